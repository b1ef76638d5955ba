/*
 * Connects the LoginActivity's view fields to views found under a root view and attaches click
 * handlers that call the activity's login, register and select-society methods. The constructor
 * does all lookups and listener setup at once, so every required id must already be in the
 * inflated layout. The view references kept here exist only so that unbind() can later detach
 * those listeners. unbind() nulls the activity's fields and this object's references, and it may
 * run only once.
 */
package com.valderex.laspotech.newTheme.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as already released.
   */
  private LoginActivity target;

  /**
   * Held only so unbind() can remove the click listener; it points at the same view as the
   * activity's loginActivityBtnLogin field.
   */
  private View loginActivityBtnLoginView;

  private View loginActivityTxtRegisterView;

  /**
   * The activity gets no field for this view, so this is the only reference to it and the only way
   * unbind() can reach its listener.
   */
  private View loginActivityLlSelectSocietyView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is used as the search root, so the activity's content view must be set before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing or the view is not of the given class.
    target.loginActivityEtLoginMobile_Email = Utils.findRequiredViewAsType(source, R.id.loginActivityEtLoginMobile_Email, "field 'loginActivityEtLoginMobile_Email'", AppCompatEditText.class);
    // The description names both the field and the method, so a missing view reports both uses in
    // one error.
    view = Utils.findRequiredView(source, R.id.loginActivityBtnLogin, "field 'loginActivityBtnLogin' and method 'loginActivityBtnLogin'");
    target.loginActivityBtnLogin = Utils.castView(view, R.id.loginActivityBtnLogin, "field 'loginActivityBtnLogin'", Button.class);
    loginActivityBtnLoginView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap calls loginActivityBtnLogin() once.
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
    target.loginActivityTv_society_name = Utils.findRequiredViewAsType(source, R.id.loginActivityTv_society_name, "field 'loginActivityTv_society_name'", TextView.class);
    target.loginActivityByCont = Utils.findRequiredViewAsType(source, R.id.loginActivityByCont, "field 'loginActivityByCont'", TextView.class);
    target.loginActivityCcp = Utils.findRequiredViewAsType(source, R.id.loginActivityCcp, "field 'loginActivityCcp'", CountryCodePicker.class);
    target.ch_policy = Utils.findRequiredViewAsType(source, R.id.ch_policy, "field 'ch_policy'", CheckBox.class);
    target.loginActivityLlTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.loginActivityLlTermsAndConditions, "field 'loginActivityLlTermsAndConditions'", LinearLayout.class);
    target.lin_setUp = Utils.findRequiredViewAsType(source, R.id.lin_setUp, "field 'lin_setUp'", LinearLayout.class);
    target.lin_login = Utils.findRequiredViewAsType(source, R.id.lin_login, "field 'lin_login'", LinearLayout.class);
    target.tv_initial_setup = Utils.findRequiredViewAsType(source, R.id.tv_initial_setup, "field 'tv_initial_setup'", FincasysTextView.class);
    target.loginActivityLlSelectLanguage = Utils.findRequiredViewAsType(source, R.id.loginActivityLlSelectLanguage, "field 'loginActivityLlSelectLanguage'", LinearLayout.class);
    target.loginActivityTvSelectOtherLanguage = Utils.findRequiredViewAsType(source, R.id.loginActivityTvSelectOtherLanguage, "field 'loginActivityTvSelectOtherLanguage'", TextView.class);
    // Only a click method is bound here and no field, which is why unbind() has no matching field
    // to null.
    view = Utils.findRequiredView(source, R.id.loginActivityLlSelectSociety, "method 'loginActivityLlSelectSociety'");
    loginActivityLlSelectSocietyView = view;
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
    LoginActivity target = this.target;
    // A second unbind() call fails here instead of touching the already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginActivityEtLoginMobile_Email = null;
    target.loginActivityBtnLogin = null;
    target.loginActivityTxt_register = null;
    target.loginActivityTvTerms1 = null;
    target.loginActivityTvDontHaveAccount = null;
    target.loginActivityTvSelectOtherBuilding = null;
    target.loginActivityTv_society_name = null;
    target.loginActivityByCont = null;
    target.loginActivityCcp = null;
    target.ch_policy = null;
    target.loginActivityLlTermsAndConditions = null;
    target.lin_setUp = null;
    target.lin_login = null;
    target.tv_initial_setup = null;
    target.loginActivityLlSelectLanguage = null;
    target.loginActivityTvSelectOtherLanguage = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the activity reachable after unbinding.
    loginActivityBtnLoginView.setOnClickListener(null);
    loginActivityBtnLoginView = null;
    loginActivityTxtRegisterView.setOnClickListener(null);
    loginActivityTxtRegisterView = null;
    loginActivityLlSelectSocietyView.setOnClickListener(null);
    loginActivityLlSelectSocietyView = null;
  }
}
