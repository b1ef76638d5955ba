/*
 * Draws a list of MenuHelper entries as row_menu_icon cells, each showing a name and a drawable
 * resource. Taps go to a ClickMenuInterface supplied after construction. The adapter keeps the
 * caller's list reference and reads it on every bind, so edits to that list appear only after the
 * caller notifies the adapter.
 */
package com.valderex.laspotech.chat.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.helper.MenuHelper;

import java.util.ArrayList;

/**
 * One grid cell per attachment menu entry (icon and name). A tap reports the entry and its
 * position through ClickMenuInterface.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {

    private final Context context;
    private final ArrayList<MenuHelper> list;
    /**
     * Must be set through setUpInterface before any cell is tapped, because the click lambda calls
     * it without a null check.
     */
    private ClickMenuInterface clickMenuInterface;

    public MenuAdapter(Context context, ArrayList<MenuHelper> list) {
        this.context = context;
        this.list = list;
    }

    public void setUpInterface(ClickMenuInterface clickMenuInterface) {
        this.clickMenuInterface = clickMenuInterface;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_menu_icon, parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        holder.text.setText(list.get(position).getMenuName());
        holder.img.setImageResource(list.get(position).getMenuImg());
        // The lambda captures the position at bind time. The reported entry and index are
        // therefore the ones from this cell's last bind. For example, a cell bound at index 2
        // reports list.get(2) and 2 until it is bound again.
        holder.itemView.setOnClickListener(view -> clickMenuInterface.click(list.get(position), position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ClickMenuInterface {
        void click(MenuHelper menuHelper, int pos);
    }

    /**
     * Looks up both child views once per holder, so binding only sets text, image and listener.
     */
    public static class MenuHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView text;

        public MenuHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            text = itemView.findViewById(R.id.text);
        }
    }
}
