/*
 * Connects the login screen's views to the matching fields of AddMoreLoginActivity by resource id,
 * and sends clicks on the login button, the register text and the society selector to the
 * activity's methods of the same names. Every lookup happens once, in the constructor. unbind()
 * reverses the work by nulling the fields and detaching the three click listeners, after which the
 * instance is spent and a second unbind() throws.
 */
package com.valderex.laspotech.addMoreSociety;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;

public class AddMoreLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() is detected.
   */
  private AddMoreLoginActivity target;

  /**
   * The three clickable views are kept here because unbind() nulls the activity's fields first and
   * still needs them to detach listeners; the society selector has no activity field, so this is
   * its only reference.
   */
  private View loginActivityBtnLoginView;

  private View loginActivityTxtRegisterView;

  private View loginActivitySelectSocietyView;

  @UiThread
  public AddMoreLoginActivity_ViewBinding(AddMoreLoginActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMoreLoginActivity_ViewBinding(final AddMoreLoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginActivityEtLoginMobile_Email = Utils.findRequiredViewAsType(source, R.id.loginActivityEtLoginMobile_Email, "field 'loginActivityEtLoginMobile_Email'", EditText.class);
    // The view is fetched untyped and cast separately because the same instance also gets a
    // listener. The description names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.loginActivityBtnLogin, "field 'loginActivityBtnLogin' and method 'loginActivityBtnLogin'");
    target.loginActivityBtnLogin = Utils.castView(view, R.id.loginActivityBtnLogin, "field 'loginActivityBtnLogin'", Button.class);
    loginActivityBtnLoginView = view;
    // The debouncing listener drops a click that arrives before the main thread has run again, so
    // a fast double tap calls loginActivityBtnLogin() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginActivityBtnLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginActivityTxt_register, "field 'loginActivityTxt_register' and method 'loginActivityTxt_register'");
    target.loginActivityTxt_register = Utils.castView(view, R.id.loginActivityTxt_register, "field 'loginActivityTxt_register'", TextView.class);
    loginActivityTxtRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginActivityTxt_register();
      }
    });
    target.loginActivityTvTerms1 = Utils.findRequiredViewAsType(source, R.id.loginActivityTvTerms1, "field 'loginActivityTvTerms1'", TextView.class);
    target.loginActivityTvDontHaveAccount = Utils.findRequiredViewAsType(source, R.id.loginActivityTvDontHaveAccount, "field 'loginActivityTvDontHaveAccount'", TextView.class);
    target.loginActivityTvSelectOtherBuilding = Utils.findRequiredViewAsType(source, R.id.loginActivityTvSelectOtherBuilding, "field 'loginActivityTvSelectOtherBuilding'", TextView.class);
    target.loginActivityByCont = Utils.findRequiredViewAsType(source, R.id.loginActivityByCont, "field 'loginActivityByCont'", TextView.class);
    target.loginActivityCcp = Utils.findRequiredViewAsType(source, R.id.loginActivityCcp, "field 'loginActivityCcp'", CountryCodePicker.class);
    target.loginActivityTv_society_name = Utils.findRequiredViewAsType(source, R.id.loginActivityTv_society_name, "field 'loginActivityTv_society_name'", TextView.class);
    target.loginActivityLlTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.loginActivityLlTermsAndConditions, "field 'loginActivityLlTermsAndConditions'", LinearLayout.class);
    target.lin_setUp = Utils.findRequiredViewAsType(source, R.id.lin_setUp, "field 'lin_setUp'", LinearLayout.class);
    target.lin_login = Utils.findRequiredViewAsType(source, R.id.lin_login, "field 'lin_login'", LinearLayout.class);
    // Only a click handler is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.loginActivityLlSelectSociety, "method 'loginActivityLlSelectSociety'");
    loginActivitySelectSocietyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginActivityLlSelectSociety();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoreLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail at the null check instead of
    // touching the activity again.
    this.target = null;

    target.loginActivityEtLoginMobile_Email = null;
    target.loginActivityBtnLogin = null;
    target.loginActivityTxt_register = null;
    target.loginActivityTvTerms1 = null;
    target.loginActivityTvDontHaveAccount = null;
    target.loginActivityTvSelectOtherBuilding = null;
    target.loginActivityByCont = null;
    target.loginActivityCcp = null;
    target.loginActivityTv_society_name = null;
    target.loginActivityLlTermsAndConditions = null;
    target.lin_setUp = null;
    target.lin_login = null;

    // The saved views are used because the activity fields were nulled just above; removing the
    // anonymous listeners drops their hold on the activity.
    loginActivityBtnLoginView.setOnClickListener(null);
    loginActivityBtnLoginView = null;
    loginActivityTxtRegisterView.setOnClickListener(null);
    loginActivityTxtRegisterView = null;
    loginActivitySelectSocietyView.setOnClickListener(null);
    loginActivitySelectSocietyView = null;
  }
}
