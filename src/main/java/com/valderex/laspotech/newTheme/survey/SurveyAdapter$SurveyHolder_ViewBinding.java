/*
 * Binds the views of one survey question row to the public fields of a SurveyAdapter.SurveyHolder,
 * and releases them again, as a ButterKnife Unbinder. The constructor finds each view by id inside
 * the given source view and casts it to the field's type. unbind sets those same eight fields back
 * to null so the holder no longer refers to the views. Each binding can be unbound once; a second
 * call finds target already null and throws.
 */
package com.valderex.laspotech.newTheme.survey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class SurveyAdapter$SurveyHolder_ViewBinding implements Unbinder {
  private SurveyAdapter.SurveyHolder target;

  @UiThread
  public SurveyAdapter$SurveyHolder_ViewBinding(SurveyAdapter.SurveyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when the id is missing from the source layout or
    // the view has a different type. The quoted field name goes into that error message.
    target.imgque = Utils.findRequiredViewAsType(source, R.id.imgque, "field 'imgque'", ImageView.class);
    target.tvThankYou = Utils.findRequiredViewAsType(source, R.id.tvThankYou, "field 'tvThankYou'", TextView.class);
    target.tvque = Utils.findRequiredViewAsType(source, R.id.tvque, "field 'tvque'", TextView.class);
    target.tvquestions = Utils.findRequiredViewAsType(source, R.id.tvquestions, "field 'tvquestions'", TextView.class);
    target.lyt_close = Utils.findRequiredViewAsType(source, R.id.lyt_close, "field 'lyt_close'", LinearLayout.class);
    target.lyt_open = Utils.findRequiredViewAsType(source, R.id.lyt_open, "field 'lyt_open'", LinearLayout.class);
    target.lyt_thanku = Utils.findRequiredViewAsType(source, R.id.lyt_thanku, "field 'lyt_thanku'", LinearLayout.class);
    target.recy_option = Utils.findRequiredViewAsType(source, R.id.recy_option, "field 'recy_option'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyAdapter.SurveyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes a repeated unbind hit the check
    // above.
    this.target = null;

    target.imgque = null;
    target.tvThankYou = null;
    target.tvque = null;
    target.tvquestions = null;
    target.lyt_close = null;
    target.lyt_open = null;
    target.lyt_thanku = null;
    target.recy_option = null;
  }
}
