// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.NewsLatters;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valderex.laspotech.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for listNewsLatterFragment. The constructor sets the fragment's
 * listRecycler from the source view, and unbind clears both that field and the target.
 */
public class listNewsLatterFragment_ViewBinding implements Unbinder {
  private listNewsLatterFragment target;

  @UiThread
  public listNewsLatterFragment_ViewBinding(listNewsLatterFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout has no R.id.listRecycler view,
    // or if that view is not a RecyclerView.
    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.listRecycler, "field 'listRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    listNewsLatterFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecycler = null;
  }
}
