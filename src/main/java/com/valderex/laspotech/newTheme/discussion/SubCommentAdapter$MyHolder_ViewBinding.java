/*
 * Looks up the seven child views of a sub-comment row by resource id, stores them in the holder's
 * public fields, and sets them back to null on unbind. The constructor does the lookup once per
 * holder. unbind can succeed only once, because a second call finds target already null and
 * throws. findRequiredViewAsType fails when a view is missing or has another type, and the quoted
 * string names the field in that error.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class SubCommentAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private SubCommentAdapter.MyHolder target;

  @UiThread
  public SubCommentAdapter$MyHolder_ViewBinding(SubCommentAdapter.MyHolder target, View source) {
    this.target = target;

    // Utils here is butterknife.internal.Utils, because the explicit single-type import wins over
    // the same-package Utils class.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tvCommentDate, "field 'tvCommentDate'", TextView.class);
    target.tvCommentReply = Utils.findRequiredViewAsType(source, R.id.tvCommentReply, "field 'tvCommentReply'", TextView.class);
    target.tvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tvCommentDelete, "field 'tvCommentDelete'", TextView.class);
    target.ivCommentProfile = Utils.findRequiredViewAsType(source, R.id.ivCommentProfile, "field 'ivCommentProfile'", CircularImageView.class);
    target.lin_view_profile = Utils.findRequiredViewAsType(source, R.id.lin_view_profile, "field 'lin_view_profile'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCommentAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to this row's views.
    target.tvUsername = null;
    target.tvComment = null;
    target.tvCommentDate = null;
    target.tvCommentReply = null;
    target.tvCommentDelete = null;
    target.ivCommentProfile = null;
    target.lin_view_profile = null;
  }
}
