/*
 * Butter Knife binding for one event row. The constructor finds the row's nine views by id, casts
 * each to TextView or PorterShapeImageView, and assigns it to the holder's field. unbind()
 * reverses this by clearing the same nine fields. EventAdapter.EventViewHolder calls
 * ButterKnife.bind in its constructor, which creates this binding, so every holder from
 * onCreateViewHolder is bound once.
 */
package com.valderex.laspotech.newTheme.events;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class EventAdapter$EventViewHolder_ViewBinding implements Unbinder {
    private EventAdapter.EventViewHolder target;

    @UiThread
    public EventAdapter$EventViewHolder_ViewBinding(EventAdapter.EventViewHolder target, View source) {
        this.target = target;

        // Each description string names the holder field. A layout missing the id, or using a
        // different view type, fails here with that field in the message.
        target.TvEventName = Utils.findRequiredViewAsType(source, R.id.EventAdapter_TvEventName, "field 'TvEventName'", TextView.class);
        target.EventAdapter_Day = Utils.findRequiredViewAsType(source, R.id.EventAdapter_Day, "field 'EventAdapter_Day'", TextView.class);
        target.EventAdapter_EndDate = Utils.findRequiredViewAsType(source, R.id.EventAdapter_EndDate, "field 'EventAdapter_EndDate'", TextView.class);
        // Cast to PorterShapeImageView, so the layout element for this id must be that class or a
        // subclass of it.
        target.eventImage = Utils.findRequiredViewAsType(source, R.id.EventAdapter_eventImage, "field 'eventImage'", PorterShapeImageView.class);
        target.tvPaidStatus = Utils.findRequiredViewAsType(source, R.id.EventAdapter_tv_paid_status, "field 'tvPaidStatus'", TextView.class);
        target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.EventAdapter_tvEventDate, "field 'tvEventDate'", TextView.class);
        target.tvEventMonthYear = Utils.findRequiredViewAsType(source, R.id.EventAdapter_tvEventMonthYear, "field 'tvEventMonthYear'", TextView.class);
        target.tvNoOfDays = Utils.findRequiredViewAsType(source, R.id.EventAdapter_tvNoOfDays, "field 'tvNoOfDays'", TextView.class);
        target.tvEventEndDate = Utils.findRequiredViewAsType(source, R.id.EventAdapter_tvEventEndDate, "field 'tvEventEndDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventAdapter.EventViewHolder target = this.target;
        // A null target means unbind() has already run, and a second call throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row's views.
        target.TvEventName = null;
        target.EventAdapter_Day = null;
        target.EventAdapter_EndDate = null;
        target.eventImage = null;
        target.tvPaidStatus = null;
        target.tvEventDate = null;
        target.tvEventMonthYear = null;
        target.tvNoOfDays = null;
        target.tvEventEndDate = null;
    }
}
