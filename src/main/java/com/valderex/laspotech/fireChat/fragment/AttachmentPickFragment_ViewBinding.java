/*
 * Finds the attachment dialog's close row and grid in the source view and stores them in the
 * fragment, with the close row's click routed to linearClose. unbind nulls both fields, detaches
 * the listener and forgets the fragment, and a second call throws.
 */
package com.valderex.laspotech.fireChat.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class AttachmentPickFragment_ViewBinding implements Unbinder {
  private AttachmentPickFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's field is nulled.
   */
  private View linearCloseView;

  @UiThread
  public AttachmentPickFragment_ViewBinding(final AttachmentPickFragment target, View source) {
    this.target = target;

    View view;
    // One lookup fills the field and becomes the click target; a missing id or wrong type throws
    // with the quoted description.
    view = Utils.findRequiredView(source, R.id.linearClose, "field 'linearClose' and method 'linearClose'");
    target.linearClose = Utils.castView(view, R.id.linearClose, "field 'linearClose'", LinearLayout.class);
    linearCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearClose();
      }
    });
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentPickFragment target = this.target;
    // A repeat call stops here, since the first call already released everything.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.linearClose = null;
    target.recy_view = null;

    // The anonymous listener captures the fragment, so removing it releases that reference.
    linearCloseView.setOnClickListener(null);
    linearCloseView = null;
  }
}
