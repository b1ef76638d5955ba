/*
 * Shows numbered buttons for choosing a property's bathroom count. Row labels are start plus
 * position. The row at pos gets the filled style and the rest are grey. While from is true, the
 * row whose label equals the property's stored bathroom value is highlighted instead. A click
 * clears from, stores the position, redraws all rows and reports the label and position through
 * the SocietyInterface.
 */
package com.valderex.laspotech.rentAndSell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.PropertyResponse;

public class BathAdapter extends RecyclerView.Adapter<BathAdapter.BalconyViewHolder> {
    private final Context context;
    /**
     * size sets the number of rows and start the first label, so size 3 with start 1 shows "1",
     * "2" and "3".
     */
    private final int size, start;
    public PropertyResponse.Property property;
    /**
     * True until the first click. While it holds, the stored bathroom value overrides pos in every
     * bind.
     */
    public Boolean from;
    public BathAdapter(Context context, int siz, int sta, PropertyResponse.Property mdata, Boolean from) {
        this.context = context;
        this.size = siz;
        this.start = sta;
        this.property = mdata;
        this.from = from;
    }
    /**
     * -1 is no valid position, so no row is picked at first.
     */
    private int pos = -1;

    @NonNull
    @Override
    public BalconyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_balcony, viewGroup, false);
        return new BalconyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return size;
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull final BalconyViewHolder h,
                                 final int position) {
        // Both branches set background and text colour, so a recycled holder never keeps the style
        // of a row it showed before.
        if (pos == position) {
            h.tvBalcony.setBackground(context.getResources().getDrawable(R.drawable.bg_round_gradient_primary));
            h.tvBalcony.setTextColor(ContextCompat.getColor(context, R.color.white));

        } else {
            h.tvBalcony.setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_grey_10));
            h.tvBalcony.setTextColor(ContextCompat.getColor(context, R.color.blue_grey_800));
        }


        // Must be set before the stored-value check below, which compares against this text. For
        // example, start 1 and position 0 give "1".
        h.tvBalcony.setText((start + position) + "");
        h.lin_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before the redraw so that the rebound rows use only pos.
                from = false;


                pos = position;
                // Redraws all rows, which removes the highlight from the row chosen earlier.
                notifyDataSetChanged();
                societyInterface.click(h.tvBalcony.getText().toString(),position);
            }
        });

        // Highlight the bathroom count stored on the property until the user picks one
        if(from) {
            checkPositon(property.getBathroom(), h.tvBalcony.getText().toString(), h.tvBalcony);
        }
    }


    public static class BalconyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBalcony)
        public TextView tvBalcony;
        @BindView(R.id.lin_root)
        public LinearLayout lin_root;

        public BalconyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Applies the filled style when the stored value equals the label, ignoring case, and the grey
     * style otherwise. Because it runs after the pos check, it decides the final look.
     */
    public void checkPositon(String server, String myLocal, TextView textView){
        if(server.equalsIgnoreCase(myLocal)){
            textView.setBackground(context.getResources().getDrawable(R.drawable.bg_round_gradient_primary));
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));

        } else {
            textView.setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_grey_10));
            textView.setTextColor(ContextCompat.getColor(context, R.color.blue_grey_800));
        }
    }
    private SocietyInterface societyInterface;


    @FunctionalInterface
    public interface SocietyInterface {
        void click(String value, int id);
    }

    /**
     * onClick calls this listener directly, so it must be set before rows can be tapped.
     */
    public void setUpInterface(SocietyInterface societyInterface){
        this.societyInterface=societyInterface;
    }


    /**
     * Sets the selection from outside and redraws. It does not touch from, so the stored-value
     * match still wins while from is true.
     */
    public void update(int position) {
        pos =position;
        notifyDataSetChanged();
    }


}
