// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.card.MaterialCardView;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the six view fields of a CustomNotificationActivity from a view tree and sets them back to
 * null on unbind.
 */
public class CustomNotificationActivity_ViewBinding implements Unbinder {
  private CustomNotificationActivity target;

  @UiThread
  public CustomNotificationActivity_ViewBinding(CustomNotificationActivity target) {
    // With no explicit root, the lookups run over the whole window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomNotificationActivity_ViewBinding(CustomNotificationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named type; tvDesc and
    // tvTime must be FincasysTextView, and card must be a MaterialCardView.
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'cardImage'", CardView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", FincasysTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", FincasysTextView.class);
    target.imgUrl = Utils.findRequiredViewAsType(source, R.id.imgUrl, "field 'imgUrl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomNotificationActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object still exists.
    target.cardImage = null;
    target.card = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.imgUrl = null;
  }
}
