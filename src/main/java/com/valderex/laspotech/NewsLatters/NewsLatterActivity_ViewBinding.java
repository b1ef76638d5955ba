/*
 * Looks up the views of NewsLatterActivity and wires their click listeners, keeping the two
 * clickable views so that unbind can detach them. The one-argument constructor searches the
 * window's decor view. Clicks pass through DebouncingOnClickListener, which suppresses rapid
 * repeat clicks before calling the activity method.
 */
package com.valderex.laspotech.NewsLatters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class NewsLatterActivity_ViewBinding implements Unbinder {
  private NewsLatterActivity target;

  private View view7f0a056b;

  private View view7f0a0713;

  @UiThread
  public NewsLatterActivity_ViewBinding(NewsLatterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsLatterActivity_ViewBinding(final NewsLatterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // missing from the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clearDateFilter, "field 'clearDateFilter' and method 'clearDateFilter'");
    // One view serves both as the bound field and as the click source for clearDateFilter.
    target.clearDateFilter = Utils.castView(view, R.id.clearDateFilter, "field 'clearDateFilter'", TextView.class);
    view7f0a056b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearDateFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabSelectDate, "method 'fabSelectDate'");
    view7f0a0713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabSelectDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsLatterActivity target = this.target;
    // unbind may run only once; a second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.clearDateFilter = null;

    // Listeners are removed before the references are dropped, so the views stop holding onto the
    // activity.
    view7f0a056b.setOnClickListener(null);
    view7f0a056b = null;
    view7f0a0713.setOnClickListener(null);
    view7f0a0713 = null;
  }
}
