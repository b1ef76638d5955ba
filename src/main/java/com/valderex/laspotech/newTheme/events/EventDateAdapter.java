/*
 * Fills a RecyclerView with one row per event day, showing localized labels, per-category charges,
 * attendee totals and a booking button. The constructor keeps the context and the caller's list,
 * and getItemCount and onBindViewHolder read that list directly, so changes to it show only after
 * a notify call. onCreateViewHolder inflates the row and EventViewHolder binds its views through
 * ButterKnife. onBindViewHolder sets every view each time, because recycled rows keep their last
 * item's state. Tapping the button either warns that online payment is off or opens
 * EventPaymentActivity with that day's data.
 */
package com.valderex.laspotech.newTheme.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.EventDetailsDataResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.Serializable;
import java.util.List;

public class EventDateAdapter extends RecyclerView.Adapter<EventDateAdapter.EventViewHolder> {
    private final Context context;
    /**
     * Supplies translated labels through getJSONKeyStringObject and stored values such as the
     * currency through getKeyValueString.
     */
    public PreferenceManager preferenceManager;
    private final List<EventDetailsDataResponse.EventDay> eventList;

    public static class EventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.EventDateAdapter_llEntreeFee )
        public LinearLayout llEntreeFee;
        @BindView(R.id.EventDateAdapter_relLayAdult )
        public LinearLayout relLayAdult;
        @BindView(R.id.EventDateAdapter_tvAdultCharge )
        public TextView tvAdultCharge;
        @BindView(R.id.EventDateAdapter_tvAdultChargeTitle )
        public TextView tvAdultChargeTitle;
        @BindView(R.id.EventDateAdapter_relLayChild )
        public LinearLayout relLayChild;
        @BindView(R.id.EventDateAdapter_tvChildCharges )
        public TextView tvChildCharges;
        @BindView(R.id.EventDateAdapter_tvChildChargesTitle)
        public TextView tvChildChargesTitle;
        @BindView(R.id.EventDateAdapter_relGuest )
        public LinearLayout relGuest;
        @BindView(R.id.EventDateAdapter_tvGuestCharge )
        public TextView tvGuestCharge;
        @BindView(R.id.EventDateAdapter_tvGuestChargesTitle )
        public TextView tvGuestChargesTitle;
        @BindView(R.id.EventDateAdapter_TvEventPersonAttend )
        public TextView TvEventPersonAttend;
        @BindView(R.id.EventDateAdapter_txt_eventDayName )
        public TextView txt_eventDayName;
        @BindView(R.id.EventDateAdapter_BtnBookEvent )
        public Button BtnBookEvent;
        @BindView(R.id.EventDateAdapter_tvEventTime )
        public TextView tvEventTime;
        @BindView(R.id.EventDateAdapter_TvEventPersonAttendTitle )
        public TextView tvEventDateAdapter_TvEventPersonAttendTitle;
        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the binding class for this holder type and throws if any
            // bound view is missing from itemView.
            ButterKnife.bind(this,itemView);
        }
    }


    public EventDateAdapter(Context context, List<EventDetailsDataResponse.EventDay> eventList) {
        this.context = context;
        this.eventList = eventList;
        preferenceManager=new PreferenceManager(context);
        preferenceManager = new PreferenceManager(context);

    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, final int position) {

        // Labels are looked up on every bind and end with " : ", so a label of Adult shows as
        // "Adult : ".
        holder.tvEventDateAdapter_TvEventPersonAttendTitle.setText(preferenceManager.getJSONKeyStringObject("total_attendee") + " : ");
        holder.tvAdultChargeTitle.setText(preferenceManager.getJSONKeyStringObject("adult") + " : ");
        holder.tvChildChargesTitle.setText(preferenceManager.getJSONKeyStringObject("child") + " : ");
        holder.tvGuestChargesTitle.setText(preferenceManager.getJSONKeyStringObject("guest") + " : ");

        // Sold-out status is compared as text ignoring case, so "true" or "TRUE" greys out and
        // disables the button. Any other value restores the primary style, which a recycled row
        // needs.
        if (eventList.get(position).getSold_out().equalsIgnoreCase("true")){
            holder.BtnBookEvent.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_grey));
            holder.BtnBookEvent.setText(preferenceManager.getJSONKeyStringObject("sold_out"));
            holder.BtnBookEvent.setEnabled(false);
        }else {
            holder.BtnBookEvent.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_primary));
            holder.BtnBookEvent.setText(preferenceManager.getJSONKeyStringObject("book_event"));
            holder.BtnBookEvent.setEnabled(true);
        }

        holder.TvEventPersonAttend.setText(eventList.get(position).getTotalBooked());
        holder.txt_eventDayName.setText(eventList.get(position).getEventDayName().trim());
        // A free event shows the free label in all three charge fields. Otherwise each field shows
        // the stored currency text followed by the charge, e.g. currency "$" and adult charge
        // "150" give "$150".
        if (eventList.get(position).getEventType().equalsIgnoreCase(VariableBag.EVENT_FREE)) {
            holder.tvAdultCharge.setText(preferenceManager.getJSONKeyStringObject("free"));
            holder.tvChildCharges.setText(preferenceManager.getJSONKeyStringObject("free"));
            holder.tvGuestCharge.setText(preferenceManager.getJSONKeyStringObject("free"));
        } else {
            holder.tvAdultCharge.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + eventList.get(position).getAdultChargeView());
            holder.tvChildCharges.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + eventList.get(position).getChildChargeView());
            holder.tvGuestCharge.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + eventList.get(position).getGuestChargeView());
        }
        // Shows the event date, then a spaced hyphen, then the event time.
        holder.tvEventTime.setText(eventList.get(position).getEventDate() + " - " + eventList.get(position).getEvent_time());

        // Booking open is also a case-insensitive text test. GONE removes the button from the
        // layout, so a day that is closed shows no button whether or not it is sold out.
        if (eventList.get(position).getDay_booking_open() .equalsIgnoreCase( "true" )){
         holder.BtnBookEvent.setVisibility(View.VISIBLE);
        } else{
            holder.BtnBookEvent.setVisibility(View.GONE);
        }
        // When tapped, the listener reads the list entry at the position passed to this bind.
        holder.BtnBookEvent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The warning appears only for a paid event whose isPay is false. Free events go
                // to the payment screen whatever isPay holds.
                if (!eventList.get(position).isPay() && !eventList.get(position).getEventType().equalsIgnoreCase(VariableBag.EVENT_FREE)) {
                    FincasysDialog fincasysDialog=new FincasysDialog(context, FincasysDialog.WARNING_TYPE);
                    fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
                    fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                    fincasysDialog.show();
                } else {
                    Bundle bundle = new Bundle();
                    // The day is passed as a Serializable under "eventData", together with the flg
                    // extra, for EventPaymentActivity to read.
                    bundle.putSerializable("eventData", (Serializable) eventList.get(position));
                    Intent dialog = new Intent(context, EventPaymentActivity.class);
                    dialog.putExtras(bundle);
                    dialog.putExtra("flg", VariableBag.EVENT_I_AM_INTERESTED);
                    context.startActivity(dialog);
                }
            }
        });

        // Each category row shows only when its maximum pass count parses above zero: "0" hides it
        // and "2" shows it. A value that is not a number makes parseFloat throw
        // NumberFormatException.
        if (Float.parseFloat(eventList.get(position).getMaximumPassGuests()) > 0) {
            holder.relGuest.setVisibility(View.VISIBLE);
        }
        else {
            holder.relGuest.setVisibility(View.GONE);
        }
        if (Float.parseFloat(eventList.get(position).getMaximumPassAdult()) > 0) {
            holder.relLayAdult.setVisibility(View.VISIBLE);
        }
        else {
            holder.relLayAdult.setVisibility(View.GONE);
        }
        if (Float.parseFloat(eventList.get(position).getMaximumPassChildren()) > 0) {
            holder.relLayChild.setVisibility(View.VISIBLE);

        } else {
            holder.relLayChild.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the parent's layout params
        // without adding the row, which RecyclerView does itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_event_date_view,parent,false);
        return new EventViewHolder(view);
    }


}
