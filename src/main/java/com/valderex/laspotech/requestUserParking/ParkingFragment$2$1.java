/*
 * Handles both actions of the car slot grid for one ParkingDetailResponse. addParking builds a
 * dialog from dialog_add_parking and fills it from the car at the given position and from
 * preferenceManager. It then passes the add and cancel buttons to CarAddClickListener and
 * CarDialogDismissListener. removeParking shows a delete confirmation that hands the slot's
 * parkingId to CarDeleteDialogListener. Both methods reach the fragment through
 * outer.parkingFragment and store the dialog and its views in the fragment's fields.
 */
package com.valderex.laspotech.requestUserParking;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;

/**
 * Click interface of the car slot grid: a free slot opens the add dialog, a slot of the user's own
 * unit asks to delete it.
 */
public class ParkingFragment$2$1 implements ParkingAdapter.ParkingClickInterface {
    public final ParkingFragment$2 outer;
    /**
     * This is the response whose getCars() list the grid positions index into, and it is fixed
     * when the interface is built.
     */
    public final ParkingDetailResponse response;

    public ParkingFragment$2$1(ParkingFragment$2 outer, ParkingDetailResponse response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void addParking(String parkingId, int position) {
        ParkingFragment fragment = outer.parkingFragment;
        // A new Dialog is built on every tap and replaces dialogBuilder and the view fields in the
        // fragment, so those fields point at the dialog opened most recently.
        fragment.dialogBuilder = new Dialog(fragment.getActivity());
        fragment.dialogBuilder.setContentView(R.layout.dialog_add_parking);
        // Clearing the window background leaves only the layout's own drawing visible.
        fragment.dialogBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fragment.tvparkingPerName = fragment.dialogBuilder.findViewById(R.id.ParkingFragment_tvparkingPerName);
        fragment.ivVehicleType = fragment.dialogBuilder.findViewById(R.id.ParkingFragment_ivVehicleType);
        fragment.ivVehicleType.setImageResource(R.drawable.ic_car_one);
        fragment.tvBlockNo = fragment.dialogBuilder.findViewById(R.id.ParkingFragment_tvBlockNo);
        fragment.tvparkingname = fragment.dialogBuilder.findViewById(R.id.ParkingFragment_tvparkingname);
        fragment.imageUserProfile = fragment.dialogBuilder.findViewById(R.id.ParkingFragment_imageUserProfile);
        fragment.et_vehicle_no = fragment.dialogBuilder.findViewById(R.id.ParkingFragment_et_vehicle_no);
        fragment.et_vehicle_no_2 = fragment.dialogBuilder.findViewById(R.id.et_vehicle_no_2);
        fragment.et_vehicle_no_3 = fragment.dialogBuilder.findViewById(R.id.et_vehicle_no_3);
        TextView tvRequestParkingTitle = fragment.dialogBuilder.findViewById(R.id.ParkingFragment_tvrequestparkingTitle);
        Button btnAdd = fragment.dialogBuilder.findViewById(R.id.ParkingFragment_btnadd);
        Button btnCancel = fragment.dialogBuilder.findViewById(R.id.ParkingFragment_btn_cancel);
        Tools.displayImageProfile(fragment.getActivity(), fragment.imageUserProfile, fragment.preferenceManager.getKeyValueString("userProfile"));
        // parkingId is not read in this method; the slot name comes from position, which must be a
        // valid index into getCars(), for example 0 to 4 when there are five cars.
        fragment.tvparkingname.setText(" " + response.getCars().get(position).getParkingName());
        fragment.tvBlockNo.setText(" " + fragment.preferenceManager.getBlockUnitName());
        fragment.tvparkingPerName.setText(" " + fragment.preferenceManager.getUserName());
        fragment.et_vehicle_no.setHint(fragment.preferenceManager.getJSONKeyStringObject("vehicle_no_1"));
        fragment.et_vehicle_no_2.setHint(fragment.preferenceManager.getJSONKeyStringObject("vehicle_no_2"));
        fragment.et_vehicle_no_3.setHint(fragment.preferenceManager.getJSONKeyStringObject("vehicle_no_3"));
        btnAdd.setText(fragment.preferenceManager.getJSONKeyStringObject("done"));
        btnCancel.setText(fragment.preferenceManager.getJSONKeyStringObject("cancel"));
        tvRequestParkingTitle.setText(fragment.preferenceManager.getJSONKeyStringObject("requestParking"));
        // With cancelable set to false, a back press or a tap outside does not close the dialog,
        // so closing is left to the button listeners.
        fragment.dialogBuilder.setCancelable(false);
        btnAdd.setOnClickListener(new CarAddClickListener(this, response, position));
        btnCancel.setOnClickListener(new CarDialogDismissListener(this));
        fragment.dialogBuilder.show();
    }

    @Override
    public void removeParking(String parkingId, int position) {
        ParkingFragment fragment = outer.parkingFragment;
        // The delete prompt opens only when the slot's unit id matches the user's unit id,
        // ignoring case, so "A-101" matches "a-101". For any other unit the tap does nothing.
        if (fragment.preferenceManager.getUnitId().equalsIgnoreCase(response.getCars().get(position).getUnit_id())) {
            fragment.fincasysDialog = new FincasysDialog(fragment.getActivity(), 4);
            fragment.fincasysDialog.setTitleText(fragment.preferenceManager.getJSONKeyStringObject("delete_parking"));
            fragment.fincasysDialog.setCancelText(fragment.preferenceManager.getJSONKeyStringObject("cancel"));
            fragment.fincasysDialog.setConfirmText(fragment.preferenceManager.getJSONKeyStringObject("delete"));
            fragment.fincasysDialog.setCancelable(false);
            // Cancel only dismisses the dialog it is handed.
            fragment.fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
            // The delete listener gets the parkingId from the grid callback rather than the
            // position.
            fragment.fincasysDialog.setConfirmClickListener(new CarDeleteDialogListener(this, parkingId));
            fragment.fincasysDialog.show();
        }
    }
}
