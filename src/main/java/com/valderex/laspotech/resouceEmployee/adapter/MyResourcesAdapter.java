/*
 * Shows employee records as list rows with photo, name, rating, type, inside or outside status,
 * last in or out time, and mask and temperature. The adapter keeps two list references: the full
 * list from construction and the displayed list, which starts as the same list object and is
 * replaced by fitlterData or search. getItemCount and onBindViewHolder read only the displayed
 * list, while search always filters the full list. Taps on a row's call, click, delete, edit and
 * mute views go to callbacks set through the setters or, with the five-argument constructor, to a
 * single ItemClickListener. The call icon opens the dialer itself.
 */
package com.valderex.laspotech.resouceEmployee.adapter;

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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.MyResourcesResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class MyResourcesAdapter extends RecyclerView.Adapter<MyResourcesAdapter.selectStaffStatusVIewHolder> {

    private final Context context;
    /**
     * Full list used as the source for search. It is never reassigned, so an empty query can
     * always restore it.
     */
    private final List<MyResourcesResponse.Employee> staffResponse;
    /**
     * List that is counted and bound. It starts as the same object as staffResponse, so until it
     * is replaced, changes to the caller's list show in both.
     */
    private List<MyResourcesResponse.Employee> staffResponseSearch;
    public PreferenceManager preferenceManager;
    private OnClickListeners onClickListeners;
    private OnDeleteListeners onDeleteListeners;
    private OnEditListeners onEditListeners;
    private OnNotificationListeners onNotificationListeners;

    public interface OnClickListeners {
        void onClick(int position, MyResourcesResponse.Employee employee);
    }

    /**
     * The int argument is the employee's id, parsed from getEmpId, not a row position.
     */
    public interface OnDeleteListeners {
        void onDelete(int empId, MyResourcesResponse.Employee employee);
    }

    public interface OnEditListeners {
        void onEdit(int position, MyResourcesResponse.Employee employee);
    }

    /**
     * Although the parameter is named position, onBindViewHolder passes the employee id parsed
     * with Integer.parseInt.
     */
    public interface OnNotificationListeners {
        void onMuteUnMute(int position, MyResourcesResponse.Employee employee);
    }

    /**
     * Sets no listeners. Each listener whose view can be tapped must be registered through its
     * setter before the rows are used.
     */
    public MyResourcesAdapter(Context context, List<MyResourcesResponse.Employee> employeesListOld) {
        this.context = context;
        this.staffResponse = employeesListOld;
        this.staffResponseSearch = employeesListOld;
        preferenceManager = new PreferenceManager(context);
    }


    /**
     * Receives only the employee. The constructor's lambdas drop the id and position arguments.
     */
    public interface ItemClickListener {
        void deleteMyresource(MyResourcesResponse.Employee employee);

        void editMyresource(MyResourcesResponse.Employee employee);

        void notifyMyreosource(MyResourcesResponse.Employee employee);
    }

    /**
     * Form used by MyResourcesFragment: the delete, edit and notification taps go to the one
     * ItemClickListener. The no-data layout and the search box are not kept here.
     */
    public MyResourcesAdapter(Context context, LinearLayout llNoData, android.widget.EditText etSearch, List<MyResourcesResponse.Employee> employeesListOld, ItemClickListener itemClickListener) {
        this(context, employeesListOld);
        // The row-click listener is not wired here. It still needs setOnClickListeners before a
        // row body is tapped.
        this.onDeleteListeners = (empId, employee) -> itemClickListener.deleteMyresource(employee);
        this.onEditListeners = (position, employee) -> itemClickListener.editMyresource(employee);
        this.onNotificationListeners = (position, employee) -> itemClickListener.notifyMyreosource(employee);
    }

    /**
     * Replaces the displayed list with the given list as is, with no filtering. staffResponse is
     * left alone, so a later empty search still returns to the full list.
     */
    public void fitlterData(List<MyResourcesResponse.Employee> l) {

        staffResponseSearch = l;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return staffResponseSearch.size();
    }

    /**
     * Filters the full list by a case-insensitive substring match on the employee name. For
     * example, query "ab" matches "xAByz". It also toggles the recycler and the no-data layout
     * passed in.
     */
    public void search(CharSequence query, LinearLayout llNoData, RecyclerView recyclerMyResources) {
        try {
            final String constraintString = query.toString();
            // An empty query restores the whole list and always shows the recycler, even if that
            // list is empty.
            if (constraintString.isEmpty()) {
                staffResponseSearch = staffResponse;
                recyclerMyResources.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                List<MyResourcesResponse.Employee> filteredList = new ArrayList<>();
                // Set to true exactly when at least one employee matched, so it mirrors
                // filteredList being non-empty.
                boolean isExist = false;
                for (MyResourcesResponse.Employee employee : staffResponse) {
                    if (employee.getEmpName().toLowerCase().contains(constraintString.toLowerCase())) {
                        isExist = true;
                        filteredList.add(employee);
                    }
                }
                if (isExist) {
                    staffResponseSearch = filteredList;
                    recyclerMyResources.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                } else {
                    recyclerMyResources.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setOnClickListeners(OnClickListeners onClickListeners) {
        this.onClickListeners = onClickListeners;
    }

    public void setOnDeleteListeners(OnDeleteListeners onDeleteListeners) {
        this.onDeleteListeners = onDeleteListeners;
    }

    public void setOnEditListeners(OnEditListeners onEditListeners) {
        this.onEditListeners = onEditListeners;
    }

    public void setOnMuteUnMuteListeners(OnNotificationListeners onNotificationListeners) {
        this.onNotificationListeners = onNotificationListeners;
    }


    @SuppressLint({"UseCompatLoadingForDrawables", "UseCompatTextViewDrawableXml"})
    @Override
    public void onBindViewHolder(@NonNull selectStaffStatusVIewHolder holder, final int position) {
        Tools.displayImageProfile(context, holder.myResourcesAdapterImg_StaffImage, staffResponseSearch.get(position).getEmp_profile());
        holder.myResourcesAdapterTvt_staffName.setText(Tools.capitalize(staffResponseSearch.get(position).getEmpName()));
        // The empty-string concatenation turns the rating value into the label text.
        holder.myResourcesAdapterTvRatingpoint.setText("" + staffResponseSearch.get(position).getAverage_rating());
        // Only an activeStatus of "0", compared case-insensitively, gives the unmute icon. Every
        // other value gives the mute icon.
        if (staffResponseSearch.get(position).getActiveStatus().equalsIgnoreCase("0")) {
            holder.myResourcesAdapterIv_noti.setImageResource(R.drawable.ic_unmute);
        } else {
            holder.myResourcesAdapterIv_noti.setImageResource(R.drawable.ic_mute);
        }

        // A null or empty rating gives 0 stars. Otherwise the string is parsed as a float, so
        // "3.5" fills three and a half stars. Non-numeric text would throw NumberFormatException
        // here.
        holder.myResourcesAdapterRating.setRating((staffResponseSearch.get(position).getAverage_rating() != null && staffResponseSearch.get(position).getAverage_rating().length() > 0) ? Float.parseFloat(staffResponseSearch.get(position).getAverage_rating()) : 0.0f);
        holder.myResourcesAdapterTvUserType.setText(staffResponseSearch.get(position).getEmp_type_name());
        // Each branch sets text, text colour and background, because recycled holders keep the
        // previous row's styling. Any entryStatus other than the two VariableBag constants falls
        // to the grey no-data style.
        if (staffResponseSearch.get(position).getEntryStatus().equals(VariableBag.STAFF_INSIDE)) {
            holder.myResourcesAdapterTv_status.setText(preferenceManager.getJSONKeyStringObject("inside_adapter"));
            holder.myResourcesAdapterTv_status.setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_green));
            holder.myResourcesAdapterTv_status.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (staffResponseSearch.get(position).getEntryStatus().equals(VariableBag.STAFF_OUTSIDE)) {
            holder.myResourcesAdapterTv_status.setText(preferenceManager.getJSONKeyStringObject("outside_adapter"));
            holder.myResourcesAdapterTv_status.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.myResourcesAdapterTv_status.setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_red));
        } else {
            holder.myResourcesAdapterTv_status.setText(preferenceManager.getJSONKeyStringObject("nodata_adapter"));
            holder.myResourcesAdapterTv_status.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.myResourcesAdapterTv_status.setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_grey_10));
        }
        holder.myResourcesAdapterTvLastDateTime.setText(staffResponseSearch.get(position).getInOutTime());
        holder.myResourcesAdapterIv_call.setOnClickListener(view -> {
            // Country code and mobile are joined with no separator after "tel:". ACTION_DIAL only
            // opens the dialer with the number filled in. It does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + staffResponseSearch.get(position).getCountry_code() + staffResponseSearch.get(position).getEmpMobile()));
            // resolveActivity returns null when no installed app handles the dial intent, so a
            // toast is shown instead of starting an activity.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, preferenceManager.getJSONKeyStringObject("calling_not_supported"), Toast.LENGTH_SHORT).show();
            }
        });
        // These lambdas capture the position passed to this bind and read staffResponseSearch only
        // when tapped.
        holder.myResourcesAdapterLinLayClick.setOnClickListener(v -> {
            onClickListeners.onClick(position, staffResponseSearch.get(position));
        });

        holder.myResourcesAdapterIv_del.setOnClickListener(v -> {
            // getEmpId must hold a decimal integer, or parseInt throws when the delete icon is
            // tapped.
            onDeleteListeners.onDelete(Integer.parseInt(staffResponseSearch.get(position).getEmpId()), staffResponseSearch.get(position));
        });

        holder.myResourcesAdapterIv_edit.setOnClickListener(v -> {
            onEditListeners.onEdit(position, staffResponseSearch.get(position));
        });

        holder.myResourcesAdapterIv_noti.setOnClickListener(v -> {
            onNotificationListeners.onMuteUnMute(Integer.parseInt((staffResponseSearch.get(position).getEmpId())), staffResponseSearch.get(position));
        });

        // Mask and temperature are shown only when withMask is non-empty. A temperature without a
        // mask value stays hidden. Any withMask other than "true", ignoring case, shows the
        // no-mask icon.
        if (staffResponseSearch.get(position).getWithMask() != null && staffResponseSearch.get(position).getWithMask().length() > 0) {
            holder.myResourcesAdapterIv_mask.setVisibility(View.VISIBLE);
            if (staffResponseSearch.get(position).getWithMask().equalsIgnoreCase("true")) {
                holder.myResourcesAdapterIv_mask.setImageResource(R.drawable.ic_mask);
            } else {
                holder.myResourcesAdapterIv_mask.setImageResource(R.drawable.ic_no_mask);
            }
            if (staffResponseSearch.get(position).getTemperature() != null && staffResponseSearch.get(position).getTemperature().length() > 0) {
                holder.myResourcesAdapterTv_temp.setVisibility(View.VISIBLE);
                holder.myResourcesAdapterTv_temp.setText(staffResponseSearch.get(position).getTemperature());
            } else {
                // Hidden explicitly so a recycled holder does not keep another row's temperature.
                holder.myResourcesAdapterTv_temp.setVisibility(View.GONE);
            }
        } else {
            holder.myResourcesAdapterIv_mask.setVisibility(View.GONE);
            holder.myResourcesAdapterTv_temp.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public selectStaffStatusVIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new selectStaffStatusVIewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_resources, parent, false));

    }

    /**
     * Looks up every row view once when the holder is created, so binds reuse the cached
     * references.
     */
    public class selectStaffStatusVIewHolder extends RecyclerView.ViewHolder {

        public ImageView myResourcesAdapterImg_StaffImage;
        public TextView myResourcesAdapterTvt_staffName;
        public TextView myResourcesAdapterTv_status;
        public RatingBar myResourcesAdapterRating;
        public TextView myResourcesAdapterTvRatingpoint;
        public TextView myResourcesAdapterTvLastDateTime;
        public TextView myResourcesAdapterTvUserType;
        public LinearLayout myResourcesAdapterLinLayClick;
        public ImageView myResourcesAdapterIv_call;
        public ImageView myResourcesAdapterIv_edit;
        public ImageView myResourcesAdapterIv_del;
        public TextView myResourcesAdapterTv_temp;
        public ImageView myResourcesAdapterIv_mask;
        public ImageView myResourcesAdapterIv_noti;

        public selectStaffStatusVIewHolder(@NonNull View itemView) {
            super(itemView);

            myResourcesAdapterImg_StaffImage = itemView.findViewById(R.id.myResourcesAdapterImg_StaffImage);
            myResourcesAdapterTvt_staffName = itemView.findViewById(R.id.myResourcesAdapterTvt_staffName);
            myResourcesAdapterTv_status = itemView.findViewById(R.id.myResourcesAdapterTv_status);
            myResourcesAdapterRating = itemView.findViewById(R.id.myResourcesAdapterRating);
            myResourcesAdapterTvRatingpoint = itemView.findViewById(R.id.myResourcesAdapterTvRatingpoint);
            myResourcesAdapterTvLastDateTime = itemView.findViewById(R.id.myResourcesAdapterTvLastDateTime);
            myResourcesAdapterTvUserType = itemView.findViewById(R.id.myResourcesAdapterTvUserType);
            myResourcesAdapterLinLayClick = itemView.findViewById(R.id.myResourcesAdapterLinLayClick);
            myResourcesAdapterIv_call = itemView.findViewById(R.id.myResourcesAdapterIv_call);
            myResourcesAdapterIv_edit = itemView.findViewById(R.id.myResourcesAdapterIv_edit);
            myResourcesAdapterIv_del = itemView.findViewById(R.id.myResourcesAdapterIv_del);
            myResourcesAdapterTv_temp = itemView.findViewById(R.id.myResourcesAdapterTv_temp);
            myResourcesAdapterIv_mask = itemView.findViewById(R.id.myResourcesAdapterIv_mask);
            myResourcesAdapterIv_noti = itemView.findViewById(R.id.myResourcesAdapterIv_noti);
        }
    }
}
