// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.newTheme.timetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.valderex.laspotech.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six views of the timetable details fragment from a root view and nulls them on unbind.
 * These are the tabs, the pager, the empty-state icon, text and layout, and the progress bar.
 */
public class TimetableDetailsFragment_ViewBinding implements Unbinder {
  private TimetableDetailsFragment target;

  @UiThread
  public TimetableDetailsFragment_ViewBinding(TimetableDetailsFragment target, View source) {
    // Kept so that unbind can later clear the fields of this same fragment.
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the
    // stated class, naming the field. A layout that drops one of these ids therefore fails at bind
    // time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimetableDetailsFragment target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so code that runs after unbind must not
    // touch them.
    target.tabLayout = null;
    target.viewPager = null;
    target.imgIcon = null;
    target.tvNoData = null;
    target.linLayNoData = null;
    target.progressbar = null;
  }
}
