/*
 * Looks up the event-details screen's views by resource id, writes them into the activity's
 * fields, and routes clicks on six views to activity methods. The constructor must run after the
 * activity's layout is in place. Every lookup is required and throws when an id is absent or the
 * view has the wrong type. The six clicked views are kept in private fields so that unbind can
 * detach their listeners. Unbind then nulls every bound activity field and drops the target, and a
 * second unbind call throws.
 */
package com.valderex.laspotech.newTheme.events;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class EventDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses a null target to detect that it
     * has already run.
     */
    private EventDetailsActivity target;

    /**
     * Each of these keeps a view that got a click listener, so unbind can reach it again. ivBack
     * and btn_gallery have no activity field, so these references are the only handle on them.
     */
    private View downloadEventReceptSource;
    private View downloadPassSource;
    private View imgEventImageSource;
    private View TvEventAddressSource;
    private View ivBackSource;
    private View btnGallerySource;

    @UiThread
    public EventDetailsActivity_ViewBinding(EventDetailsActivity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // window is found. getWindow is read immediately, which is why the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EventDetailsActivity_ViewBinding(final EventDetailsActivity target,
            View source) {
        this.target = target;

        // Reused for every view that needs both a field and a listener. Each one is found untyped,
        // cast for the field, saved as a source, and then given its listener.
        View view;
        // When the id is missing, this throws IllegalStateException carrying the quoted
        // description. A wrong view class fails the cast with the same text, so a layout change
        // surfaces here at bind time rather than later as a null field.
        target.TvNameOfEvent = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_TvNameOfEvent, "field 'TvNameOfEvent'", TextView.class);
        target.TvEventDate = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_TvEventDate, "field 'TvEventDate'", TextView.class);
        target.TvEventDescription = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_TvEventDescription, "field 'TvEventDescription'", SeeMoreTextView.class);
        target.llEntreeFee = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_llEntreeFee, "field 'llEntreeFee'", LinearLayout.class);
        target.BtnEVentYes = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_BtnEVentYes, "field 'BtnEVentYes'", Button.class);
        view = Utils.findRequiredView(source, R.id.EventDetailsActivity_downloadEventRecept, "field 'downloadEventRecept' and method 'downloadEventRecept'");
        target.downloadEventRecept = Utils.castView(view, R.id.EventDetailsActivity_downloadEventRecept, "field 'downloadEventRecept'", TextView.class);
        downloadEventReceptSource = view;
        // The debouncing listener drops further clicks until the re-enable posted by the last
        // accepted click has run, so a quick double tap calls downloadEventRecept once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadEventRecept();
            }
        });
        view = Utils.findRequiredView(source, R.id.EventDetailsActivity_downloadPass, "field 'downloadPass' and method 'downloadPass'");
        target.downloadPass = Utils.castView(view, R.id.EventDetailsActivity_downloadPass, "field 'downloadPass'", TextView.class);
        downloadPassSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadPass();
            }
        });
        target.BtnEVentEdit = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_BtnEVentEdit, "field 'BtnEVentEdit'", Button.class);
        target.linLayReceipt = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_linLayReceipt, "field 'linLayReceipt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.EventDetailsActivity_imgEventImage, "field 'imgEventImage' and method 'imgEventImage'");
        target.imgEventImage = Utils.castView(view, R.id.EventDetailsActivity_imgEventImage, "field 'imgEventImage'", ImageView.class);
        imgEventImageSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgEventImage();
            }
        });
        target.rvEventDate = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_rvEventDate, "field 'rvEventDate'", RecyclerView.class);
        target.linLayBottom = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_linLayBottom, "field 'linLayBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.EventDetailsActivity_TvEventAddress, "field 'TvEventAddress' and method 'TvEventAddress'");
        target.TvEventAddress = Utils.castView(view, R.id.EventDetailsActivity_TvEventAddress, "field 'TvEventAddress'", TextView.class);
        TvEventAddressSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.TvEventAddress();
            }
        });
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_ps_bar, "field 'ps_bar'", ProgressBar.class);
        // This binding has only a method, not a field, so no activity field is written. The view
        // is reachable only through ivBackSource.
        view = Utils.findRequiredView(source, R.id.EventDetailsActivity_ivBack, "method 'ivBack'");
        ivBackSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack();
            }
        });
        // Same pattern as ivBack: the click calls Gallerry, spelled as the activity declares it,
        // and the view is kept only in btnGallerySource.
        view = Utils.findRequiredView(source, R.id.EventDetailsActivity_btn_gallery, "method 'Gallerry'");
        btnGallerySource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Gallerry();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and then cleared before any view is touched, so a
        // repeated call fails at the null check instead of running the teardown twice.
        EventDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's bound fields are null, so any activity code that reads
        // them after unbind must expect null.
        target.TvNameOfEvent = null;
        target.TvEventDate = null;
        target.TvEventDescription = null;
        target.llEntreeFee = null;
        target.BtnEVentYes = null;
        target.downloadEventRecept = null;
        target.downloadPass = null;
        target.BtnEVentEdit = null;
        target.linLayReceipt = null;
        target.imgEventImage = null;
        target.rvEventDate = null;
        target.linLayBottom = null;
        target.TvEventAddress = null;
        target.ps_bar = null;

        // The anonymous listeners capture target, so removing them cuts the reference from these
        // views back to the activity. All six sources are non-null here because the constructor
        // sets each one before it returns.
        downloadEventReceptSource.setOnClickListener(null);
        downloadEventReceptSource = null;
        downloadPassSource.setOnClickListener(null);
        downloadPassSource = null;
        imgEventImageSource.setOnClickListener(null);
        imgEventImageSource = null;
        TvEventAddressSource.setOnClickListener(null);
        TvEventAddressSource = null;
        ivBackSource.setOnClickListener(null);
        ivBackSource = null;
        btnGallerySource.setOnClickListener(null);
        btnGallerySource = null;
    }
}
