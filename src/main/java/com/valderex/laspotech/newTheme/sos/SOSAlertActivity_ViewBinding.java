/*
 * Binds SOSAlertActivity's views and click handlers. The constructor looks up each required view
 * in a source view, by default the activity window's decor view, and assigns it to the matching
 * activity field. It also attaches debounced click listeners that call img_Sos() and dismiss().
 * unbind() reverses this by nulling the fields and listeners, and it may run only once.
 */
package com.valderex.laspotech.newTheme.sos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class SOSAlertActivity_ViewBinding implements Unbinder {
  private SOSAlertActivity target;

  private View imgSosView;

  private View dismissView;

  @UiThread
  public SOSAlertActivity_ViewBinding(SOSAlertActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SOSAlertActivity_ViewBinding(final SOSAlertActivity target, View source) {
    this.target = target;

    target.alert_by = Utils.findRequiredViewAsType(source, R.id.alert_by, "field 'alert_by'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_society_name = Utils.findRequiredViewAsType(source, R.id.tv_society_name, "field 'tv_society_name'", TextView.class);
    View view;
    // img_Sos is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.img_Sos, "field 'img_Sos' and method 'img_Sos'");
    target.img_Sos = Utils.castView(view, R.id.img_Sos, "field 'img_Sos'", ImageView.class);
    imgSosView = view;
    // Debouncing drops taps that follow too quickly, so a double tap does not open the image
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_Sos();
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The dismiss view is only a click target; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.dismiss, "method 'dismiss'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SOSAlertActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alert_by = null;
    target.tv_title = null;
    target.tv_society_name = null;
    target.img_Sos = null;
    target.tv_time = null;

    imgSosView.setOnClickListener(null);
    imgSosView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
