/*
 * Shows booked events as RecyclerView rows, one row for each MyEvent in the list given at
 * construction. onCreateViewHolder inflates a row, and the holder binds that row's views.
 * onBindViewHolder then writes the captions from PreferenceManager and the event's title, date,
 * time, image, amount and pass counts. It also shows or hides parts of the row depending on
 * whether the event is free, has expired, or has zero passes of a kind. Taps open
 * MyEventPassActivity, show an InvoiceFragment dialog, or pass the event back to the host through
 * the Click callback, which the host registers with SetUpInterface.
 */
package com.valderex.laspotech.newTheme.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.InvoiceFragment;
import com.valderex.laspotech.networkResponce.MyEventResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.List;

public class MyEventAdapter extends RecyclerView.Adapter<MyEventAdapter.MyEventViewHolder> {

    /**
     * Used for loading images, starting the pass screen and showing the receipt dialog.
     */
    public Context context;
    /**
     * Null until SetUpInterface runs, so a cancel tap before that throws NullPointerException.
     */
    public Click click;
    /**
     * Kept as the caller's own list reference, so the caller's changes appear once the adapter is
     * notified.
     */
    public List<MyEventResponse.MyEvent> myEvents;
    public PreferenceManager preferenceManager;

    public MyEventAdapter(Context context, List<MyEventResponse.MyEvent> result) {
        this.context = context;
        preferenceManager= new PreferenceManager(context);
        myEvents = result;
    }

    @NonNull
    @Override
    public MyEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_event_view, parent, false);
        MyEventViewHolder holder = new MyEventViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyEventViewHolder holder, int position) {
        setData(holder);
        final MyEventResponse.MyEvent myEventdata = myEvents.get(position);
        // The leading empty string turns each getter result into text before setText. For example,
        // title Gala and day Friday give Gala - Friday.
        holder.txt_eventDayName.setText("" + myEventdata.getEventTitle() + " - " + myEventdata.getEventDayName());


        Tools.displayImage(context, holder.eventImage, myEventdata.getEventImage());

        holder.tvEventDate.setText("" + myEventdata.getEventDayOnly());
        holder.tvEventMonthYear.setText("" + myEventdata.getEventMonthYearOnly());
        holder.tvEventTime.setText("" + myEventdata.getEventTime());
        // Shows a space, the stored currency, a space and the amount. For example, currency USD
        // and amount 150 give " USD 150".
        holder.TvTotalAmount.setText(" " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) +" "+   myEventdata.getRecivedAmount());

        // The type is compared to VariableBag.EVENT_FREE ignoring case, and every other type
        // counts as paid. A null type throws here. Each branch sets the visibility of the amount,
        // the receipt and the cancel button, because a recycled holder keeps the state of its last
        // row.
        if (myEventdata.getEventType().equalsIgnoreCase(VariableBag.EVENT_FREE)) {

            holder.tv_event_type.setText(preferenceManager.getJSONKeyStringObject("free"));
            holder.lytEventAmount.setVisibility(View.GONE);
            holder.BtnDownloadReceipt.setVisibility(View.GONE);

            holder.BtnCancelPasses.setVisibility(View.VISIBLE);
           // For a free event, cancel shows only while the event has not expired.
           if(myEventdata.isEvevtExpire()){
               holder.BtnCancelPasses.setVisibility(View.GONE);
           }else{
               holder.BtnCancelPasses.setVisibility(View.VISIBLE);
           }


        } else {

            holder.tv_event_type.setText(preferenceManager.getJSONKeyStringObject("paid"));
            holder.BtnCancelPasses.setVisibility(View.GONE);
            holder.lytEventAmount.setVisibility(View.VISIBLE);
            holder.BtnDownloadReceipt.setVisibility(View.VISIBLE);
        }

        // Only the exact string 0 hides a pass row: 2 shows it, and a null count throws.
        if(myEventdata.getAdultBooked().equalsIgnoreCase("0")){
            holder.relLayAdult.setVisibility(View.GONE);
        }else {
            holder.relLayAdult.setVisibility(View.VISIBLE);
        }
        if(myEventdata.getGuestBooked().equalsIgnoreCase("0")){
            holder.relGuest.setVisibility(View.GONE);
        }else {
            holder.relGuest.setVisibility(View.VISIBLE);
        }
        if(myEventdata.getChildBooked().equalsIgnoreCase("0")){
            holder.relLayChild.setVisibility(View.GONE);
        }else {
            holder.relLayChild.setVisibility(View.VISIBLE);
        }



        holder.tvAdultPassCount.setText(myEventdata.getAdultBooked());
        holder.tvChildPassCount.setText(myEventdata.getChildBooked());
        holder.tvGuestPassCount.setText(myEventdata.getGuestBooked());


        // Each bind installs new listeners that capture this position's event, replacing the ones
        // left from the holder's previous row.
        holder.BtnViewPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context, MyEventPassActivity.class);
                i.putExtra("EventId",myEventdata.getEventId());
                i.putExtra("EventAttendID",myEventdata.getEvent_attend_id());
                i.putExtra("EventLocation",myEventdata.getEvent_location());
                context.startActivity(i);
            }
        });




        holder.BtnCancelPasses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling is left to the host. The adapter itself neither removes the row nor
                // refreshes it.
                click.CancelPasses(myEventdata);

            }
        });
        holder.BtnDownloadReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Throws ClassCastException unless context is an AppCompatActivity. The dialog
                // gets the event's invoice URL and is shown under the tag invoiceDialog.
                new InvoiceFragment(myEventdata.getInvoiceUrl()).show(((AppCompatActivity) context).getSupportFragmentManager(), "invoiceDialog");

            }
        });
    }


    /**
     * Fills the row's fixed captions and button titles with the strings PreferenceManager returns
     * for these keys. The total_amount caption gets a trailing colon.
     */
    private void setData(MyEventViewHolder holder) {

        holder.my_tv_total_event.setText(preferenceManager.getJSONKeyStringObject("total_amount") + " : ");
        holder.tvAdultChargeTitle.setText(preferenceManager.getJSONKeyStringObject("adult"));
        holder.tvChildChargesTitle.setText(preferenceManager.getJSONKeyStringObject("children"));
        holder.my_tvGuestChargesTitle.setText(preferenceManager.getJSONKeyStringObject("guest"));
        holder.BtnViewPass.setText(preferenceManager.getJSONKeyStringObject("view_pass"));
        holder.BtnCancelPasses.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        holder.BtnDownloadReceipt.setText(preferenceManager.getJSONKeyStringObject("view_receipt"));
        holder.my_tvEventAddress.setText(preferenceManager.getJSONKeyStringObject("address"));
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return myEvents.size();
    }

    public class MyEventViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_txt_eventDayName)
        public TextView txt_eventDayName;

        @BindView(R.id.my_tv_total_event)
        public TextView my_tv_total_event;

        @BindView(R.id.my_tvEventAddress)
        public TextView my_tvEventAddress;
        @BindView(R.id.my_tvChildChargesTitle)
        public TextView tvChildChargesTitle;
        @BindView(R.id.my_tvGuestChargesTitle)
        public TextView my_tvGuestChargesTitle;
        @BindView(R.id.tvAdultChargeTitle)
        public TextView tvAdultChargeTitle;
        @BindView(R.id.my_tv_event_type)
        public TextView tv_event_type;
        @BindView(R.id.my_eventImage)
        public ImageView eventImage;
        @BindView(R.id.my_tvEventDate)
        public TextView tvEventDate;
        @BindView(R.id.my_tvEventMonthYear)
        public TextView tvEventMonthYear;
        @BindView(R.id.my_tvEventTime)
        public TextView tvEventTime;
        @BindView(R.id.my_TvTotalAmount)
        public TextView TvTotalAmount;
        @BindView(R.id.my_tvAdultPassCount)
        public TextView tvAdultPassCount;
        @BindView(R.id.my_tvGuestPassCount)
        public TextView tvGuestPassCount;
        @BindView(R.id.my_tvChildPassCount)
        public TextView tvChildPassCount;

        @BindView(R.id.my_BtnViewPass)
        public Button BtnViewPass;
        @BindView(R.id.my_BtnDownloadReceipt)
        public Button BtnDownloadReceipt;
        @BindView(R.id.my_BtnCancelPasses)
        public Button BtnCancelPasses;
        @BindView(R.id.my_relGuest)
        public LinearLayout relGuest;
        @BindView(R.id.my_relLayChild)
        public LinearLayout relLayChild;
        @BindView(R.id.my_relLayAdult)
        public LinearLayout relLayAdult;
        @BindView(R.id.my_lytEventAmount)
        public LinearLayout lytEventAmount;

        public MyEventViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    /**
     * Host callback for the cancel button, given the event of the tapped row.
     */
    public interface  Click{ void CancelPasses(MyEventResponse.MyEvent myEvent);
    }
    /**
     * Replaces any earlier callback. It must be called before a cancel button can be tapped.
     */
    public void SetUpInterface(Click click) {
        this.click = click;
    }

}
