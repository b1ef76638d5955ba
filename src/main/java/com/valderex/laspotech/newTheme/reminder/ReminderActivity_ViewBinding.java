/*
 * Links ReminderActivity's progress bar, list, no-data views, swipe layout and add button to the
 * views under a given root, and sends add-button clicks to fabAddNote. unbind reverses this once,
 * nulling the fields and detaching the listener; a second call throws.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ReminderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  private ReminderActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View fabAddReminderClick;

  @UiThread
  public ReminderActivity_ViewBinding(ReminderActivity target) {
    // The decor view holds the content set by setContentView, so binding must come after that
    // call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderActivity_ViewBinding(final ReminderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, naming the
    // field in the message.
    target.progressReminder = Utils.findRequiredViewAsType(source, R.id.progressReminder, "field 'progressReminder'", ProgressBar.class);
    target.rvMyReminder = Utils.findRequiredViewAsType(source, R.id.rvMyReminder, "field 'rvMyReminder'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.swipeReminder = Utils.findRequiredViewAsType(source, R.id.swipeReminder, "field 'swipeReminder'", SwipeRefreshLayout.class);
    // Found as a View first, so the same instance serves both the field and the listener; the
    // message names both.
    view = Utils.findRequiredView(source, R.id.fabAddReminder, "field 'fabAddReminder' and method 'fabAddNote'");
    target.fabAddReminder = Utils.castView(view, R.id.fabAddReminder, "field 'fabAddReminder'", FloatingActionButton.class);
    fabAddReminderClick = view;
    // Debouncing drops a rapid second tap, so one quick double tap starts AddReminderActivity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabAddNote();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as spent even if clearing stops partway.
    this.target = null;

    target.progressReminder = null;
    target.rvMyReminder = null;
    target.tvNoData = null;
    target.linLayNoData = null;
    target.swipeReminder = null;
    target.fabAddReminder = null;

    // Removing the listener ends its hold on the activity captured as target.
    fabAddReminderClick.setOnClickListener(null);
    fabAddReminderClick = null;
  }
}
