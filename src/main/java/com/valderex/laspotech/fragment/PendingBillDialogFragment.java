/*
 * Full-width dialog with a transparent background that shows one bill's name and readings, with
 * labels taken from the stored language strings. The bill arrives through the constructor or,
 * after re-creation, is read back from the "bill" argument in onCreate. Views are bound in
 * onViewCreated, not onCreateView, so the BindView fields are null until then. onStart then sizes
 * the window, and the Close button dismisses the dialog.
 */
package com.valderex.laspotech.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.BillResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.Objects;

/**
 * Dialog showing the meter readings of one bill. The bill comes from the one-argument
 * constructor, which also keeps it in the arguments for a dialog the framework re-creates.
 */
public class PendingBillDialogFragment extends DialogFragment {
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.tvBillName)
    public TextView tvBillName;
    @BindView(R.id.tvCurrentUnit)
    public TextView tvCurrentUnit;
    @BindView(R.id.tvPreviousUnit)
    public TextView tvPreviousUnit;
    @BindView(R.id.tvUsedUnit)
    public TextView tvUsedUnit;
    @BindView(R.id.tvPricePerUnit)
    public TextView tvPricePerUnit;


    @BindView(R.id.tv_current_reading)
    public TextView tv_current_reading;
    @BindView(R.id.tv_previous_reading)
    public TextView tv_previous_reading;

    @BindView(R.id.tv_units)
    public TextView tv_units;
    @BindView(R.id.tv_price_per_unit)
    public TextView tv_price_per_unit;
    @BindView(R.id.tv_pending)
    public TextView tv_pending;


    public PreferenceManager preferenceManager;
    public BillResponse.Bill bill;

    public PendingBillDialogFragment() {
    }

    public PendingBillDialogFragment(BillResponse.Bill bill) {
        this.bill = bill;
        Bundle args = new Bundle();
        args.putSerializable("bill", bill);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field wins when set; the argument is read only when the constructor that filled bill
        // did not run, as after re-creation.
        if (bill == null && getArguments() != null) {
            bill = (BillResponse.Bill) requireArguments().getSerializable("bill");
        }
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        this.dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is non-null here because this fragment is shown as a dialog; the style sets
        // the window's show and hide animations.
        Objects.requireNonNull(this.getDialog().getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pending_bill_dialog, container, false);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart because the dialog window exists by then: width fills the screen and
            // height wraps the content.
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // This changes the host activity's window, not the dialog's, keeping the keyboard
            // hidden.
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // With a transparent window background, only the inflated layout's own background is
            // drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife.bind locates PendingBillDialogFragment_ViewBinding by the class name and
        // fills the annotated fields; every line below depends on it.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getActivity());
        tv_current_reading.setText(preferenceManager.getJSONKeyStringObject("current_reading"));
        tv_previous_reading.setText(preferenceManager.getJSONKeyStringObject("previous_reading"));
        tv_price_per_unit.setText(preferenceManager.getJSONKeyStringObject("price_nper_unit"));
        tv_units.setText(Tools.capitalize(preferenceManager.getJSONKeyStringObject("units")));

        btnCancel.setText(preferenceManager.getJSONKeyStringObject("close"));
        tv_pending.setText(preferenceManager.getJSONKeyStringObject("pending"));

        // Bill values are shown exactly as the getters return them, with no formatting; bill must
        // be non-null here, from the constructor or the restored argument.
        tvBillName.setText(bill.getBillName());
        tvCurrentUnit.setText(bill.getCurrentUnitRead());
        tvPreviousUnit.setText(bill.getPreviousUnit());
        tvUsedUnit.setText(bill.getNoOfUnit());
        tvPricePerUnit.setText(bill.getUnitPrice());

    }
}
