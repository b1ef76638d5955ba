// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.newTheme.timetable;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binding for the subject list fragment: it fills four view fields from a root view and clears
 * them on unbind.
 */
public class SubjectListFragment_ViewBinding implements Unbinder {
  private SubjectListFragment target;

  /**
   * Only a source-view constructor exists, so the fragment must pass its inflated root. Each
   * lookup throws if the id is absent or the view has another class.
   */
  @UiThread
  public SubjectListFragment_ViewBinding(SubjectListFragment target, View source) {
    this.target = target;

    target.rvTimetable = Utils.findRequiredViewAsType(source, R.id.rvTimetable, "field 'rvTimetable'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectListFragment target = this.target;
    // Target is set to null on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTimetable = null;
    target.linLayNoData = null;
    target.tvNoData = null;
    target.imgIcon = null;
  }
}
