/*
 * Adapter for the management member list: each row shows one member's photo, name, designation,
 * mobile number and email, and hides a sub-section for members marked private. Row taps dial the
 * number, open a mail app, or hand the member's full-list index to the fragment's OnClickListener
 * for saving the contact. search narrows the displayed rows without touching the full list, and
 * upDate replaces both.
 */
package com.valderex.laspotech.newTheme.management;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.ManagementDetailsResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds two lists. list is the full set given at construction or by upDate, and managementList is
 * what is displayed. search filters list into managementList.
 */
public class ManagementMemberAdapter extends RecyclerView.Adapter<ManagementMemberAdapter.MyHolder> {
    public Context context;
    private List<ManagementDetailsResponse.Management> list;
    private List<ManagementDetailsResponse.Management> managementList;
    public OnClickListener onClickListener;
    public PreferenceManager preferenceManager;

    public interface OnClickListener {
        void ItemClick(int position);
    }

    /**
     * Both fields refer to the same list object, so the full list is displayed until search
     * narrows it.
     */
    public ManagementMemberAdapter(Context context, List<ManagementDetailsResponse.Management> list) {
        this.context = context;
        this.list = list;
        this.managementList = list;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, which is shorter than the full one while a filter matches
        // only some members.
        return this.managementList.size();
    }

    public void search( CharSequence query, RelativeLayout rel_nodata, RecyclerView recyclerView) {
        try {
            // Leading and trailing spaces are ignored, so a query of only spaces restores the full
            // list just like an empty one.
            String trim = query.toString().trim();
            if (trim.isEmpty()) {
                this.managementList = this.list;
                recyclerView.setVisibility(View.VISIBLE);
                rel_nodata.setVisibility(View.GONE);
                notifyDataSetChanged();
                return;
            }
            ArrayList<ManagementDetailsResponse.Management> arrayList = new ArrayList<>();
            boolean found = false;
            // Matching is a case-insensitive substring test on name, designation and email, not on
            // the mobile number; e.g. "ra" matches a member named "Rahul" or one whose email
            // contains "ra".
            for (ManagementDetailsResponse.Management next : this.list) {
                if (next.getAdminName().toLowerCase().contains(trim.toLowerCase()) || next.getAdminDesignation().toLowerCase().contains(trim.toLowerCase()) || next.getAdminEmail().toLowerCase().contains(trim.toLowerCase())) {
                    arrayList.add(next);
                    found = true;
                }
            }
            // With no match the displayed list keeps its previous contents but is hidden behind
            // the no-data view.
            if (found) {
                this.managementList = arrayList;
                recyclerView.setVisibility(View.VISIBLE);
                rel_nodata.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                rel_nodata.setVisibility(View.VISIBLE);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces the full list and the displayed one; search then filters the new list.
     */
    public void upDate(List<ManagementDetailsResponse.Management> managementDetailsResponse) {
        // The query still in the search box is not reapplied here, so every row shows until the
        // text next changes.
        this.list = managementDetailsResponse;
        this.managementList = managementDetailsResponse;
        notifyDataSetChanged();
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // These localized labels are replaced by the member's own values in the lines that follow.
        holder.tv_mobile.setText(preferenceManager.getJSONKeyStringObject("mobile_no"));
        holder.tv_name.setText(preferenceManager.getJSONKeyStringObject("name"));
        holder.tv_designation.setText(preferenceManager.getJSONKeyStringObject("designation"));
        holder.tv_email.setText(preferenceManager.getJSONKeyStringObject("email_ID"));
        holder.tv_name.setText(this.managementList.get(position).getAdminName());
        holder.tv_designation.setText(this.managementList.get(position).getAdminDesignation());
        holder.tv_mobile.setText(this.managementList.get(position).getAdminMobile());
        holder.tv_email.setTextWithMarquee(this.managementList.get(position).getAdminEmail());
        Tools.displayImageURL(this.context, holder.circularImageView, this.managementList.get(position).getAdminProfile());
        // Listeners capture the bound position, and each bind replaces them, so a recycled holder
        // acts on its current row.
        holder.ivContactSave.setOnClickListener(new OnSingleClickListener() {
            public void onSingleClick( View view) {
                // onClickListener must be set before a tap, since it is called without a null
                // check. The position passed is the row's member's within the full list.
                onClickListener.ItemClick(list.indexOf(managementList.get(position)));
            }
        });
        holder.tv_mobile.setOnClickListener(new OnSingleClickListener() {
            public void onSingleClick( View view) {
                Tools.callDialer(context, managementList.get(position).getAdminMobile());
            }
        });
        holder.tv_email.setOnClickListener(new OnSingleClickListener() {
            public void onSingleClick( View view) {
                Intent intent = new Intent("android.intent.action.SENDTO");
                // The address comes from the text shown in the view rather than from the list.
                intent.setData(Uri.parse("mailto:" + holder.tv_email.getText().toString()));
                // resolveActivity returns null when no app handles mailto, so a toast appears
                // instead of an exception from startActivity.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Both branches set visibility because holders are recycled; otherwise a private member's
        // hidden section would stay hidden for the next row bound to that holder.
        if (this.managementList.get(position).getIsPrivate()) {
            holder.linearLayout_sub.setVisibility(View.GONE);
        } else {
            holder.linearLayout_sub.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching, so the row uses the RecyclerView's layout
        // params and the RecyclerView adds it itself.
        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.management_member_raw, viewGroup, false));
    }

    /**
     * An inner class, so it can reach the adapter; ButterKnife.bind fills the fields below from
     * the row's views by their ids.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circularImageView)
        public CircularImageView circularImageView;
        @BindView(R.id.ivContactSave)
        public ImageView ivContactSave;
        @BindView(R.id.linearlayout)
        public LinearLayout linearLayout;
        @BindView(R.id.linear_sub)
        public LinearLayout linearLayout_sub;
        @BindView(R.id.tv_designation)
        public TextView tv_designation;
        @BindView(R.id.tv_email)
        public FincasysTextView tv_email;
        @BindView(R.id.tv_mobile)
        public TextView tv_mobile;
        @BindView(R.id.tv_name)
        public TextView tv_name;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
