// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valderex.laspotech.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the list fragment's listViewMember, tv_title and tvNoMember to views in the given source;
 * unbind releases all three.
 */
public class MySocietyListFragment_ViewBinding implements Unbinder {
  private MySocietyListFragment target;

  @UiThread
  public MySocietyListFragment_ViewBinding(MySocietyListFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the layout has no such id or the view there is not a
    // ListView.
    target.listViewMember = Utils.findRequiredViewAsType(source, R.id.listViewMember, "field 'listViewMember'", ListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvNoMember = Utils.findRequiredViewAsType(source, R.id.tvNoMember, "field 'tvNoMember'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySocietyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind fail at the null check.
    this.target = null;

    target.listViewMember = null;
    target.tv_title = null;
    target.tvNoMember = null;
  }
}
