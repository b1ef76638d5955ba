/*
 * Binds the registration activity's layout views to the activity's fields, wires three buttons to
 * activity methods, and undoes all of it on unbind. The constructor looks up each view by id under
 * a source view and casts it where a type is needed. It keeps the three button views in fields of
 * its own so unbind can detach their listeners after the activity's fields are nulled. unbind may
 * run only once per binding, because a second call throws.
 */
package com.valderex.laspotech.newTheme.registration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.CustomViewPager;

public class RegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private RegistrationActivity target;

  /**
   * Kept apart from target.btnBack because unbind nulls that field before it removes this view's
   * listener.
   */
  private View btnBackView;

  private View btnNextView;

  private View btnSubmitView;

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field when the id is absent or
    // the view is not of the given class, so the layout must contain every id listed here.
    target.llBasicDetails = Utils.findRequiredViewAsType(source, R.id.llBasicDetails, "field 'llBasicDetails'", LinearLayout.class);
    target.ivStep1 = Utils.findRequiredViewAsType(source, R.id.ivStep1, "field 'ivStep1'", ImageView.class);
    target.viewStep1 = Utils.findRequiredView(source, R.id.viewStep1, "field 'viewStep1'");
    target.tvCourseInfo = Utils.findRequiredViewAsType(source, R.id.tvCourseInfo, "field 'tvCourseInfo'", TextView.class);
    target.llCompanyDetails = Utils.findRequiredViewAsType(source, R.id.llCompanyDetails, "field 'llCompanyDetails'", LinearLayout.class);
    target.view1Step2 = Utils.findRequiredView(source, R.id.view1Step2, "field 'view1Step2'");
    target.ivStep2 = Utils.findRequiredViewAsType(source, R.id.ivStep2, "field 'ivStep2'", ImageView.class);
    target.view2Step2 = Utils.findRequiredView(source, R.id.view2Step2, "field 'view2Step2'");
    target.tvBasicInfo = Utils.findRequiredViewAsType(source, R.id.tvBasicInfo, "field 'tvBasicInfo'", TextView.class);
    target.llAddressDetails = Utils.findRequiredViewAsType(source, R.id.llAddressDetails, "field 'llAddressDetails'", LinearLayout.class);
    target.view1Step3 = Utils.findRequiredView(source, R.id.view1Step3, "field 'view1Step3'");
    target.ivStep3 = Utils.findRequiredViewAsType(source, R.id.ivStep3, "field 'ivStep3'", ImageView.class);
    target.tvParentInfo = Utils.findRequiredViewAsType(source, R.id.tvParentInfo, "field 'tvParentInfo'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    View view;
    // The description names both the field and the click method, so an error from a missing
    // btnBack points at both.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'fabPrevious'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls fabPrevious only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'nextPage'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'btnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
    target.tvRegistration = Utils.findRequiredViewAsType(source, R.id.tvRegistration, "field 'tvRegistration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind fails loudly instead of nulling fields that may belong to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    target.llBasicDetails = null;
    target.ivStep1 = null;
    target.viewStep1 = null;
    target.tvCourseInfo = null;
    target.llCompanyDetails = null;
    target.view1Step2 = null;
    target.ivStep2 = null;
    target.view2Step2 = null;
    target.tvBasicInfo = null;
    target.llAddressDetails = null;
    target.view1Step3 = null;
    target.ivStep3 = null;
    target.tvParentInfo = null;
    target.viewPager = null;
    target.btnBack = null;
    target.btnNext = null;
    target.btnSubmit = null;
    target.tvRegistration = null;

    // The anonymous listeners capture target, so removing them lets the activity be released even
    // if the button views outlive it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
