/*
 * Shows apps as rows with an icon and a name, one row per entry of the given list. The list is
 * held by reference in a public field, and the adapter has no update method of its own. Callers
 * that change the list must notify the adapter themselves.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.SecurityAlertAppResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

public class SecurityAlertAppAdapter extends RecyclerView.Adapter<SecurityAlertAppAdapter.SecurityAppViewHolder> {

    public List<SecurityAlertAppResponse.AppList> appLists;
    public Context context;

    public SecurityAlertAppAdapter(List<SecurityAlertAppResponse.AppList> appLists, Context context) {
        this.appLists = appLists;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return appLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SecurityAppViewHolder holder, int position) {
        // Both views are filled on every bind, so nothing from a recycled row carries over. The
        // icon value is passed to Tools.displayImage.
        Tools.displayImage(context, holder.app_icon, appLists.get(position).getAppIcon());
        holder.app_name.setText(appLists.get(position).getAppName());
    }

    @NonNull
    @Override
    public SecurityAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets the parent's layout params apply while RecyclerView attaches the
        // row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_app, parent, false);
        return new SecurityAppViewHolder(v);
    }

    /**
     * As an inner, non-static class, each holder keeps a reference to the adapter that created it.
     */
    public class SecurityAppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.app_icon)
        public ImageView app_icon;
        @BindView(R.id.app_name)
        public TextView app_name;

        public SecurityAppViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
