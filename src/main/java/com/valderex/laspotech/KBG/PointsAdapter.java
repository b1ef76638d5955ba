/*
 * Lists PointsModel entries as rows and draws each by state: the current entry gets black text, a
 * rounded background and a visible dot, while others show grey for right, red for wrong, or plain
 * black when unmarked. setRight, setWrong and setCurrent change the model at a position and then
 * redraw every row, so the list the adapter holds is the only source of row state.
 */
package com.valderex.laspotech.KBG;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;

import java.util.ArrayList;

public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.ViewHolder> {
    public Context context;
    /**
     * Held by reference; getPoints returns this same list, so edits made through it show after the
     * next notify.
     */
    public ArrayList<PointsModel> pointList;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onCall(String Right, int position);
    }

    public PointsAdapter(Context context, ArrayList<PointsModel> pointList) {
        this.pointList = pointList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_kbg_points, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are kept out of the recycled pool, so a view is not handed to another position
        // carrying colors and backgrounds left from earlier binds.
        holder.setIsRecyclable(false);
        holder.tvPoints.setText(pointList.get(position).getPointsView());
        // The current flag wins over the marker: a current entry that is also marked wrong is
        // still drawn as current.
        if (pointList.get(position).isCurrent()) {
            holder.tvPoints.setTextColor(Color.parseColor("#000000"));
            holder.linView.setBackground(ContextCompat.getDrawable(context, R.drawable.square_coner_five_dp));
            holder.iv_dot.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the dot's space in the layout, unlike GONE.
            holder.iv_dot.setVisibility(View.INVISIBLE);
            holder.linView.setBackground(ContextCompat.getDrawable(context, R.color.transparent));
            // A marker of "1" in any case counts as right; any other non-null value, such as "0",
            // is drawn on red with the text color left unchanged.
            if (pointList.get(position).isRight() != null) {
                if (pointList.get(position).isRight().equalsIgnoreCase("1")) {
                    holder.tvPoints.setTextColor(Color.parseColor("#999999"));
                    holder.tvPoints.setBackground(ContextCompat.getDrawable(context,
                            R.color.transparent));

                } else {
                    holder.tvPoints.setBackground(ContextCompat.getDrawable(context,
                            R.color.red));
                }
            } else {
                holder.tvPoints.setTextColor(Color.parseColor("#000000"));
                holder.tvPoints.setBackground(ContextCompat.getDrawable(context,
                        R.color.transparent));
            }
        }
    }

    /**
     * Marks the entry wrong with "0" and redraws all rows; a position out of range throws from the
     * list.
     */
    public void setWrong(int position) {
        pointList.get(position).setRight("0");
        notifyDataSetChanged();
    }

    /**
     * Marks the entry right with "1"; onBindViewHolder then draws it grey unless it is current.
     */
    public void setRight(int position) {
        pointList.get(position).setRight("1");
        notifyDataSetChanged();
    }

    /**
     * Clears the flag on every entry before setting it at position, so afterwards only that entry
     * is current; moving from 2 to 3, for example, unmarks 2 in the same refresh.
     */
    public void setCurrent(int position) {
        for (int i = 0; i < pointList.size(); i++) {
            pointList.get(i).setCurrent(false);
        }
        pointList.get(position).setCurrent(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pointList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPoints)
        public TextView tvPoints;
        @BindView(R.id.iv_dot)
        public ImageView iv_dot;
        @BindView(R.id.linView)
        public LinearLayout linView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ArrayList<PointsModel> getPoints() {
        return pointList;
    }

}
