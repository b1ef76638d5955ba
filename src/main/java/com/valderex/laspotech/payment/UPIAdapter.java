/*
 * RecyclerView adapter that shows a caller-supplied list of installed apps as rows of name and
 * icon. Clicking a row passes that row's item to a callback registered with setUp. The adapter
 * keeps the caller's list by reference, so the caller must notify it after changing the list.
 */
package com.valderex.laspotech.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;

import java.util.ArrayList;

/**
 * getItemCount reads the list directly, so the list passed to the constructor must not be null.
 */
public class UPIAdapter extends RecyclerView.Adapter<UPIAdapter.MyUPIHolder> {

    /**
     * Callback that receives the app item from the tapped row.
     */
    public interface clickUPI
    {
        void clickUPI(EvalInstalledAppInfo appInfo);
    }
    /**
     * Null until setUp is called, and clicks are ignored while it stays null.
     */
    private clickUPI clickupi;
    private final ArrayList<EvalInstalledAppInfo> whiteHosts;


    public UPIAdapter(Context context, ArrayList<EvalInstalledAppInfo> whiteHosts) {
        this.whiteHosts = whiteHosts;
    }

    @Override
    public int getItemCount() {
        return whiteHosts.size();
    }

    /**
     * Can be called before or after binding, because each click reads the current field value.
     */
    public void setUp(clickUPI clickupi)
    {
        this.clickupi = clickupi;
    }

    @Override
    public void onBindViewHolder(@NonNull MyUPIHolder holder, final int position) {
        String simpleName = whiteHosts.get(position).getSimpleName();
        whiteHosts.get(position).getPackageName();
        Drawable appIcon = whiteHosts.get(position).getAppIcon();
        holder.textView.setText(simpleName);
        holder.img.setImageDrawable(appIcon);
        // The listener captures the position at bind time, so if items move without a rebind, a
        // click reports whatever item now sits at that index.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Lets rows be tapped safely before a callback is registered.
                if (clickupi != null)
                {
                    clickupi.clickUPI(whiteHosts.get(position));
                }
            }
        });

    }

    @NonNull
    @Override
    public MyUPIHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_menu_icon, parent, false);
        return new MyUPIHolder(view);
    }


    /**
     * Caches the row's text and image views so binding does not search the view tree for each row.
     */
    public static class MyUPIHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView textView;

        public MyUPIHolder(@NonNull View itemView) {
            super(itemView);
            // The row layout must contain views with these ids, otherwise findViewById returns
            // null and binding throws.
            textView = itemView.findViewById(R.id.text);
            img = itemView.findViewById(R.id.img);
        }
    }
}
