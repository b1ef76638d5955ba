/*
 * Binds the views of NearByServiceProviderActivity's layout into the activity's fields and sends
 * clicks on the close-marker image to its imgCloseMarkerInfo method. The constructors look up each
 * view by id under a root view and cast it; unbind later clears every bound field and detaches the
 * click listener. The activity reference in target is the shared state: it is set on construction,
 * nulled on the first unbind, and once it is gone any later unbind fails.
 */
package com.valderex.laspotech.serviceProvider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class NearByServiceProviderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind reads null here as the sign that
     * the bindings are already cleared.
     */
    private NearByServiceProviderActivity target;
    /**
     * The close image is kept as a plain View so unbind can still remove its click listener after
     * the typed field has been nulled.
     */
    private View imgCloseMarkerInfoView;

    @UiThread
    public NearByServiceProviderActivity_ViewBinding(NearByServiceProviderActivity nearByServiceProviderActivity) {
        // Uses the window's decor view as the root, so an id anywhere in the activity's content
        // resolves. The layout must already be set, or the first required lookup fails.
        this(nearByServiceProviderActivity, nearByServiceProviderActivity.getWindow().getDecorView());
    }

    @UiThread
    public NearByServiceProviderActivity_ViewBinding(final NearByServiceProviderActivity nearByServiceProviderActivity, View view) {
        this.target = nearByServiceProviderActivity;
        // Each lookup both finds and casts the view. A missing id or a view of another type throws
        // with the quoted field description, and the fields after it stay unbound.
        nearByServiceProviderActivity.linLayMarker = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivitylinLayMarker, "field 'linLayMarker'", LinearLayout.class);
        nearByServiceProviderActivity.llDirection = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivityllDirection, "field 'llDirection'", LinearLayout.class);
        nearByServiceProviderActivity.tvServiceProviderName = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivitytvServiceProviderName, "field 'tvServiceProviderName'", TextView.class);
        nearByServiceProviderActivity.NearByServiceProviderActivitytvAddressTitle = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivitytvAddressTitle, "field 'NearByServiceProviderActivitytvAddressTitle'", TextView.class);
        nearByServiceProviderActivity.NearByServiceProviderActivitytvDirection = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivitytvDirection, "field 'NearByServiceProviderActivitytvDirection'", TextView.class);
        nearByServiceProviderActivity.NearByServiceProviderActivitytvMobileTitle = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivitytvMobileTitle, "field 'NearByServiceProviderActivitytvMobileTitle'", TextView.class);
        nearByServiceProviderActivity.NearByServiceProviderActivitytvEmailIdtitle = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivitytvEmailIdtitle, "field 'NearByServiceProviderActivitytvEmailIdtitle'", TextView.class);
        nearByServiceProviderActivity.NearByServiceProviderActivitytvDistanceTitle = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivitytvDistanceTitle, "field 'NearByServiceProviderActivitytvDistanceTitle'", TextView.class);
        // Found once as a plain View because the same view serves both the field and the click
        // handler; the description names both for any error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.NearByServiceProviderActivityimgCloseMarkerInfo, "field 'imgCloseMarkerInfo' and method 'imgCloseMarkerInfo'");
        nearByServiceProviderActivity.imgCloseMarkerInfo = Utils.castView(findRequiredView, R.id.NearByServiceProviderActivityimgCloseMarkerInfo, "field 'imgCloseMarkerInfo'", ImageView.class);
        this.imgCloseMarkerInfoView = findRequiredView;
        // The debouncing listener drops clicks that arrive before its posted re-enable runs on the
        // main thread, so a quick double tap calls the handler once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) { 
                // The anonymous listener captures the activity, which is why unbind must detach
                // it.
                nearByServiceProviderActivity.imgCloseMarkerInfo();
            }
        });
        nearByServiceProviderActivity.tvAddress = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivitytvAddress, "field 'tvAddress'", TextView.class);
        nearByServiceProviderActivity.lin1 = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivitylin1, "field 'lin1'", LinearLayout.class);
        nearByServiceProviderActivity.tvMobileNo = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivitytvMobileNo, "field 'tvMobileNo'", TextView.class);
        nearByServiceProviderActivity.tvEmailId = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivitytvEmailId, "field 'tvEmailId'", TextView.class);
        nearByServiceProviderActivity.tvDistance = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivitytvDistance, "field 'tvDistance'", TextView.class);
        nearByServiceProviderActivity.card = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivitycard, "field 'card'", CardView.class);
        nearByServiceProviderActivity.imgHr = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivityimgHr, "field 'imgHr'", ImageView.class);
        nearByServiceProviderActivity.spinnerCategory = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivityspinnerCategory, "field 'spinnerCategory'", Spinner.class);
        nearByServiceProviderActivity.cardSpinner = Utils.findRequiredViewAsType(view, R.id.NearByServiceProviderActivitycardSpinner, "field 'cardSpinner'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field, so the activity's fields can still
        // be nulled through the copy.
        NearByServiceProviderActivity nearByServiceProviderActivity = this.target;
        if (nearByServiceProviderActivity != null) {
            // Clearing target first makes any second unbind reach the exception below.
            this.target = null;
            nearByServiceProviderActivity.linLayMarker = null;
            nearByServiceProviderActivity.llDirection = null;
            nearByServiceProviderActivity.tvServiceProviderName = null;
            nearByServiceProviderActivity.NearByServiceProviderActivitytvAddressTitle = null;
            nearByServiceProviderActivity.NearByServiceProviderActivitytvDirection = null;
            nearByServiceProviderActivity.NearByServiceProviderActivitytvMobileTitle = null;
            nearByServiceProviderActivity.NearByServiceProviderActivitytvEmailIdtitle = null;
            nearByServiceProviderActivity.NearByServiceProviderActivitytvDistanceTitle = null;
            nearByServiceProviderActivity.imgCloseMarkerInfo = null;
            nearByServiceProviderActivity.tvAddress = null;
            nearByServiceProviderActivity.lin1 = null;
            nearByServiceProviderActivity.tvMobileNo = null;
            nearByServiceProviderActivity.tvEmailId = null;
            nearByServiceProviderActivity.tvDistance = null;
            nearByServiceProviderActivity.card = null;
            nearByServiceProviderActivity.imgHr = null;
            nearByServiceProviderActivity.spinnerCategory = null;
            nearByServiceProviderActivity.cardSpinner = null;
            // Removing the listener drops the anonymous class's reference to the activity, so the
            // view no longer keeps the activity alive.
            this.imgCloseMarkerInfoView.setOnClickListener(null);
            this.imgCloseMarkerInfoView = null;
            return;
        }
        // Reached only when target is already null, that is, on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
