/*
 * Shows facilities in a RecyclerView, with one row per entry in the FacilityResponse facility
 * list, each giving a photo, a name in camel case and a paid or free badge. Rows are inflated from
 * item_facility, and the holder fills their views through ButterKnife. Tapping a row passes the
 * facility id, name and description to the FacilityInterFace given to setUpInterFace, which must
 * be set before any tap. updataData swaps in a whole new response and redraws every row.
 */
package com.valderex.laspotech.newTheme.facility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.FacilityResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.github.siyamed.shapeimageview.mask.PorterImageView;

public class FacilityAdapter extends RecyclerView.Adapter<FacilityAdapter.FacilityHolder> {
    private final Context ctx;
    /**
     * Replaced as a whole by updataData. getItemCount and binding both read its facility list, so
     * the response and its list must be non-null.
     */
    private FacilityResponse facilityResponce;
    /**
     * Null until setUpInterFace is called; the row click lambda dereferences it when a row is
     * tapped, not when the row is bound.
     */
    private FacilityInterFace facilityInterFace;

    public FacilityAdapter(Context ctx, FacilityResponse facilityResponce) {
        this.ctx = ctx;
        this.facilityResponce = facilityResponce;
    }

    @Override
    public int getItemCount() {
        return facilityResponce.getFacility().size();
    }

    public void setUpInterFace(FacilityInterFace facilityInterFace) {
        this.facilityInterFace = facilityInterFace;
    }

    public void updataData(FacilityResponse facilityRes) {
        this.facilityResponce = facilityRes;
        // No per-item diff is computed, so every visible row is rebound and the item count is read
        // again.
        notifyDataSetChanged();
    }

    @SuppressLint({"NonConstantResourceId"})
    @Override
    public void onBindViewHolder(@NonNull FacilityHolder holder, final int position) {

        Tools.displayImage(ctx, holder.ImgFacility, facilityResponce.getFacility().get(position).getFacilityPhoto());
        holder.tv_facility_title.setText(Tools.toCamelCase(facilityResponce.getFacility().get(position).getFacilityName()));
        // The lambda looks up the captured position in the current response. This stays consistent
        // because the response is replaced only through updataData, which rebinds all rows.
        holder.itemView.setOnClickListener(view -> facilityInterFace.click(facilityResponce.getFacility().get(position).getFacilityId(),
                facilityResponce.getFacility().get(position).getFacilityName(),
                facilityResponce.getFacility().get(position).getFacility_description()));
        // Only facility type "2" counts as free, with case ignored. Any other value, for example
        // "1" or "", is shown as paid, and the badge is made visible in both branches.
        if (!facilityResponce.getFacility().get(position).getFacilityType().equalsIgnoreCase("2")) {
            holder.badge.setVisibility(View.VISIBLE);
            holder.tv_paid_status.setText("Paid Facility");
        } else {
            holder.badge.setVisibility(View.VISIBLE);
            holder.tv_paid_status.setText("Free Facility");
        }
    }

    @NonNull
    @Override
    public FacilityAdapter.FacilityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility, parent, false);
        return new FacilityAdapter.FacilityHolder(view);
    }

    public interface FacilityInterFace {
        void click(String Id, String facilityName, String description);
    }

    /**
     * The holder is static, so it holds no reference to the adapter.
     */
    public static class FacilityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_facility_title)
        public TextView tv_facility_title;
        @BindView(R.id.img_facility)
        public PorterImageView ImgFacility;
        @BindView(R.id.tv_paid_status)
        public TextView tv_paid_status;
        @BindView(R.id.badge)
        public LinearLayout badge;


        public FacilityHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the binding class for FacilityHolder and fills its four
            // annotated fields from this row view.
            ButterKnife.bind(this, itemView);


        }
    }

}
