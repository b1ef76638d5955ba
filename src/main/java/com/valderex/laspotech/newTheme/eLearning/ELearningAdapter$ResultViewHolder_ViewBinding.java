/*
 * Attaches a row's views to the fields of an ELearningAdapter.ResultViewHolder and detaches them
 * again. The constructor must run before unbind, and unbind can succeed only once.
 */
package com.valderex.laspotech.newTheme.eLearning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ELearningAdapter$ResultViewHolder_ViewBinding implements Unbinder {
  private ELearningAdapter.ResultViewHolder target;

  @UiThread
  public ELearningAdapter$ResultViewHolder_ViewBinding(ELearningAdapter.ResultViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type. So
    // once construction finishes, none of these fields is null.
    target.cardClick = Utils.findRequiredViewAsType(source, R.id.cardClick, "field 'cardClick'", CardView.class);
    target.e_learning_title = Utils.findRequiredViewAsType(source, R.id.e_learning_title, "field 'e_learning_title'", TextView.class);
    target.e_learning_time = Utils.findRequiredViewAsType(source, R.id.e_learning_time, "field 'e_learning_time'", TextView.class);
    // The banner field is filled from the view whose id is imageview.
    target.e_learning_banner = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'e_learning_banner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELearningAdapter.ResultViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardClick = null;
    target.e_learning_title = null;
    target.e_learning_time = null;
    target.e_learning_banner = null;
  }
}
