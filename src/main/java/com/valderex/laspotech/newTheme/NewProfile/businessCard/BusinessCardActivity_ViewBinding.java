/*
 * Binds BusinessCardActivity's text views, edit fields, layouts and card image from a view tree,
 * and wires four click listeners that call the activity's handler methods. The one-argument
 * constructor uses the activity window as the root, and the two-argument constructor does all the
 * lookups by resource id. The four clickable views are kept in fields so that unbind can detach
 * their listeners. unbind clears every bound field and listener, and it may run only once: a
 * second call throws.
 */
package com.valderex.laspotech.newTheme.NewProfile.businessCard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class BusinessCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private BusinessCardActivity target;

  /**
   * Kept only so that unbind can remove the listener from the view found for
   * R.id.activityBusinessCardBrowseCard.
   */
  private View view7f0a02bf;

  /**
   * Same role for R.id.activityBusinessCardBtnShareInTimeline.
   */
  private View view7f0a02c0;

  /**
   * Same role for R.id.activityBusinessCardIvBack, which has a click handler but no field on the
   * activity.
   */
  private View view7f0a02c8;

  /**
   * Same role for R.id.activityBusinessCardIvShareCard, which also has only a click handler.
   */
  private View view7f0a02c9;

  @UiThread
  public BusinessCardActivity_ViewBinding(BusinessCardActivity target) {
    // The decor view is the root of the whole activity window, so every id in the activity's
    // content layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCardActivity_ViewBinding(final BusinessCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has the wrong type.
    // The description string names the field for the error message.
    target.activityBusinessCardTvChooseYourTemplate = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvChooseYourTemplate, "field 'activityBusinessCardTvChooseYourTemplate'", TextView.class);
    target.activityBusinessCardTvFullName = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvFullName, "field 'activityBusinessCardTvFullName'", TextView.class);
    target.activityBusinessCardTvJobTitle = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvJobTitle, "field 'activityBusinessCardTvJobTitle'", TextView.class);
    target.activityBusinessCardTvPhone = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvPhone, "field 'activityBusinessCardTvPhone'", TextView.class);
    target.activityBusinessCardTvEmail = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvEmail, "field 'activityBusinessCardTvEmail'", TextView.class);
    target.activityBusinessCardTvCompanyName = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvCompanyName, "field 'activityBusinessCardTvCompanyName'", TextView.class);
    target.activityBusinessCardTvAddress = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvAddress, "field 'activityBusinessCardTvAddress'", TextView.class);
    target.activityBusinessCardTvWebsite = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvWebsite, "field 'activityBusinessCardTvWebsite'", TextView.class);
    // This view is bound both as a field and as a click target, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.activityBusinessCardBrowseCard, "field 'activityBusinessCardBrowseCard' and method 'activityBusinessCardBrowseCard'");
    // castView checks that the already found view is a LinearLayout before assigning it.
    target.activityBusinessCardBrowseCard = Utils.castView(view, R.id.activityBusinessCardBrowseCard, "field 'activityBusinessCardBrowseCard'", LinearLayout.class);
    view7f0a02bf = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous click is still
    // being handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityBusinessCardBrowseCard();
      }
    });
    target.activityBusinessCardLin_b_form = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardLin_b_form, "field 'activityBusinessCardLin_b_form'", LinearLayout.class);
    target.activityBusinessCardBg_card_demo = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardBg_card_demo, "field 'activityBusinessCardBg_card_demo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activityBusinessCardBtnShareInTimeline, "field 'activityBusinessCardBtnShareInTimeline' and method 'activityBusinessCardBtnShareInTimeline'");
    target.activityBusinessCardBtnShareInTimeline = Utils.castView(view, R.id.activityBusinessCardBtnShareInTimeline, "field 'activityBusinessCardBtnShareInTimeline'", TextView.class);
    view7f0a02c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityBusinessCardBtnShareInTimeline();
      }
    });
    target.activityBusinessCardEtFullName = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtFullName, "field 'activityBusinessCardEtFullName'", EditText.class);
    target.activityBusinessCardEtJobTitle = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtJobTitle, "field 'activityBusinessCardEtJobTitle'", EditText.class);
    target.activityBusinessCardEtPhone = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtPhone, "field 'activityBusinessCardEtPhone'", EditText.class);
    target.activityBusinessCardEtEmail = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtEmail, "field 'activityBusinessCardEtEmail'", EditText.class);
    target.activityBusinessCardEtCompanyName = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtCompanyName, "field 'activityBusinessCardEtCompanyName'", EditText.class);
    target.activityBusinessCardEtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtCompanyAddress, "field 'activityBusinessCardEtCompanyAddress'", EditText.class);
    target.activityBusinessCardEtCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtCompanyWebsite, "field 'activityBusinessCardEtCompanyWebsite'", EditText.class);
    // Only a click method is bound here, so the activity gets no reference to this view; the local
    // field is the only place it is kept.
    view = Utils.findRequiredView(source, R.id.activityBusinessCardIvBack, "method 'activityBusinessCardIvBack'");
    view7f0a02c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityBusinessCardIvBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityBusinessCardIvShareCard, "method 'activityBusinessCardIvShareCard'");
    view7f0a02c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityBusinessCardIvShareCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and cleared first, so the null check below makes a repeated
    // unbind fail fast.
    BusinessCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even while the activity object
    // itself is still referenced.
    target.activityBusinessCardTvChooseYourTemplate = null;
    target.activityBusinessCardTvFullName = null;
    target.activityBusinessCardTvJobTitle = null;
    target.activityBusinessCardTvPhone = null;
    target.activityBusinessCardTvEmail = null;
    target.activityBusinessCardTvCompanyName = null;
    target.activityBusinessCardTvAddress = null;
    target.activityBusinessCardTvWebsite = null;
    target.activityBusinessCardBrowseCard = null;
    target.activityBusinessCardLin_b_form = null;
    target.activityBusinessCardBg_card_demo = null;
    target.activityBusinessCardBtnShareInTimeline = null;
    target.activityBusinessCardEtFullName = null;
    target.activityBusinessCardEtJobTitle = null;
    target.activityBusinessCardEtPhone = null;
    target.activityBusinessCardEtEmail = null;
    target.activityBusinessCardEtCompanyName = null;
    target.activityBusinessCardEtCompanyAddress = null;
    target.activityBusinessCardEtCompanyWebsite = null;

    // The anonymous listeners capture target, so removing them cuts the reference from each view
    // back to the activity.
    view7f0a02bf.setOnClickListener(null);
    view7f0a02bf = null;
    view7f0a02c0.setOnClickListener(null);
    view7f0a02c0 = null;
    view7f0a02c8.setOnClickListener(null);
    view7f0a02c8 = null;
    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;
  }
}
