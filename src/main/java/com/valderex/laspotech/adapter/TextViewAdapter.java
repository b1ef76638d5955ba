/*
 * Shows voting options as text chips and highlights at most one selected chip. The field pos holds
 * the selected index. Tapping a chip sets pos, rebinds every row and reports the option to
 * PollInterface. update sets the selection from outside without calling the interface.
 */
package com.valderex.laspotech.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.VotingOptionResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;

import java.util.List;

public class TextViewAdapter extends RecyclerView.Adapter<TextViewAdapter.MyHolder> {

    private final List<VotingOptionResponse.Option> list;
    private final Context ctx;
    /**
     * -1 means no option is selected, since no row position equals it.
     */
    private int pos = -1;
    private PollInterface pollInterface;

    public TextViewAdapter(Context ctx, List<VotingOptionResponse.Option> list) {
        this.list = list;
        this.ctx = ctx;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setUpInterface(PollInterface pollInterface){
        this.pollInterface = pollInterface;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);

            LinearLayout lin_view = itemView.findViewById(R.id.lin_view);
        }
    }

    /**
     * Any index can be passed in. A value outside the list, such as -1, leaves every chip
     * unhighlighted.
     */
    public void update(int pos){
        this.pos = pos;
        notifyDataSetChanged();
    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvName.setText(list.get(position).getOptionName());

        holder.tvName.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without an interface set, a tap changes nothing, including the highlight.
                if (pollInterface != null) {
                    // pos is set before the rebind so that the tapped row draws as selected. The
                    // interface then gets the option and its position.
                    pos = position;
                    notifyDataSetChanged();
                    pollInterface.click(list.get(position), position);
                }
            }
        });
        // Only the row whose position equals pos gets the filled primary background and white
        // text. Every other row gets the light primary background with primary-colored text. For
        // example, after row 2 is tapped, pos is 2 and only row 2 is highlighted.
        if (pos == position) {
            holder.tvName.setBackground(ContextCompat.getDrawable(ctx, R.drawable.corner_primary_corner_20dp));
            holder.tvName.setTextColor(Color.WHITE);
        } else {
            holder.tvName.setBackground(ContextCompat.getDrawable(ctx, R.drawable.corner_primary_alpha_25));
            holder.tvName.setTextColor(ContextCompat.getColor(ctx,R.color.colorPrimary));
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_text_view, parent, false);
        return new MyHolder(view);
    }

    public interface PollInterface {
        void click(VotingOptionResponse.Option option,int pos);
    }
}
