/*
 * Shows facility time slots as a RecyclerView list of checkboxes and records the user's picks on
 * the slot objects themselves. Each bind writes the slot's selected flag into its checkbox. Only
 * available slots get a listener that writes checkbox changes back through setSelected;
 * unavailable slots are greyed and disabled. getSelectedItems reads those flags back, so it
 * reflects every tick made since the list was set, and upDate swaps in a new list and redraws all
 * rows.
 */
package com.valderex.laspotech.newTheme.facility.customeSpinner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.FacilityAvailabilityResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class SpinnerAdapterMultiSelect extends RecyclerView.Adapter<SpinnerAdapterMultiSelect.MyHolder> {

    /**
     * The constructor and upDate store the caller's list itself, so ticks made here also show up
     * on the caller's TimeSlot objects.
     */
    public List<FacilityAvailabilityResponse.TimeSlot> list = new ArrayList<>();
    public Context context;
    public PreferenceManager preferenceManager;


    public SpinnerAdapterMultiSelect(List<FacilityAvailabilityResponse.TimeSlot> list, Context context) {
        this.list = list;
        this.context = context;
        // Preferences come from the application-wide instance, not the passed context; they supply
        // the currency prefix and the 'available' and 'sold_out' labels.
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility_schedule_select, parent, false);
        return new MyHolder(v);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Walks the current list in order and keeps the slots whose selected flag is true, including
     * disabled slots whose flag was already true in the data; a null list gives an empty result.
     */
    public List<FacilityAvailabilityResponse.TimeSlot> getSelectedItems() {
        List<FacilityAvailabilityResponse.TimeSlot> selectedItems = new ArrayList<>();
        if (list != null) {
            for (FacilityAvailabilityResponse.TimeSlot item : list) {
                if (item.getSelected()) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }

    /**
     * Replaces the list reference; notifyDataSetChanged rebinds every visible row, so each
     * checkbox takes the new slot's flag.
     */
    public void upDate(List<FacilityAvailabilityResponse.TimeSlot> listNew) {
        this.list = listNew;
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForColorStateLists"})
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        // Every bind shows the slot's own flag, with the old listener detached so the recycled
        // view's previous slot is not written to.
        holder.ch_select.setOnCheckedChangeListener(null);
        holder.ch_select.setChecked(list.get(position).getSelected());
        // For an available slot the label is start time, currency and price, plus the remaining
        // count when it is above zero; e.g. start 10:00, currency $, price 50 and count "3" give
        // "10:00($50) (3 available)".
        if (list.get(position).getAvailability()) {
            // The count is shown only if it is non-null, non-empty and parses to an integer above
            // zero; a count that is not a decimal integer makes parseInt throw
            // NumberFormatException.
            if (list.get(position).getAvailable_count() != null && list.get(position).getAvailable_count().length() > 0 && Integer.parseInt(list.get(position).getAvailable_count()) > 0)
                holder.ch_select.setText(list.get(position).getFacilityStartTime() + "(" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + list.get(position).getBookPrice() + ") (" + list.get(position).getAvailable_count() + " " + preferenceManager.getJSONKeyStringObject("available") + ")");
            else
                holder.ch_select.setText(list.get(position).getFacilityStartTime() + "(" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + list.get(position).getBookPrice() + ")");
            holder.ch_select.setEnabled(true);
            // Restores the tint captured when the holder was built, since a recycled row may still
            // carry the grey tint from an unavailable slot.
            holder.ch_select.setButtonTintList(holder.defaultTint);
            holder.ch_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Writes the tick straight onto the slot at the position this row was bound
                    // for.
                    list.get(position).setSelected(b);
                }
            });
            holder.ch_select.setTextColor(ContextCompat.getColor(context, R.color.grey_90));

        } else {
            // Unavailable slots still show a positive count if there is one; otherwise they get
            // the 'sold_out' label.
            if (list.get(position).getAvailable_count() != null && list.get(position).getAvailable_count().length() > 0 && Integer.parseInt(list.get(position).getAvailable_count()) > 0)
                holder.ch_select.setText(list.get(position).getFacilityStartTime() + "(" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + list.get(position).getBookPrice() + ") (" + list.get(position).getAvailable_count() + " " + preferenceManager.getJSONKeyStringObject("available") + ")");
            else
                holder.ch_select.setText(list.get(position).getFacilityStartTime() + "(" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + list.get(position).getBookPrice() + ") (" + preferenceManager.getJSONKeyStringObject("sold_out") + ")");
            holder.ch_select.setTextColor(ContextCompat.getColor(context, R.color.grey_60));
            // A fixed colour replaces the default tint so the disabled checkbox looks inactive.
            holder.ch_select.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#9e9e9e")));
            holder.ch_select.setEnabled(false);
            // No listener stays attached, so a disabled row cannot change its slot's flag.
            holder.ch_select.setOnCheckedChangeListener(null);
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ch_select)
        public CheckBox ch_select;

        private ColorStateList defaultTint;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, from the freshly inflated checkbox, so this is the
            // layout's own tint before any bind greys it.
            defaultTint = ch_select.getButtonTintList();
        }
    }
}
