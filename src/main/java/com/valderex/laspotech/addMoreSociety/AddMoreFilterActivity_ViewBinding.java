/*
 * Binds the filter screen's views into fields of AddMoreFilterActivity and sends clicks on the
 * country, state and city rows and on the next button to the activity's lin_country, lin_state,
 * lin_city and click methods. The constructor looks up each view by id under the source view and
 * fails at once if a required view is missing or has the wrong type. The four clickable views are
 * also kept here so that unbind can detach their listeners. unbind clears every binding and may
 * run only once; a second call throws.
 */
package com.valderex.laspotech.addMoreSociety;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddMoreFilterActivity_ViewBinding implements Unbinder {
  private AddMoreFilterActivity target;

  /**
   * Kept only so unbind can remove the click listener; linStateView, linCityView and btnNextView
   * serve the same purpose for their views.
   */
  private View linCountryView;

  private View linStateView;

  private View linCityView;

  private View btnNextView;

  @UiThread
  public AddMoreFilterActivity_ViewBinding(AddMoreFilterActivity target) {
    // The decor view is the root of the activity's whole window, so every id in the content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMoreFilterActivity_ViewBinding(final AddMoreFilterActivity target, View source) {
    this.target = target;

    View view;
    target.filterActivityTvCountry = Utils.findRequiredViewAsType(source, R.id.filterActivityTvCountry, "field 'filterActivityTvCountry'", TextView.class);
    // The description string appears in the exception thrown when the id is absent, naming both
    // the field and the handler method that could not be bound.
    view = Utils.findRequiredView(source, R.id.filterActivityLinCountry, "field 'filterActivityLinCountry' and method 'lin_country'");
    target.filterActivityLinCountry = Utils.castView(view, R.id.filterActivityLinCountry, "field 'filterActivityLinCountry'", LinearLayout.class);
    linCountryView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so one tap
    // runs lin_country only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_country();
      }
    });
    target.filterActivityTvState = Utils.findRequiredViewAsType(source, R.id.filterActivityTvState, "field 'filterActivityTvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filterActivityLinState, "field 'filterActivityLinState' and method 'lin_state'");
    target.filterActivityLinState = Utils.castView(view, R.id.filterActivityLinState, "field 'filterActivityLinState'", LinearLayout.class);
    linStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_state();
      }
    });
    target.filterActivityTvCity = Utils.findRequiredViewAsType(source, R.id.filterActivityTvCity, "field 'filterActivityTvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filterActivityLinCity, "field 'filterActivityLinCity' and method 'lin_city'");
    target.filterActivityLinCity = Utils.castView(view, R.id.filterActivityLinCity, "field 'filterActivityLinCity'", LinearLayout.class);
    linCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_city();
      }
    });
    // These views get no listener, so unbind only has to null their fields.
    target.filterActivityPsBar = Utils.findRequiredViewAsType(source, R.id.filterActivityPsBar, "field 'filterActivityPsBar'", ProgressBar.class);
    target.filterActivityCardLocation = Utils.findRequiredViewAsType(source, R.id.filterActivityCardLocation, "field 'filterActivityCardLocation'", LinearLayout.class);
    target.filterActivityIvBack = Utils.findRequiredViewAsType(source, R.id.filterActivityIvBack, "field 'filterActivityIvBack'", ImageView.class);
    target.filterActivityCirImageLogo = Utils.findRequiredViewAsType(source, R.id.filterActivityCirImageLogo, "field 'filterActivityCirImageLogo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.filterActivityBtnNext, "field 'filterActivityBtnNext' and method 'click'");
    target.filterActivityBtnNext = Utils.castView(view, R.id.filterActivityBtnNext, "field 'filterActivityBtnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoreFilterActivity target = this.target;
    // The null target marks bindings that were already cleared, so calling unbind twice fails here
    // instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterActivityTvCountry = null;
    target.filterActivityLinCountry = null;
    target.filterActivityTvState = null;
    target.filterActivityLinState = null;
    target.filterActivityTvCity = null;
    target.filterActivityLinCity = null;
    target.filterActivityPsBar = null;
    target.filterActivityCardLocation = null;
    target.filterActivityIvBack = null;
    target.filterActivityCirImageLogo = null;
    target.filterActivityBtnNext = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the activity
    // reachable through its views after unbind.
    linCountryView.setOnClickListener(null);
    linCountryView = null;
    linStateView.setOnClickListener(null);
    linStateView = null;
    linCityView.setOnClickListener(null);
    linCityView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
