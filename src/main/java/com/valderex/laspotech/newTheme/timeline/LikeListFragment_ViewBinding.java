/*
 * Binds the like list fragment's recycler and title views and sends taps on the back image to its
 * imgBack method. unbind clears both fields and the listener, and may run only once.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class LikeListFragment_ViewBinding implements Unbinder {
  private LikeListFragment target;

  private View imgBackView;

  @UiThread
  public LikeListFragment_ViewBinding(final LikeListFragment target, View source) {
    this.target = target;

    target.recyclerLikeList = Utils.findRequiredViewAsType(source, R.id.recyclerLikeList, "field 'recyclerLikeList'", RecyclerView.class);
    target.TvLikeListTitle = Utils.findRequiredViewAsType(source, R.id.TvLikeListTitle, "field 'TvLikeListTitle'", TextView.class);
    // Bound for its click only. The view is kept in imgBackView so that unbind can remove the
    // listener.
    View view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeListFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLikeList = null;
    target.TvLikeListTitle = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
