/*
 * Binds staff members to row cards, filters them by a case-insensitive substring search, and
 * passes contact actions out. The save icon reports the member to the OnClickListener the fragment
 * sets, the mobile number opens the dialer and the email opens a mail app. search and upDate
 * change which list staffList points to and then call notifyDataSetChanged, so getItemCount and
 * onBindViewHolder read the new list.
 */
package com.valderex.laspotech.newTheme.academics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.AcademicsDetailsResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows staff cards. list keeps every member given at construction or by upDate; staffList is
 * what is on screen, either list itself or a filtered copy.
 */
public class AcademicsMemberAdapter extends RecyclerView.Adapter<AcademicsMemberAdapter.MyHolder> {

    /**
     * Used for the dialer, the email intent, the toast and image loading.
     */
    public Context context;
    private List<AcademicsDetailsResponse.Staff> list;
    private List<AcademicsDetailsResponse.Staff> staffList;
    public PreferenceManager preferenceManager;
    /**
     * Must be set before a save icon is tapped; the fragment sets it right after constructing the
     * adapter.
     */
    public OnClickListener onClickListener;

    public AcademicsMemberAdapter(Context context, List<AcademicsDetailsResponse.Staff> list) {
        this.context = context;
        // Both fields start as the same list object, so no copy is made.
        this.list = list;
        staffList = list;

        preferenceManager = new PreferenceManager(context);
    }

    @SuppressLint("all")
    public void search(CharSequence text, LinearLayout linLayNoData, RecyclerView recyclerView) {
        try {
            String query = text.toString().trim();
            if (query.isEmpty()) {
                staffList = list;

                recyclerView.setVisibility(View.VISIBLE);
                linLayNoData.setVisibility(View.GONE);

            } else {
                boolean isFind = false;
                List<AcademicsDetailsResponse.Staff> filteredList = new ArrayList<>();
                for (AcademicsDetailsResponse.Staff staff : list) {
                    // A null field never matches.
                    if (fieldMatches(staff.getAdminName(), query) ||
                            fieldMatches(staff.getAdminAddress(), query) ||
                            fieldMatches(staff.getAdminMobile(), query) ||
                            fieldMatches(staff.getAdminEmail(), query) ||
                            fieldMatches(staff.getClassName(), query) ||
                            fieldMatches(staff.getSemesterName(), query) ||
                            fieldMatches(staff.getCollegeName(), query)) {
                        filteredList.add(staff);
                        isFind = true;
                    }
                }

                // When nothing matches, staffList keeps its previous contents; only the list is
                // hidden and the no-data layout shown.
                if (isFind == true) {
                    staffList = filteredList;

                    recyclerView.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);

                } else {
                    recyclerView.setVisibility(View.GONE);
                    linLayNoData.setVisibility(View.VISIBLE);
                }
            }

            // Runs after every search so the list rereads staffList; any exception in the filter
            // is printed and the screen is left as it was.
            notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both sides are lower-cased, so the match ignores case in both directions.
     */
    private static boolean fieldMatches(String value, String query) {
        return value != null && value.toLowerCase().contains(query.toLowerCase());
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void ItemClick(AcademicsDetailsResponse.Staff staff);
    }

    @SuppressLint("all")
    public void upDate(List<AcademicsDetailsResponse.Staff> members) {
        // Both lists are replaced, so any active filter is dropped and the full new list is shown.
        this.list = members;
        this.staffList = members;
        notifyDataSetChanged();
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        holder.tv_mobile.setText( preferenceManager.getJSONKeyStringObject("mobile_no"));
        holder.tv_name.setText( preferenceManager.getJSONKeyStringObject("name"));
        holder.tv_designation.setText( preferenceManager.getJSONKeyStringObject("designation"));
        holder.tv_email.setText( preferenceManager.getJSONKeyStringObject("email_ID"));

        // Concatenating with "" turns each value into text, so a null field shows as "null".
        holder.tv_name.setText("" + staffList.get(position).getAdminName());
        holder.tv_designation.setText("" + staffList.get(position).getAdminAddress());
        holder.tv_mobile.setText("" + staffList.get(position).getAdminMobile());
        holder.tv_email.setTextWithMarquee("" + staffList.get(position).getAdminEmail());
        holder.tv_class_name.setText("" + staffList.get(position).getClassName());
        holder.tv_semester_name.setText("" + staffList.get(position).getSemesterName());
        holder.tv_subject_name.setText("" + staffList.get(position).getTeacherSubject());

        Tools.displayImageURL(context, holder.circularImageView, staffList.get(position).getAdminProfile());

        // Reports the member shown at the bind-time position in staffList to the listener.
        holder.ivContactSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onClickListener.ItemClick(staffList.get(position));
            }
        });

        holder.tv_mobile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Dials the mobile of the member at the bind-time position in staffList.
                Tools.callDialer(context, staffList.get(position).getAdminMobile());
            }
        });

        holder.tv_email.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // Uses the text shown in tv_email; the resolveActivity check shows a toast instead
                // of starting an intent no app can handle.
                intent.setData(Uri.parse("mailto:" + holder.tv_email.getText().toString()));

                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.academics_member_raw, parent, false);
        return new MyHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts staffList, so the count follows the current filter.
        return staffList.size();
    }

    @SuppressLint("all")
    public static class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_designation)
        public TextView tv_designation;
        @BindView(R.id.tv_company)
        public TextView tv_company;
        @BindView(R.id.tv_mobile)
        public TextView tv_mobile;
        @BindView(R.id.tv_email)
        public FincasysTextView tv_email;
        @BindView(R.id.circularImageView)
        public CircularImageView circularImageView;
        @BindView(R.id.ivContactSave)
        public ImageView ivContactSave;
        @BindView(R.id.linearlayout)
        public LinearLayout linearLayout;
        @BindView(R.id.tv_class_name)
        public TextView tv_class_name;
        @BindView(R.id.tv_semester_name)
        public TextView tv_semester_name;
        @BindView(R.id.tv_subject_name)
        public TextView tv_subject_name;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view, so they are set before the adapter
            // binds data.
            ButterKnife.bind(this, itemView);
        }
    }
}
