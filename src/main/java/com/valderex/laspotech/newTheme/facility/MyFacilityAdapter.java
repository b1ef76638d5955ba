/*
 * Binds the booking list of a MyFacilityResponse to my_item_facility rows. getItemCount and every
 * bind read getBooking() directly, so any response passed in must have a non-null booking list.
 * Each row shows the photo, name, dates, amount with the stored currency, person count and a
 * payment label. The start or end time row is hidden when its value is blank. A tap on the receipt
 * text passes that row's Booking to the FacilityInterFace set through setUpInterFace.
 */
package com.valderex.laspotech.newTheme.facility;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.valderex.laspotech.networkResponce.Booking;
import com.valderex.laspotech.networkResponce.MyFacilityResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public class MyFacilityAdapter extends RecyclerView.Adapter<MyFacilityAdapter.FacilityHolder> {

    /**
     * Replaced as a whole by Updatedata. Counts and binds read it each time rather than a copied
     * list.
     */
    private MyFacilityResponse allFacilityResponce;
    /**
     * Null until setUpInterFace is called. A receipt tap calls it, so it must be set before rows
     * can be tapped.
     */
    private FacilityInterFace facilityInterFace;
    private final Context ctx;
    private final PreferenceManager preferenceManager;

    public MyFacilityAdapter(Context ctx, MyFacilityResponse mAllFacilityResponce) {
        this.ctx = ctx;
        allFacilityResponce = mAllFacilityResponce;
        this.preferenceManager = new PreferenceManager(ctx);
    }

    /**
     * Swaps in the new response and redraws every row, with no per-item change animations.
     */
    public void Updatedata(MyFacilityResponse mMyFacilityResponce) {
        this.allFacilityResponce = mMyFacilityResponce;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return allFacilityResponce.getBooking().size();
    }

    public void setUpInterFace(FacilityInterFace facilityInterFace) {
        this.facilityInterFace = facilityInterFace;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final FacilityHolder holder, final int position) {
        Tools.displayImageBanner(ctx, holder.ImgFacility, this.allFacilityResponce.getBooking().get(position).getFacilityPhoto());
        holder.tv_facility_title.setText(this.allFacilityResponce.getBooking().get(position).getFacility_name());
        holder.tv_start_Date.setText(this.allFacilityResponce.getBooking().get(position).getBookedDate());
        holder.tv_exp_Date.setText(this.allFacilityResponce.getBooking().get(position).getBookingExpireDate());
        // Example: with a stored currency of USD and a receive amount of 500, the text reads ( USD
        // ) 500.
        holder.tc_facility_price.setText("( " + preferenceManager.getString(VariableBag.CURRENCY) + " ) " + this.allFacilityResponce.getBooking().get(position).getReceiveAmount());
        holder.tv_total_person.setText(this.allFacilityResponce.getBooking().get(position).getNoOfPerson());
        // A null, empty or whitespace-only start time hides the value, its label and its row. Both
        // branches set visibility because a recycled holder keeps whatever visibility its last row
        // left.
        if (this.allFacilityResponce.getBooking().get(position).getBooking_start_time() == null || this.allFacilityResponce.getBooking().get(position).getBooking_start_time().trim().length() <= 0) {
            holder.tv_start_time.setVisibility(View.GONE);
            holder.lin_start_time.setVisibility(View.GONE);
            holder.TvStartTime.setVisibility(View.GONE);
        } else {
            holder.tv_start_time.setVisibility(View.VISIBLE);
            holder.lin_start_time.setVisibility(View.VISIBLE);
            holder.TvStartTime.setVisibility(View.VISIBLE);
            holder.tv_start_time.setText("" + this.allFacilityResponce.getBooking().get(position).getBooking_start_time());
            holder.TvStartTime.setText("" + this.preferenceManager.getJSONKeyStringObject("start_time_my_facility") + " : ");
        }
        // The same rule applies to the end time, with its own label key.
        if (this.allFacilityResponce.getBooking().get(position).getBooking_end_time() == null || this.allFacilityResponce.getBooking().get(position).getBooking_end_time().trim().length() <= 0) {
            holder.lin_end_time.setVisibility(View.GONE);
            holder.TvEndTime.setVisibility(View.GONE);
            holder.tv_end_time.setVisibility(View.GONE);
        } else {
            holder.TvEndTime.setVisibility(View.VISIBLE);
            holder.tv_end_time.setVisibility(View.VISIBLE);
            holder.lin_end_time.setVisibility(View.VISIBLE);
            holder.TvEndTime.setText("" + this.preferenceManager.getJSONKeyStringObject("end_time_my_facility") + " : ");
            holder.tv_end_time.setText("" + this.allFacilityResponce.getBooking().get(position).getBooking_end_time());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // A status of "0" shows the paid label in green; any other value shows the unpaid label in
        // red. The status must be non-null, since equalsIgnoreCase is called on it.
        if (allFacilityResponce.getBooking().get(position).getPaymentStatus().equalsIgnoreCase("0")) {
            holder.tc_facility_pay.setText(preferenceManager.getJSONKeyStringObject("paid"));
            holder.tc_facility_pay.setTextColor(ContextCompat.getColor(ctx, R.color.green_500));
        } else {
            holder.tc_facility_pay.setText(preferenceManager.getJSONKeyStringObject("unpaid"));
            holder.tc_facility_pay.setTextColor(ContextCompat.getColor(ctx, R.color.red_500));
        }
        // On a tap, looks the booking up from the current response, using the position captured at
        // bind time.
        holder.viewRecipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                facilityInterFace.click(allFacilityResponce.getBooking().get(position));
            }
        });
        // Each caption gets a trailing " : " so it reads as a label before its value.
        holder.TvStartDate.setText("" + preferenceManager.getJSONKeyStringObject("start_date_my_facility") + " : ");
        holder.TvEndDate.setText("" + preferenceManager.getJSONKeyStringObject("end_date_my_facility") + " : ");
        holder.TvTotalPerson.setText("" + preferenceManager.getJSONKeyStringObject("total_person_my_facility") + " : ");
        holder.viewRecipt.setText(preferenceManager.getJSONKeyStringObject("view_receipt"));
    }

    @NonNull
    @Override
    public FacilityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params,
        // while RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_item_facility, parent, false);
        return new FacilityHolder(view);
    }

    /**
     * Holds one row's views, bound in its constructor. As a non-static inner class, each holder
     * keeps a reference to its adapter.
     */
    public class FacilityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_facility_title)
        public TextView tv_facility_title;
        @BindView(R.id.tv_start_Date)
        public TextView tv_start_Date;
        @BindView(R.id.tv_exp_Date)
        public TextView tv_exp_Date;
        @BindView(R.id.tc_facility_price)
        public TextView tc_facility_price;
        @BindView(R.id.tv_total_person)
        public TextView tv_total_person;
        @BindView(R.id.img_facility)
        public ImageView ImgFacility;
        @BindView(R.id.tc_facility_pay)
        public TextView tc_facility_pay;
        @BindView(R.id.tv_start_time)
        public TextView tv_start_time;
        @BindView(R.id.tv_end_time)
        public TextView tv_end_time;
        @BindView(R.id.viewRecipt)
        public TextView viewRecipt;
        @BindView(R.id.TvStartDate)
        public TextView TvStartDate;
        @BindView(R.id.TvEndDate)
        public TextView TvEndDate;
        @BindView(R.id.TvStartTime)
        public TextView TvStartTime;
        @BindView(R.id.TvEndTime)
        public TextView TvEndTime;
        @BindView(R.id.TvTotalPerson)
        public TextView TvTotalPerson;
        @BindView(R.id.lin_start_time)
        public LinearLayout lin_start_time;
        @BindView(R.id.lin_end_time)
        public LinearLayout lin_end_time;

        public FacilityHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the Booking of the row whose receipt text was tapped.
     */
    public interface FacilityInterFace {
         void click(Booking mbooking);
    }
}
