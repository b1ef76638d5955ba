// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.academics.fragment;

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
 * Holds the views found for a TimeTableFragment and clears them again; unbind works only once per
 * instance.
 */
public class TimeTableFragment_ViewBinding implements Unbinder {
  private TimeTableFragment target;

  @UiThread
  public TimeTableFragment_ViewBinding(TimeTableFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no rvTimetable view or that view is not a
    // RecyclerView.
    target.rvTimetable = Utils.findRequiredViewAsType(source, R.id.rvTimetable, "field 'rvTimetable'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTableFragment target = this.target;
    // target doubles as the bound flag: the first unbind set it to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTimetable = null;
  }
}
