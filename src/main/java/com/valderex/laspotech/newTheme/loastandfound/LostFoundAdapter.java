/*
 * Shows lost-and-found items in a RecyclerView, one row per item, and lets callers narrow the rows
 * by a list they supply or by a type substring. The adapter keeps the full list and a displayed
 * list, and every count and bind reads the displayed one. Tapping a row opens
 * LostFoundDetailsActivity with that item attached.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.LostFoundResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LostFoundAdapter extends RecyclerView.Adapter<LostFoundAdapter.MyLostHolder> {
    private final Context context;
    /**
     * list holds every item; listSearch is what the rows show. The two start as the same reference
     * and only filtering makes them differ.
     */
    private List<LostFoundResponse.Lostfound> list;
    private List<LostFoundResponse.Lostfound> listSearch;

    public LostFoundAdapter(Context context, List<LostFoundResponse.Lostfound> list) {
        this.context = context;
        this.list = list;
        this.listSearch = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The count comes from the filtered list, so it must stay in step with what
        // onBindViewHolder indexes.
        return this.listSearch.size();
    }

    /**
     * Shows the caller's list as is; null is ignored and leaves the current rows in place.
     */
    public void search(List<LostFoundResponse.Lostfound> listd) {
        try {
            if (listd != null) {
                this.listSearch = listd;
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the items whose type contains loststr, ignoring case. For example, "os" matches "Lost"
     * but not "Found". An empty string restores the full list. With no match, the rows stay as
     * they were, but the list is hidden and textView is shown.
     */
    public void searchNew(String loststr, RelativeLayout textView, RecyclerView recyclerView) {
        try {
            if (!loststr.isEmpty()) {
                List<LostFoundResponse.Lostfound> listd = new ArrayList<>();
                Iterator<LostFoundResponse.Lostfound> it = this.list.iterator();
                boolean found = false;
                while (it.hasNext()) {
                    LostFoundResponse.Lostfound s = it.next();
                    if (s.getLostFoundType().toLowerCase().contains(loststr.toLowerCase())) {
                        listd.add(s);
                        found = true;
                    }
                }
                if (found) {
                    this.listSearch = listd;
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    recyclerView.setVisibility(0);
                    textView.setVisibility(8);
                } else {
                    recyclerView.setVisibility(8);
                    textView.setVisibility(0);
                }
                notifyDataSetChanged();
            } else {
                this.listSearch = this.list;
                recyclerView.setVisibility(0);
                textView.setVisibility(8);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces both lists, which drops any filter in effect.
     */
    public void upDateData(List<LostFoundResponse.Lostfound> lo) {
        this.list = lo;
        this.listSearch = lo;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @SuppressLint({})
    public void onBindViewHolder(@NonNull final MyLostHolder holder, final int position) {
        // Every read here goes through listSearch, so position is an index into the filtered rows,
        // not the full list.
        Tools.displayImage(this.context, holder.iv_img_ob, this.listSearch.get(position).getLostFoundImage());
        holder.tv_title.setText(Tools.toCamelCase(this.listSearch.get(position).getLostFoundTitle()));
        holder.tv_date.setText(this.listSearch.get(position).getLostFoundDate());
        // The background is chosen by type, ignoring case: red for "Lost", green for "Found", and
        // the primary drawable for any other value.
        if (this.listSearch.get(position).getLostFoundType().equalsIgnoreCase("Lost")) {
            holder.relativeBG.setBackground(this.context.getResources().getDrawable(R.drawable.bg_corner_red));
        } else if (this.listSearch.get(position).getLostFoundType().equalsIgnoreCase("Found")) {
            holder.relativeBG.setBackground(this.context.getResources().getDrawable(R.drawable.bg_corner_green));
        } else {
            holder.relativeBG.setBackground(this.context.getResources().getDrawable(R.drawable.bg_corner_primary));
        }
        // The click handler captures the position from bind time and reads listSearch when the tap
        // happens.
        holder.itemView.setOnClickListener(view -> {
            // Open the details screen with the tapped item
            Intent intent = new Intent(this.context, LostFoundDetailsActivity.class);
            Bundle bundle = new Bundle();
            // The item is passed under the "data" key; the details screen reads it back by that
            // key.
            bundle.putSerializable("data", this.listSearch.get(position));
            intent.putExtras(bundle);
            this.context.startActivity(intent);
        });
        holder.tv_type.setText(this.listSearch.get(position).getLostFoundType());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public MyLostHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with parent for layout params but not attached, because RecyclerView
        // attaches rows itself.
        return new MyLostHolder(GeneratedOutlineSupport.inflateWithParentContext(parent, R.layout.item_lost_found, parent, false));
    }

    public static class MyLostHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lost_found_iv_img_ob)
        public PorterShapeImageView iv_img_ob;
        @BindView(R.id.lost_found_relativeBG)
        public RelativeLayout relativeBG;
        @BindView(R.id.lost_found_tv_date)
        public TextView tv_date;
        @BindView(R.id.lost_found_tv_title)
        public TextView tv_title;
        @BindView(R.id.lost_found_tv_type)
        public TextView tv_type;

        public MyLostHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through LostFoundAdapter$MyLostHolder_ViewBinding when
            // each holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
