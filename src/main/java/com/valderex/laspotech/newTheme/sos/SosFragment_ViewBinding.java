/*
 * Looks up SosFragment's views under a root view the caller supplies and assigns them to the
 * fragment's fields. Four of them (the SOS alert button, the not-alert button, the SOS image and
 * the send button) are connected to the fragment's methods of the same names. The constructor has
 * to run once the fragment's view exists, since every lookup throws if its id is absent. unbind
 * clears each field and detaches the four listeners. It can run only once; a second call throws.
 */
package com.valderex.laspotech.newTheme.sos;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysButton;

/**
 * Binds SosFragment's annotated fields and click methods by view id, in the form the ButterKnife
 * processor writes for the other screens. Every lookup is required.
 */
public class SosFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and unbind checks that null to reject a second call.
     */
    private SosFragment target;

    /**
     * The views with listeners, kept so unbind can remove those listeners later.
     */
    private View btnSendsView;
    private View sosImageView;
    private View sosFragmentBtn_sos_alertView;
    private View sosFragmentBtn_not_alertView;

    /**
     * There is no decor-view constructor here, so the caller passes the fragment's inflated view
     * as source.
     */
    @UiThread
    public SosFragment_ViewBinding(final SosFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw IllegalStateException with the quoted field name when the id is
        // missing or the view has another type.
        target.sosFragmentLin_auto = Utils.findRequiredViewAsType(source, R.id.sosFragmentLin_auto, "field 'sosFragmentLin_auto'", LinearLayout.class);
        target.sosFragmentLin_permission = Utils.findRequiredViewAsType(source, R.id.sosFragmentLin_permission, "field 'sosFragmentLin_permission'", LinearLayout.class);
        target.sosFragmentSelect = Utils.findRequiredViewAsType(source, R.id.sosFragmentSelect, "field 'sosFragmentSelect'", TextView.class);
        target.sosFragmentRecyclerSos = Utils.findRequiredViewAsType(source, R.id.sosFragmentRecyclerSos, "field 'sosFragmentRecyclerSos'", RecyclerView.class);
        target.sosFragmentPs_sos = Utils.findRequiredViewAsType(source, R.id.sosFragmentPs_sos, "field 'sosFragmentPs_sos'", ProgressBar.class);
        // Clickable views are fetched as a plain View, cast into the field, and then kept untyped
        // for unbind.
        view = Utils.findRequiredView(source, R.id.sosFragmentBtn_sos_alert, "field 'sosFragmentBtn_sos_alert' and method 'sosFragmentBtn_sos_alert'");
        target.sosFragmentBtn_sos_alert = Utils.castView(view, R.id.sosFragmentBtn_sos_alert, "field 'sosFragmentBtn_sos_alert'", Button.class);
        sosFragmentBtn_sos_alertView = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread runs its
        // re-enable step, so a fast double tap on the alert button calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sosFragmentBtn_sos_alert();
            }
        });
        target.sosFragmentTvNotReceivingAlerts = Utils.findRequiredViewAsType(source, R.id.sosFragmentTvNotReceivingAlerts, "field 'sosFragmentTvNotReceivingAlerts'", TextView.class);
        target.sosFragmentTvNotGettingAnyNotification = Utils.findRequiredViewAsType(source, R.id.sosFragmentTvNotGettingAnyNotification, "field 'sosFragmentTvNotGettingAnyNotification'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sosFragmentBtn_not_alert, "field 'sosFragmentBtn_not_alert' and method 'sosFragmentBtn_not_alert'");
        target.sosFragmentBtn_not_alert = Utils.castView(view, R.id.sosFragmentBtn_not_alert, "field 'sosFragmentBtn_not_alert'", Button.class);
        sosFragmentBtn_not_alertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sosFragmentBtn_not_alert();
            }
        });
        target.linSo = Utils.findRequiredViewAsType(source, R.id.linSo, "field 'linSo'", LinearLayout.class);
        target.imgSos = Utils.findRequiredViewAsType(source, R.id.imgSos, "field 'imgSos'", ImageView.class);
        target.tvSos = Utils.findRequiredViewAsType(source, R.id.tvSos, "field 'tvSos'", TextView.class);
        target.sosFragmentLin_popup = Utils.findRequiredViewAsType(source, R.id.sosFragmentLin_popup, "field 'sosFragmentLin_popup'", LinearLayout.class);
        // The field is sosImageIV but the id is R.id.sosImage. The description uses the field
        // name, so a missing id is reported as sosImageIV.
        view = Utils.findRequiredView(source, R.id.sosImage, "field 'sosImageIV' and method 'sosImageIV'");
        target.sosImageIV = Utils.castView(view, R.id.sosImage, "field 'sosImageIV'", ImageView.class);
        sosImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sosImageIV();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSends, "field 'btnSends' and method 'btnSends'");
        // btnSends is cast to FincasysButton, so the layout must use that widget under
        // R.id.btnSends.
        target.btnSends = Utils.castView(view, R.id.btnSends, "field 'btnSends'", FincasysButton.class);
        btnSendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSends();
            }
        });
        // The spinner and the location image are bound as fields only, with no listener.
        target.sosFragmentSpn_announcements = Utils.findRequiredViewAsType(source, R.id.sosFragmentSpn_announcements, "field 'sosFragmentSpn_announcements'", Spinner.class);
        target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local and then nulls the field, so a repeated unbind reaches the
        // throw.
        SosFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every field stops the fragment from holding views after unbind.
        target.sosFragmentLin_auto = null;
        target.sosFragmentLin_permission = null;
        target.sosFragmentSelect = null;
        target.sosFragmentRecyclerSos = null;
        target.sosFragmentPs_sos = null;
        target.sosFragmentBtn_sos_alert = null;
        target.sosFragmentTvNotReceivingAlerts = null;
        target.sosFragmentTvNotGettingAnyNotification = null;
        target.sosFragmentBtn_not_alert = null;
        target.linSo = null;
        target.imgSos = null;
        target.tvSos = null;
        target.sosFragmentLin_popup = null;
        target.sosImageIV = null;
        target.btnSends = null;
        target.sosFragmentSpn_announcements = null;
        target.iv_location = null;

        // The listeners capture target, so detaching them removes the views' link back to the
        // fragment. The view fields are dropped after that.
        btnSendsView.setOnClickListener(null);
        btnSendsView = null;
        sosImageView.setOnClickListener(null);
        sosImageView = null;
        sosFragmentBtn_sos_alertView.setOnClickListener(null);
        sosFragmentBtn_sos_alertView = null;
        sosFragmentBtn_not_alertView.setOnClickListener(null);
        sosFragmentBtn_not_alertView = null;
    }
}
