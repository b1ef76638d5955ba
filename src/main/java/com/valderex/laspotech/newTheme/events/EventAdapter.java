/*
 * RecyclerView adapter that shows a list of events, one row per entry. Each row has the title,
 * start day, month and year, end date, day count and banner image, and tapping it opens
 * EventDetailsActivity with the event's id. onCreateViewHolder inflates the row layout and the
 * holder binds its views through Butter Knife. onBindViewHolder then fills them from the list and
 * from the localized labels in PreferenceManager. The caller's list is held by reference, so later
 * changes to it show only after the caller notifies the adapter.
 */
package com.valderex.laspotech.newTheme.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.EventResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {
    public boolean isMyEvent = false;
    public PreferenceManager preferenceManager;

    private final Context context;
    /**
     * getItemCount and every bind read this list, so it must not be null. Its size decides how
     * many rows exist.
     */
    private final List<EventResponse.Event> eventList;

    public EventAdapter(Context context, List<EventResponse.Event> eventList, boolean isMyEvent) {
        this.context = context;
        this.eventList = eventList;
        this.isMyEvent = isMyEvent;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, final int position) {
        // Labels are read from PreferenceManager's localized strings on every bind, each with a
        // leading space, so rows pick up a language change when they rebind.
        holder.EventAdapter_Day.setText(" " + preferenceManager.getJSONKeyStringObject("day"));
        holder.EventAdapter_EndDate.setText(" " + preferenceManager.getJSONKeyStringObject("end_date"));
        // Only the title is reformatted, through Tools.capitalize. The date parts and day count
        // are shown exactly as the event object returns them.
        holder.TvEventName.setText(Tools.capitalize(eventList.get(position).getEventTitle()));

        holder.tvEventDate.setText(eventList.get(position).getEventDayOnly());
        holder.tvEventMonthYear.setText(eventList.get(position).getEventMonthYearOnly());
        holder.tvEventEndDate.setText(eventList.get(position).getEventEndViewOnly());
        holder.tvNoOfDays.setText(eventList.get(position).getNoOfDays());

        Tools.displayImageBanner(context, holder.eventImage, eventList.get(position).getEventImage());

        // The click lambda captures the position that was passed when the row was bound.
        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, EventDetailsActivity.class);
            // EventDetailsActivity learns which event to show only from the "eventId" extra.
            intent.putExtra("eventId", eventList.get(position).getEventId());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        // Hidden on every bind whatever the event, so a recycled row never shows the paid-status
        // label.
        holder.tvPaidStatus.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. Passing
        // parent still applies its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_raw, parent, false);

        return new EventViewHolder(v);
    }

    /**
     * The fields are public because EventAdapter$EventViewHolder_ViewBinding assigns them
     * directly.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.EventAdapter_tvEventDate)
        public TextView tvEventDate;
        @BindView(R.id.EventAdapter_tvEventMonthYear)
        public TextView tvEventMonthYear;
        @BindView(R.id.EventAdapter_tvEventEndDate)
        public TextView tvEventEndDate;
        @BindView(R.id.EventAdapter_tvNoOfDays)
        public TextView tvNoOfDays;
        @BindView(R.id.EventAdapter_tv_paid_status)
        public TextView tvPaidStatus;

        @BindView(R.id.EventAdapter_TvEventName)
        public TextView TvEventName;
        @BindView(R.id.EventAdapter_Day)
        public TextView EventAdapter_Day;
        @BindView(R.id.EventAdapter_EndDate)
        public TextView EventAdapter_EndDate;

        @BindView(R.id.EventAdapter_eventImage)
        public PorterShapeImageView eventImage;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from this row's view, so they are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
