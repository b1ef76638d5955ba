/*
 * Shows the visitor sub-types of a VisitorTypeResponse as selectable company cards. Each card has
 * a name, an image and a filled or outlined border that mirrors the item's clicked flag. A tap
 * changes no flag itself; it only reports the item with the flag value it would move to. A null
 * list is allowed and gives an empty grid.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

/**
 * The company grid of the select-company dialog of the visitor and parcel screens. A tap on a company
 * reports it as chosen (or, on the chosen one again, as cleared); the caller then calls set() to clear
 * every mark, flags the chosen sub-type and calls update(position). isFirst, visitor, type ("isParcel",
 * "isCabDelivery", "isDailyVisitor") and companyName say which screen opened it and are not read here.
 */
public class SelectComapnyAdapter extends RecyclerView.Adapter<SelectComapnyAdapter.CompanyViewHolder> {
    private final Context context;
    /**
     * May be null, in which case set() returns early and getItemCount reports 0. The clicked flags
     * on these items are the only selection state.
     */
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes;
    private SelectCompanyInterface selectCompanyInterface;

    public interface SelectCompanyInterface {
        void onClick(int position, String name, boolean isClicked, String image, String subTypeId);
    }

    public SelectComapnyAdapter(Context context, List<VisitorTypeResponse.VisitorSubType> visitorSubTypes, boolean isFirst, Object visitor, String type) {
        // Passes null for companyName; both constructors keep only the context and the list.
        this(context, visitorSubTypes, isFirst, visitor, type, null);
    }

    public SelectComapnyAdapter(Context context, List<VisitorTypeResponse.VisitorSubType> visitorSubTypes, boolean isFirst, Object visitor, String type, String companyName) {
        this.context = context;
        this.visitorSubTypes = visitorSubTypes;
    }

    public void SetUpInterface(SelectCompanyInterface selectCompanyInterface) {
        this.selectCompanyInterface = selectCompanyInterface;
    }

    // Clears the mark of every company.
    public void set() {
        if (visitorSubTypes == null) {
            return;
        }
        for (VisitorTypeResponse.VisitorSubType subType : visitorSubTypes) {
            subType.setClicked(false);
        }
        notifyDataSetChanged();
    }

    public void update(int position) {
        // Redraws only this one card; other cards keep showing their old border until set() or
        // another update repaints them.
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public CompanyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        return new CompanyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_company, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyViewHolder holder, int position) {
        VisitorTypeResponse.VisitorSubType subType = visitorSubTypes.get(position);
        holder.tvCompanyName.setText(subType.getVisitorSubTypeName());
        Tools.displayImage(context, holder.ivCompany, subType.getVisitorSubImage());
        // Example: an item whose clicked flag is true gets bordercorner_fill, and one with false
        // gets bordercorner. The background is set on every bind, so a recycled card does not show
        // a stale border.
        holder.itemView.setBackgroundResource(subType.isClicked() ? R.drawable.bordercorner_fill : R.drawable.bordercorner);
        holder.itemView.setOnClickListener(v -> {
            if (selectCompanyInterface != null) {
                // Read at tap time, so the reported index and item match the card's current place
                // in the list.
                int index = holder.getAdapterPosition();
                VisitorTypeResponse.VisitorSubType item = visitorSubTypes.get(index);
                // The third argument is the inverse of the current flag: tapping an unmarked card
                // reports true and tapping the marked one reports false. The flag itself stays
                // unchanged until the caller changes it.
                selectCompanyInterface.onClick(index, item.getVisitorSubTypeName(), !item.isClicked(), item.getVisitorSubImage(), item.getVisitorSubTypeId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return visitorSubTypes == null ? 0 : visitorSubTypes.size();
    }

    public static class CompanyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCompany;
        TextView tvCompanyName;

        public CompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCompany = (ImageView) itemView.findViewById(R.id.ivCompany);
            tvCompanyName = (TextView) itemView.findViewById(R.id.tvCompanyName);
        }
    }
}
