/*
 * Shows daily visitors as rows in a RecyclerView, filters them by a typed query and passes row
 * taps back to a VisitorInterface. visitorsList holds the full list, and visitorSearcList holds
 * what is shown and counted. UpDateData and the empty-query path of search make these the same
 * list again. onBindViewHolder decides when a row is filled, and viewmoreDetails fills it from
 * visitorSearcList, reading the status, mask, vehicle and weekday fields and wiring each icon to a
 * VisitorInterface method. Taps are skipped while no VisitorInterface is set, so with the
 * two-argument constructor rows react only after setUoInterface.
 */
package com.valderex.laspotech.visitor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.DailyVisitorResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DailyVisitorAdapter extends RecyclerView.Adapter<DailyVisitorAdapter.MyVisiorHolder> {
    private final Context ctx;
    /**
     * The full list from the last constructor or UpDateData call. search always filters from this
     * list, never from the shown one.
     */
    private List<DailyVisitorResponse.Visitor> visitorsList;
    /**
     * The rows actually displayed. getItemCount and every bind read from it, so each position
     * refers to this list.
     */
    private List<DailyVisitorResponse.Visitor> visitorSearcList;
    private VisitorInterface visitorInterface;
    private boolean isSearch = false;
    public PreferenceManager preferenceManager;
    /**
     * Replaced on each fill that has weekdays, so it refers only to the chip adapter built most
     * recently, not to one per row.
     */
    private ChipDaynamicAdapter chipDaynamicAdapter;

    public DailyVisitorAdapter(Context ctx, List<DailyVisitorResponse.Visitor> exVisitorResponce) {
        this.ctx = ctx;
        // Both fields hold the caller's list object itself, not a copy.
        this.visitorsList = exVisitorResponce;
        this.visitorSearcList = exVisitorResponce;
        preferenceManager = new PreferenceManager(ctx);
    }

    /**
     * The daily visitor list's form: the row actions come with the data. The search box, no-data
     * layout, list and no-data text are the ones the list screen passes again to search().
     */
    public DailyVisitorAdapter(VisitorInterface visitorInterface, Context ctx, List<DailyVisitorResponse.Visitor> exVisitorResponce, EditText etSearch, LinearLayout llNoBookData, RecyclerView recyclerView, String noDataText) {
        this(ctx, exVisitorResponce);
        this.visitorInterface = visitorInterface;
    }

    /**
     * Points both lists at the same new list, which drops any active filter, then redraws every
     * row. A query still typed in the search box is not applied again until search runs.
     */
    public void UpDateData(List<DailyVisitorResponse.Visitor> visitors) {
        this.visitorsList = visitors;
        this.visitorSearcList = visitors;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return visitorSearcList.size();
    }

    /**
     * Filters the full list into the shown list and switches between the recycler and the no-data
     * layout. A row matches when the query is a case-insensitive substring of the visitor name or
     * of the mobile number without its country code. For example, "98" keeps a row whose mobile
     * starts with 98. Any exception, such as one from a row with a null name, is printed and
     * swallowed, and the shown list and visibilities stay as they were at that point.
     */
    public void search(CharSequence query, LinearLayout llNoBookData, RecyclerView recyclerView) {
        try {
            String charString = query.toString();
            // An empty query restores the full list and shows the recycler again.
            if (charString.isEmpty()) {
                isSearch = false;
                this.visitorSearcList = this.visitorsList;
                recyclerView.setVisibility(View.VISIBLE);
                llNoBookData.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                isSearch = true;
                List<DailyVisitorResponse.Visitor> filteredList = new ArrayList<>();
                boolean found = false;
                for (DailyVisitorResponse.Visitor row : this.visitorsList) {
                    if (row.getVisitorName().toLowerCase().contains(charString.toLowerCase()) || (row.getVisitorMobile() != null && row.getVisitorMobile().toLowerCase().contains(charString.toLowerCase()))) {
                        filteredList.add(row);
                        found = true;
                    }
                }
                // found is true exactly when filteredList is non-empty. With no match the recycler
                // is hidden and the no-data layout shown, while visitorSearcList keeps its
                // previous rows.
                if (found) {
                    this.visitorSearcList = filteredList;
                    recyclerView.setVisibility(View.VISIBLE);
                    llNoBookData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    llNoBookData.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public MyVisiorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_item_visitor_new, parent, false);
        return new MyVisiorHolder(v);
    }

    /**
     * Sets or replaces the tap target. Rows already bound use it on their next tap, since their
     * listeners read the field at tap time.
     */
    public void setUoInterface(VisitorInterface uoInterface) {
        this.visitorInterface = uoInterface;
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull MyVisiorHolder holder, final int position) {
        // With more than 100 rows, a row's details are bound only when its view-more panel is
        // tapped, unless the row's views already show another visitor's details (a recycled row:
        // its frame shown). With 100 or fewer they bind at once. For example, 101 rows means every
        // new row waits for a tap.
        if(visitorSearcList.size()>100){
            holder.llViewMore.setVisibility(View.VISIBLE);
            // The listener keeps the position this bind was called with and fills the same holder
            // in place.
            holder.llViewMore.setOnClickListener(v -> {
                viewmoreDetails(holder, position);
            });
            if (holder.fram.getVisibility() == View.VISIBLE) viewmoreDetails(holder, position);
        }else{
            holder.llViewMore.setVisibility(View.GONE);
            viewmoreDetails(holder, position);
        }

    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    private void viewmoreDetails(@NonNull MyVisiorHolder holder, int position) {
        // Splitting "Mon,Tue" on commas gives two chips, but an empty string gives one empty
        // element. So it is the length check on the raw string, not the list size, that hides the
        // chip row when there are no weekdays.
        List<String> weekdays = Arrays.asList(visitorSearcList.get(position).getWeekDays().split(","));
        if (weekdays != null && weekdays.size()>0 && visitorSearcList.get(position).getWeekDays().length() > 0){
            holder.recyclerDaily.setHasFixedSize(true);
            // A new horizontal layout manager and chip adapter are set on every fill, replacing
            // whatever the recycled row showed.
            holder.recyclerDaily.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
            chipDaynamicAdapter = new ChipDaynamicAdapter(weekdays);
            holder.recyclerDaily.setAdapter(chipDaynamicAdapter);
            holder.recyclerDaily.setVisibility(View.VISIBLE);
        }
        else{
            holder.recyclerDaily.setVisibility(View.GONE);
        }
        Tools.displayImageProfile(ctx, holder.iv_visitor_profile, visitorSearcList.get(position).getVisitorProfile());
        holder.iv_visitor_profile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (visitorInterface != null) {
                    visitorInterface.clickVisitorProfile(visitorSearcList.get(position), position);
                }
            }
        });

        Tools.log("###", "dialy visitor adaptor :  "+visitorSearcList.get(position).getVisitorProfile());

        holder.tv_visitor_name.setText(Tools.toCamelCase(visitorSearcList.get(position).getVisitorName()));
        // Country code and number are joined with no separator, and the same joined text goes to
        // the dialer on tap.
        holder.tv_person_mobile.setText(visitorSearcList.get(position).getCountryCode() + visitorSearcList.get(position).getVisitorMobile());
        holder.tv_person_mobile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Tools.callDialer(ctx,visitorSearcList.get(position).getCountryCode() + visitorSearcList.get(position).getVisitorMobile() );
            }
        });
        holder.tv_visitor_intime.setText(visitorSearcList.get(position).getInTime());
        holder.tv_visitor_outtime.setText(visitorSearcList.get(position).getOutTime());
        holder.tv_visitor_reason.setText(visitorSearcList.get(position).getVisitingReason());

        // Active status "0", compared ignoring case, shows the unmute icon; any other value shows
        // the mute icon.
        if (visitorSearcList.get(position).getActiveStatus().equalsIgnoreCase("0")) {
            holder.iv_noti.setImageResource(R.drawable.ic_unmute);
        } else {
            holder.iv_noti.setImageResource(R.drawable.ic_mute);
        }

        // An empty vehicle number hides the whole vehicle row instead of showing a blank label.
        if (visitorSearcList.get(position).getVehicleNo().length() > 0) {
            holder.linearVehicleNo.setVisibility(View.VISIBLE);
            holder.tvVehicleNo.setText(visitorSearcList.get(position).getVehicleNo());
        } else {
            holder.linearVehicleNo.setVisibility(View.GONE);
        }
        // The mobile row needs at least three characters, so a null number or one like "12" hides
        // it.
        if (visitorSearcList.get(position).getVisitorMobile()!=null && visitorSearcList.get(position).getVisitorMobile().length()>=3){
            holder.linearMobile.setVisibility(View.VISIBLE);
        }else {
            holder.linearMobile.setVisibility(View.GONE);
        }
        // Showing fram marks the row as filled, which onBindViewHolder checks on later binds of
        // this holder when the list is long.
        holder.fram.setVisibility(View.VISIBLE);
        holder.tvCompanyName.setVisibility(View.GONE);
        Tools.displayImage(ctx, holder.cap_image, visitorSearcList.get(position).getVisitLogo());

        // Status "0" uses the outside_adapter label and allows editing. "1" and "2" share the
        // entered look with the visit date, and "3" shows exited with the exit date. Any other
        // value leaves the status text, colours and in/out rows as an earlier bind of this holder
        // left them.
        switch (visitorSearcList.get(position).getVisitorStatus()) {
            case "0":
                holder.tv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("outside_adapter"));
                holder.iv_edit.setVisibility(View.VISIBLE);
                holder.llOutTime.setVisibility(View.GONE);
                holder.llInTime.setVisibility(View.GONE);
                holder.tv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.Exited));
                holder.tv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_exited));
                holder.llReInvite.setVisibility(View.GONE);
                break;
            case "1":
            case "2":
                holder.llReInvite.setVisibility(View.GONE);
                holder.tv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("entered"));
                holder.llInTime.setVisibility(View.VISIBLE);
                holder.tv_entry_date.setText("" + visitorSearcList.get(position).getVisitDate());
                holder.iv_edit.setVisibility(View.GONE);
                holder.llOutTime.setVisibility(View.GONE);
                holder.tv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.Entered));
                holder.tv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_hold));
                holder.iv_share.setVisibility(View.GONE);
                holder.iv_whatsapp.setVisibility(View.GONE);
                break;
            case "3":  //Out Time Display
                holder.tv_visitor_status.setText(preferenceManager.getJSONKeyStringObject("exited"));
                holder.llInTime.setVisibility(View.GONE);
                holder.llOutTime.setVisibility(View.VISIBLE);
                holder.tv_exit_date.setText("" + visitorSearcList.get(position).getExitDate());
                holder.iv_edit.setVisibility(View.VISIBLE);
                holder.tv_visitor_status.setTextColor(ContextCompat.getColor(ctx, R.color.Exited));
                holder.tv_visitor_status.setBackground(ContextCompat.getDrawable(ctx, R.drawable.visitor_exited));
                holder.iv_share.setVisibility(View.GONE);
                holder.iv_whatsapp.setVisibility(View.GONE);
                break;
        }

        // Each icon's listener reads visitorSearcList at tap time at the captured position, and is
        // skipped while no VisitorInterface is set.
        holder.iv_edit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (visitorInterface != null) {
                    visitorInterface.clickEdit(visitorSearcList.get(position), position);
                }
            }
        });
        holder.iv_del.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (visitorInterface != null) {
                    // Taps on iv_del are reported through the interface's plain click method.
                    visitorInterface.click(visitorSearcList.get(position), position);
                }
            }
        });
        holder.iv_noti.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (visitorInterface != null) {
                    visitorInterface.clickNoti(visitorSearcList.get(position), position);
                }
            }
        });
        // Mask and temperature show only when withMask is non-empty. "true" in any case gives the
        // mask icon and any other text the no-mask icon, and the temperature then shows only if it
        // is non-empty too. A null or empty withMask hides both, even when a temperature is
        // present.
        if (visitorSearcList.get(position).getWithMask() != null && visitorSearcList.get(position).getWithMask().length() > 0) {
            holder.iv_mask.setVisibility(View.VISIBLE);
            if (visitorSearcList.get(position).getWithMask().equalsIgnoreCase("true")) {
                holder.iv_mask.setImageResource(R.drawable.ic_mask);
            } else {
                holder.iv_mask.setImageResource(R.drawable.ic_no_mask);
            }

            if (visitorSearcList.get(position).getTemperature() != null && visitorSearcList.get(position).getTemperature().length() > 0) {
                holder.tv_temp.setVisibility(View.VISIBLE);
                holder.tv_temp.setText(visitorSearcList.get(position).getTemperature());
            } else {
                holder.tv_temp.setVisibility(View.GONE);

            }

        } else {
            holder.iv_mask.setVisibility(View.GONE);
            holder.tv_temp.setVisibility(View.GONE);
        }
        // The working-days label is looked up by key on every fill.
        holder.dailyVisitorAdapterTvWorkingDays.setText(preferenceManager.getJSONKeyStringObject("working_days"));
        holder.iv_attendence.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (visitorInterface != null) {
                    visitorInterface.clickAttend(visitorSearcList.get(position), position);
                }
            }
        });
    }

    /**
     * Callbacks for row taps. Each receives the shown visitor and its position in the filtered
     * list, not in the full list.
     */
    public interface VisitorInterface {
        void click(DailyVisitorResponse.Visitor exVisitorResponce, int pos);

        void clickEdit(DailyVisitorResponse.Visitor exVisitorResponce, int pos);

        void clickNoti(DailyVisitorResponse.Visitor exVisitorResponce, int pos);

        void clickAttend(DailyVisitorResponse.Visitor exVisitorResponce, int pos);

        void clickVisitorProfile(DailyVisitorResponse.Visitor exVisitorResponce, int pos);
    }

    /**
     * Holds one row's views. The fields are public so the binding class and the adapter can set
     * and read them directly.
     */
    public static class MyVisiorHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_person_mobile)
        public TextView tv_person_mobile;
        @BindView(R.id.tv_visitor_intime)
        public TextView tv_visitor_intime;
        @BindView(R.id.tv_visitor_outtime)
        public TextView tv_visitor_outtime;
        @BindView(R.id.tv_visitor_name)
        public TextView tv_visitor_name;
        @BindView(R.id.iv_del)
        public ImageView iv_del;
        @BindView(R.id.iv_edit)
        public ImageView iv_edit;
        @BindView(R.id.iv_noti)
        public ImageView iv_noti;
        @BindView(R.id.iv_visitor_profile)
        public CircleImageView iv_visitor_profile;
        @BindView(R.id.tv_exit_date)
        public TextView tv_exit_date;
        @BindView(R.id.iv_share)
        public ImageView iv_share;
        @BindView(R.id.tv_visitor_status)
        public TextView tv_visitor_status;
        @BindView(R.id.llOutTime)
        public LinearLayout llOutTime;
        @BindView(R.id.llInTime)
        public LinearLayout llInTime;
        @BindView(R.id.llReInvite)
        public LinearLayout llReInvite;
        @BindView(R.id.llViewMore)
        public LinearLayout llViewMore;
        @BindView(R.id.iv_whatsapp)
        public ImageView iv_whatsapp;
        @BindView(R.id.linearMobile)
        public LinearLayout linearMobile;
        @BindView(R.id.cap_image)
        public ImageView cap_image;
        @BindView(R.id.fram)
        public LinearLayout fram;
        @BindView(R.id.tvCompanyName)
        public FincasysTextView tvCompanyName;
        @BindView(R.id.linearVehicleNo)
        public LinearLayout linearVehicleNo;
        @BindView(R.id.tvVehicleNo)
        public TextView tvVehicleNo;
        @BindView(R.id.tv_visitor_reason)
        public TextView tv_visitor_reason;
        @BindView(R.id.recyclerDaily)
        public RecyclerView recyclerDaily;
        @BindView(R.id.tv_temp)
        public TextView tv_temp;
        @BindView(R.id.tv_entry_date)
        public TextView tv_entry_date;
        @BindView(R.id.iv_mask)
        public ImageView iv_mask;
        @BindView(R.id.dailyVisitorAdapterTvWorkingDays)
        public TextView dailyVisitorAdapterTvWorkingDays;
        @BindView(R.id.iv_attendence)
        public ImageView iv_attendence;

        public MyVisiorHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the class named after this holder with a _ViewBinding suffix
            // and runs its constructor. That constructor fills every @BindView field, or throws if
            // an id is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
