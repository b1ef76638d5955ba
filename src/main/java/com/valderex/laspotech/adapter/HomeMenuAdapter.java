/*
 * Keeps the menu list in a public field that upDate swaps before redrawing every cell.
 * EntertainmentMenuAdapter inherits this field along with all binding and tap handling. The
 * new-notification marker uses GONE rather than INVISIBLE when the flag is off, so it takes no
 * layout space. A tap looks the entry up again by the holder's position at tap time instead of
 * using the entry captured at bind time. Taps are dropped until setUpListner supplies a listener.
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
import com.valderex.laspotech.networkResponce.HomeMenuResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

/**
 * The home menu grid: icon and title per menu entry, with a dot while the entry has something new.
 * A tap hands the entry's click key, title, position and icon to the listener.
 */
public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.MenuViewHolder> {
    private final Context context;
    /**
     * Public and replaced whole by upDate, so any reference taken earlier still points at the old
     * list.
     */
    public List<HomeMenuResponse.Appmenu> list;
    private MenuClickInterFace menuClickInterFace;

    public interface MenuClickInterFace {
        void clickMenu(String clickData, String title, int position, String icon);
    }

    public HomeMenuAdapter(Context context, List<HomeMenuResponse.Appmenu> list) {
        this.context = context;
        this.list = list;
    }

    public void upDate(List<HomeMenuResponse.Appmenu> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setUpListner(MenuClickInterFace menuClickInterFace) {
        this.menuClickInterFace = menuClickInterFace;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_menu, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        HomeMenuResponse.Appmenu appmenu = list.get(position);
        holder.tvHomeMenu.setText(appmenu.getMenuTitle());
        Tools.displayImage(context, holder.ivHomeMenu, appmenu.getMenuIcon());
        // GONE is set explicitly in the other case, so a recycled cell does not keep a previous
        // entry's marker.
        holder.viewHomeMenuNew.setVisibility(appmenu.isSetNewNotification() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (menuClickInterFace != null) {
                    // Uses the holder's position at tap time, so if upDate changed the list after
                    // this bind, the tap still reports the entry the cell now shows.
                    int pos = holder.getAdapterPosition();
                    menuClickInterFace.clickMenu(list.get(pos).getMenuClick(), list.get(pos).getMenuTitle(), pos, list.get(pos).getMenuIcon());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The cell count is the size of whichever list upDate set last, or the constructor's list
        // if upDate was never called.
        return list.size();
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivHomeMenu;
        public TextView tvHomeMenu;
        public View viewHomeMenuNew;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHomeMenu = itemView.findViewById(R.id.ivHomeMenu);
            tvHomeMenu = itemView.findViewById(R.id.tvHomeMenu);
            viewHomeMenuNew = itemView.findViewById(R.id.viewHomeMenuNew);
        }
    }
}
