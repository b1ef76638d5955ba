/*
 * Connects ReminderDialog's views and click handlers. The constructor finds each id in the
 * inflated view and assigns it to the dialog's field. Three of those views also get a click
 * listener that calls the dialog method of the same name. The binding keeps those three views so
 * that unbind can take the listeners off. unbind clears the fields too, and it throws on a second
 * call.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class ReminderDialog_ViewBinding implements Unbinder {
  private ReminderDialog target;

  /**
   * Kept only so unbind can remove the listener it installed.
   */
  private View cancelClickView;

  private View remindMeLaterClickView;

  private View completeReminderClickView;

  @UiThread
  public ReminderDialog_ViewBinding(final ReminderDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names both the field and the
    // method, because the view serves both.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    // castView throws if the found view is not an ImageView.
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    cancelClickView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled. A
    // fast double tap therefore calls cancel once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FincasysTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
    view = Utils.findRequiredView(source, R.id.btnRemindMeLater, "field 'btnRemindMeLater' and method 'btnRemindMeLater'");
    target.btnRemindMeLater = Utils.castView(view, R.id.btnRemindMeLater, "field 'btnRemindMeLater'", FincasysButton.class);
    remindMeLaterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRemindMeLater();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompleteReminder, "field 'btnCompleteReminder' and method 'btnCompleteReminder'");
    target.btnCompleteReminder = Utils.castView(view, R.id.btnCompleteReminder, "field 'btnCompleteReminder'", FincasysButton.class);
    completeReminderClickView = view;
    // The same wiring as cancel and remind-me-later; the click opens the confirmation in
    // btnCompleteReminder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCompleteReminder();
      }
    });
    target.votingDetails = Utils.findRequiredViewAsType(source, R.id.votingDetails, "field 'votingDetails'", LinearLayout.class);
    target.imgVoting = Utils.findRequiredViewAsType(source, R.id.imgVoting, "field 'imgVoting'", ImageView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderDialog target = this.target;
    // The target reference serves as the bound flag; clearing it first makes a repeated unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.btnRemindMeLater = null;
    target.btnCompleteReminder = null;
    target.votingDetails = null;
    target.imgVoting = null;
    target.imgTop = null;

    // Removing the listeners stops a late click from calling into a dialog whose fields are
    // already null.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    remindMeLaterClickView.setOnClickListener(null);
    remindMeLaterClickView = null;
    completeReminderClickView.setOnClickListener(null);
    completeReminderClickView = null;
  }
}
