/*
 * Shows a row of numbered buttons for one count field of a property, such as balconies, parking or
 * cabins, and lets the user pick one. Each row's label is start plus its position. The picked
 * position is kept in pos and drawn in the filled style, and every other row is drawn grey. While
 * from is true, binding instead highlights the row whose label equals the value stored on the
 * property for the field named by str. A click clears from, records the position, redraws all rows
 * and reports the label through the SocietyInterface.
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

public class BalconyAdapter extends RecyclerView.Adapter<BalconyAdapter.BalconyViewHolder> {
    private final Context context;
    /**
     * size is the row count and start is the number shown on row 0, so size 5 with start 0 gives
     * labels 0 to 4.
     */
    private final int size, start;
    public PropertyResponse.Property property;
    /**
     * While true, rows are styled by the property's stored value and not by pos. Only a click sets
     * it false.
     */
    public Boolean from;
    /**
     * Field name matched case-insensitively in onBindViewHolder to choose which property value the
     * labels are compared with.
     */
    public String str;

    public BalconyAdapter(Context context, int siz, int sta, PropertyResponse.Property mdata, Boolean from, String categorys) {
        this.context = context;
        this.size = siz;
        this.start = sta;
        this.property = mdata;
        this.from = from;
        this.str = categorys;
    }
    /**
     * Selected row. The value -1 equals no position, so pos highlights nothing until a click or
     * update.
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

        // Every bind sets one style or the other, because a reused holder may still carry the
        // filled style from an earlier row.
        if (pos == position) {
            h.tvBalcony.setBackground(context.getResources().getDrawable(R.drawable.bg_round_gradient_primary));
            h.tvBalcony.setTextColor(ContextCompat.getColor(context, R.color.white));

        } else {
            h.tvBalcony.setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_grey_10));
            h.tvBalcony.setTextColor(ContextCompat.getColor(context, R.color.blue_grey_800));
        }


        // The label is the number itself, e.g. start 1 and position 2 give "3". The stored-value
        // check below compares against this text, so it must be set first.
        h.tvBalcony.setText((start + position) + "");
        h.lin_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before the redraw, so the rebinding rows follow pos and no longer the
                // stored value.
                from = false;


                pos = position;
                // Rebinds every row, so the row picked before goes back to grey.
                notifyDataSetChanged();
                // Passes the label text, for example "3", together with the row position.
                societyInterface.click(h.tvBalcony.getText().toString(),position);
            }
        });

        // Highlight the value stored on the property until the user picks one
        if(from){
            // The six names differ, so at most one branch runs. Any other str leaves the pos
            // styling in place.
            if(str.equalsIgnoreCase("PoojaGhar")){
                checkPositon(property.getPuja_ghar(), h.tvBalcony.getText().toString(), h.tvBalcony);
            }
            if(str.equalsIgnoreCase("Parking")){
                checkPositon(property.getCar_parking(), h.tvBalcony.getText().toString(), h.tvBalcony);
            }
            if(str.equalsIgnoreCase("Kitchan")){
                checkPositon(property.getKitchen(), h.tvBalcony.getText().toString(), h.tvBalcony);
            }
            if(str.equalsIgnoreCase("Cabins")){
                checkPositon(property.getCabins(), h.tvBalcony.getText().toString(), h.tvBalcony);
            }
            if(str.equalsIgnoreCase("Bath")){
                checkPositon(property.getBathroom(), h.tvBalcony.getText().toString(), h.tvBalcony);
            }
            if(str.equalsIgnoreCase("Balcony")){
                checkPositon(property.getBalcony(), h.tvBalcony.getText().toString(), h.tvBalcony);
            }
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
 * Compares the stored value with the row label, ignoring case. It applies the filled style on a
 * match and the grey style otherwise, which overrides the pos styling set earlier in the same
 * bind.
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
     * The listener is called directly from onClick, so it must be set before the user can tap a
     * row.
     */
    public void setUpInterface(SocietyInterface societyInterface){
        this.societyInterface=societyInterface;
    }


    /**
     * Selects a row without a click and redraws. from is left unchanged, so while it is true the
     * stored-value match still decides the highlight.
     */
    public void update(int position) {
        pos =position;
        notifyDataSetChanged();
    }


}
