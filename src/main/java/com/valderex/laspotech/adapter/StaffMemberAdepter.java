/*
 * Lists employees as rows showing a photo, an average rating, a type, a name and a colored
 * inside/outside status badge with the last in/out time. The adapter holds a full list and a
 * displayed list. search, fitlterData and update change which list the rows read, then rebind
 * everything. Tapping the photo or the detail area opens ResourceProfileActivity with the
 * employee's details as extras. The call icon opens the dialer only for employees whose status is
 * inside. Every user-facing label is read by key from PreferenceManager.
 */
package com.valderex.laspotech.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.StaffResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.resouceEmployee.ResourceProfileActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StaffMemberAdepter extends RecyclerView.Adapter<StaffMemberAdepter.selectStaffStatusVIewHolder> {

    private final Context context;
    /**
     * staffResponse is the list that search scans. staffSearchResponse is what getItemCount and
     * onBindViewHolder read. The constructor and update set both to the same list.
     */
    private List<StaffResponse.Employee> staffResponse, staffSearchResponse;
    private OnClickListener onClickListener;


    private List <StaffResponse.Employee> updateList;
    private String updated;
    public PreferenceManager preferenceManager;

    public StaffMemberAdepter(Context context, List<StaffResponse.Employee> employees) {
        this.context = context;
        this.staffResponse = employees;
        this.staffSearchResponse = employees;
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Replaces only the displayed list and leaves staffResponse as it was. A later blank search
     * therefore goes back to the full list, not to this one.
     */
    public void fitlterData(List<StaffResponse.Employee> list) {
        try {
            staffSearchResponse = list;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return staffSearchResponse.size();
    }

    @SuppressLint({"SetTextI18n", "ResourceType"})
    public void search(CharSequence query, RecyclerView recyclerView, LinearLayout linearLayout) {
        try {
            String charSequenceList = query.toString().trim();
            // An empty query after trimming resets the displayed list to the full list and hides
            // the no-result layout.
            if (charSequenceList.isEmpty()) {
                staffSearchResponse = staffResponse;
                recyclerView.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                int flag = 0;
                List<StaffResponse.Employee> soSampleList = new ArrayList<>();
                soSampleList.clear();

                for (StaffResponse.Employee salesOrderSample : staffResponse) {
                    // A row matches if its name contains the query ignoring case, or if its mobile
                    // number contains the query exactly as typed. For example, "987" matches
                    // mobile "9876543210", and "ravi" matches the name "Ravi Kumar".
                    if (salesOrderSample.getEmpName().toLowerCase().contains(charSequenceList.toLowerCase()) || salesOrderSample.getEmpMobile().contains(charSequenceList)) {
                        soSampleList.add(salesOrderSample);
                        flag = 1;
                    }
                }
                Tools.log("## Flag ",""+flag);
                // When no employee matches, staffSearchResponse keeps the previous rows. The
                // RecyclerView is hidden and the no-result layout is shown in its place.
                if (flag == 1) {
                    staffSearchResponse = soSampleList;
                    recyclerView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the full list, the displayed list and updateList all to the given list, so any filter
     * is dropped. It also records the given string.
     */
    public void update(List<StaffResponse.Employee> employees, String update) {
        this.staffSearchResponse = employees;
        this.staffResponse = employees;
        this.updateList = employees;
        this.updated = update;

        notifyDataSetChanged();
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull selectStaffStatusVIewHolder holder, @SuppressLint("RecyclerView") final int position) {

        Tools.displayImageProfile(context, holder.StaffImage, staffSearchResponse.get(position).getEmp_profile());

        // A non-empty rating string is parsed as a float for the bar and shown as-is in the text,
        // so "4.5" gives four and a half stars and the label "4.5". A null or empty rating shows 0
        // on both.
        if (staffSearchResponse.get(position).getAverage_rating() != null && staffSearchResponse.get(position).getAverage_rating().length() > 0) {
            holder.ratingBar.setRating(Float.parseFloat(staffSearchResponse.get(position).getAverage_rating()));
            holder.ratingpoint.setText("" + staffSearchResponse.get(position).getAverage_rating());
        } else {
            holder.ratingpoint.setText("0");
            holder.ratingBar.setRating(0.0F);
        }

        if (staffSearchResponse.get(position).getEmp_type_name() != null && staffSearchResponse.get(position).getEmp_type_name().length() > 0) {
            holder.staffMemberAdapterTvUserType.setText("" + staffSearchResponse.get(position).getEmp_type_name());
        } else {
            holder.staffMemberAdapterTvUserType.setText("");
        }

        holder.StaffName.setText(Tools.capitalize(staffSearchResponse.get(position).getEmpName()));

        // getEntryStatus must not be null, because equals is called on it. Inside gets a green
        // badge and outside gets a red one. Any other value falls to a grey badge with black text.
        // All three branches show the in/out time.
        if (staffSearchResponse.get(position).getEntryStatus().equals(VariableBag.STAFF_INSIDE)) {
            holder.Status.setText(preferenceManager.getJSONKeyStringObject("inside_adapter"));
            holder.Status.setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_green));
            holder.Status.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.staffMemberAdaptertvTvLastDateTime.setText(staffSearchResponse.get(position).getInOutTime());
        } else if (staffSearchResponse.get(position).getEntryStatus().equals(VariableBag.STAFF_OUTSIDE)) {
            holder.Status.setText(preferenceManager.getJSONKeyStringObject("outside_adapter"));
            holder.Status.setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_red));
            holder.Status.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.staffMemberAdaptertvTvLastDateTime.setText(staffSearchResponse.get(position).getInOutTime());
        } else {
            holder.Status.setText(preferenceManager.getJSONKeyStringObject("nodata_adapter"));
            holder.Status.setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_grey_10));
            holder.Status.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.staffMemberAdaptertvTvLastDateTime.setText(staffSearchResponse.get(position).getInOutTime());
        }

        holder.staffMemberAdaptertvIv_call.setOnClickListener(v -> {
            // Dialing is allowed only while the employee is inside. ACTION_DIAL only opens the
            // dialer with "tel:" plus the mobile number, without the country code. resolveActivity
            // returning null means no app can handle it, so an error toast is shown instead.
            if (staffSearchResponse.get(position).getEntryStatus().equals(VariableBag.STAFF_INSIDE)) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + staffSearchResponse.get(position).getEmpMobile()));
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Tools.toast(context, preferenceManager.getJSONKeyStringObject("calling_not_supported"), VariableBag.ERROR);
                }

            } else {
                // An employee who is not inside gets a toast of type 3 instead of a call.
                Tools.toast(context, preferenceManager.getJSONKeyStringObject("not_available"), 3);
            }
        });


        // A photo tap sends the same profile extras as a tap on the detail area, but without
        // getEmpType and getEmpTypeId. The emp_mobile extra is the country code joined directly to
        // the number, for example "+91" and "9876543210" give "+919876543210".
        holder.StaffImage.setOnClickListener(v -> {
            Intent intent = new Intent(context, ResourceProfileActivity.class);
            intent.putExtra("emp_id", staffSearchResponse.get(position).getEmpId());
            intent.putExtra("emp_name", staffSearchResponse.get(position).getEmpName());
            intent.putExtra("emp_mobile", staffSearchResponse.get(position).getCountryCode() + staffSearchResponse.get(position).getEmpMobile());
            intent.putExtra("average_rating", staffSearchResponse.get(position).getAverage_rating());
            intent.putExtra("rating_msg", staffSearchResponse.get(position).getRating_msg());
            intent.putExtra("rating_star", staffSearchResponse.get(position).getRating_star());
            intent.putExtra("emp_status", staffSearchResponse.get(position).getEntryStatus());
            intent.putExtra("emp_type_name", staffSearchResponse.get(position).getEmp_type_name());
            intent.putExtra("average_rating", staffSearchResponse.get(position).getAverage_rating());
            intent.putExtra("emp_photo", staffSearchResponse.get(position).getEmp_profile());
            intent.putExtra("fromMyResource", false);
            context.startActivity(intent);
        });
        // A tap on the detail area opens the same profile screen and also passes the employee type
        // and type id. fromMyResource is false in both handlers.
        holder.lin_click.setOnClickListener(v -> {

            Intent intent = new Intent(context, ResourceProfileActivity.class);
            intent.putExtra("emp_id", staffSearchResponse.get(position).getEmpId());
            intent.putExtra("emp_name", staffSearchResponse.get(position).getEmpName());
            intent.putExtra("emp_mobile", staffSearchResponse.get(position).getCountryCode() + staffSearchResponse.get(position).getEmpMobile());
            intent.putExtra("emp_status", staffSearchResponse.get(position).getEntryStatus());
            intent.putExtra("average_rating", staffSearchResponse.get(position).getAverage_rating());
            intent.putExtra("rating_msg", staffSearchResponse.get(position).getRating_msg());
            intent.putExtra("rating_star", staffSearchResponse.get(position).getRating_star());
            intent.putExtra("emp_type_name", staffSearchResponse.get(position).getEmp_type_name());
            intent.putExtra("emp_photo", staffSearchResponse.get(position).getEmp_profile());
            intent.putExtra("getEmpType", staffSearchResponse.get(position).getEmpType());
            intent.putExtra("getEmpTypeId", staffSearchResponse.get(position).getEmpTypeId());
            intent.putExtra("fromMyResource", false);
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public selectStaffStatusVIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemstaffstatus, parent, false);
        return new selectStaffStatusVIewHolder(itemView);
    }


    /**
     * Looks up each row's views once, when the holder is created, so binding only sets their
     * contents.
     */
    public static class selectStaffStatusVIewHolder extends RecyclerView.ViewHolder {

        public ImageView StaffImage, staffMemberAdaptertvIv_call;
        public RatingBar ratingBar;
        public TextView Status, ratingpoint, staffMemberAdapterTvUserType, staffMemberAdaptertvTvLastDateTime;
        public TextView  StaffName;
        public LinearLayout lin_click;

        public selectStaffStatusVIewHolder(@NonNull View itemView) {
            super(itemView);
            StaffImage = itemView.findViewById(R.id.staffMemberAdapterImg_StaffImage);
            StaffName = itemView.findViewById(R.id.staffMemberAdapterTv_staffName);
            Status = itemView.findViewById(R.id.staffMemberAdapterTv_status);
            ratingBar = itemView.findViewById(R.id.staffMemberAdapterRating);
            ratingpoint = itemView.findViewById(R.id.staffMemberAdapterTvTratingpoint);
            staffMemberAdaptertvTvLastDateTime = itemView.findViewById(R.id.staffMemberAdaptertvTvLastDateTime);
            staffMemberAdapterTvUserType = itemView.findViewById(R.id.staffMemberAdapterTvUserType);
            staffMemberAdaptertvIv_call = itemView.findViewById(R.id.staffMemberAdaptertvIv_call);
            lin_click =itemView.findViewById(R.id.staffMemberAdapterLinearDetail);
        }
    }

    /**
     * Builds a dialog of type 5 that cannot be dismissed by cancelling. Its single confirm button
     * closes it.
     */
    private void resNotAvailablePopup() {
        final FincasysDialog dialog = new FincasysDialog(Objects.requireNonNull(context), 5);
        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_resource_not_available_for_residents"));
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
        dialog.setCancelable(false);
        dialog.setConfirmClickListener(fincasysDialog -> dialog.dismiss());
        dialog.show();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
    }

    public interface OnClickListener {
        void Onclick(List<StaffResponse.Employee> employees, int pos, String search);
    }
}
