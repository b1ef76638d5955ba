/*
 * Lists seven bedroom-count choices for a property and tracks which one the user picks. Row labels
 * are the count, 1 to 7, followed by the text the PreferenceManager returns for key one_bhk.
 * Styling follows pos, except that while from is true each row is compared with the property's
 * stored bedroom value. A click clears from, stores the position, redraws all rows and passes the
 * label and position to the SocietyInterface.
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
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

public class BedroomAdapter extends RecyclerView.Adapter<BedroomAdapter.BedroomViewHolder> {
    private final Context context;
    private final PropertyResponse.Property property;
    /**
     * True until the first click. While it holds, the stored bedroom value decides the highlight.
     */
    private  Boolean from;
    /**
     * Built from the same context in the constructor. It supplies the suffix text for every label.
     */
    public PreferenceManager preferenceManager;

    public BedroomAdapter(Context context, PropertyResponse.Property mdata, Boolean from) {
        this.context = context;
        this.property = mdata;
        this.from = from;
        preferenceManager = new PreferenceManager(context);
    }
    /**
     * -1 equals no position, so nothing is highlighted by pos at first.
     */
    private int pos = -1;


    @NonNull
    @Override
    public BedroomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_bedroom, viewGroup, false);
        return new BedroomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed count, so labels run from 1 at position 0 up to 7 at position 6.
        return 7;
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull final BedroomViewHolder h, final int position) {

            // Every bind sets one of the two styles, so a reused holder loses any earlier
            // highlight.
            if(pos==position){
                h.tvBedRoom.setBackground(context.getResources().getDrawable(R.drawable.bg_round_gradient_primary));
                h.tvBedRoom.setTextColor(ContextCompat.getColor(context, R.color.white));


            } else {

                h.tvBedRoom.setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_grey_10));
                h.tvBedRoom.setTextColor(ContextCompat.getColor(context, R.color.blue_grey_800));

            }
        // Label is the room count followed by the localized "BHK" text
        h.tvBedRoom.setText((position+1)+""+preferenceManager.getJSONKeyStringObject("one_bhk"));
        h.lin_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before the redraw, so the rebinding rows follow pos only.
                from = false;
                pos = position;
                notifyDataSetChanged();
                // Reports the full label, count plus suffix, and the row position.
                societyInterface.click(h.tvBedRoom.getText().toString(),position);
            }
        });

        if(from){
            // The whole label is compared, so the stored bedroom value must equal the count plus
            // suffix text, ignoring case.
            checkPositon(property.getBedroom(), h.tvBedRoom.getText().toString(), h.tvBedRoom);
        }


    }

/**
 * Sets the filled style when the stored value equals the label, ignoring case, and grey otherwise.
 * This overrides the pos styling from the same bind.
 */
public void checkPositon(String server, String my, TextView textView){
    if(server.equalsIgnoreCase(my)){
        textView.setBackground(context.getResources().getDrawable(R.drawable.bg_round_gradient_primary));
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));

    } else {
        textView.setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_grey_10));
        textView.setTextColor(ContextCompat.getColor(context, R.color.blue_grey_800));
    }
}
    /**
     * Returning the position gives each row its own view type, so RecyclerView hands a holder back
     * only to the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class BedroomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBedRoom)
        public TextView tvBedRoom;
        @BindView(R.id.lin_root)
        public LinearLayout lin_root;

        public BedroomViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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
     * Picks a row without a click and redraws. from stays as it is, so while it is true the
     * stored-value match still decides the highlight.
     */
    public void update(int position) {
        pos =position;
        notifyDataSetChanged();
    }
}
