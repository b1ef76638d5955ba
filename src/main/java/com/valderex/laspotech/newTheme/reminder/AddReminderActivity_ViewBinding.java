/*
 * Connects the views of an AddReminderActivity layout to the activity's fields and sends clicks on
 * the date row, time row and save button to its llDate, llTime and btnSaveReminder methods. The
 * constructor looks up every required view under a root view and installs the three listeners.
 * unbind later nulls the fields and removes those listeners, and it can run only once per binding.
 * The three clickable views are kept here so unbind can still reach them after the activity's
 * fields are cleared.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class AddReminderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding is already spent, which
   * unbind reports by throwing.
   */
  private AddReminderActivity target;

  /**
   * Kept only so unbind can remove the click listener; the two View fields below serve the same
   * purpose for the time row and save button.
   */
  private View llDateClick;

  private View llTimeClick;

  private View btnSaveReminderClick;

  @UiThread
  public AddReminderActivity_ViewBinding(AddReminderActivity target) {
    // Binds against the window's decor view, so this must run after the activity's content view is
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReminderActivity_ViewBinding(final AddReminderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtReminderTitle = Utils.findRequiredViewAsType(source, R.id.edtReminderTitle, "field 'edtReminderTitle'", FincasysEditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FincasysTextView.class);
    target.tvReminderDateTitle = Utils.findRequiredViewAsType(source, R.id.tvReminderDateTitle, "field 'tvReminderDateTitle'", FincasysTextView.class);
    target.tvReminderTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvReminderTimeTitle, "field 'tvReminderTimeTitle'", FincasysTextView.class);
    // The date row is both a field and a click target, so it is found once as a plain View, cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.llDate, "field 'llDate' and method 'llDate'");
    target.llDate = Utils.castView(view, R.id.llDate, "field 'llDate'", LinearLayout.class);
    llDateClick = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a quick double tap calls llDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llDate();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", FincasysTextView.class);
    target.tvAMPM = Utils.findRequiredViewAsType(source, R.id.tvAMPM, "field 'tvAMPM'", FincasysTextView.class);
    view = Utils.findRequiredView(source, R.id.llTime, "field 'llTime' and method 'llTime'");
    target.llTime = Utils.castView(view, R.id.llTime, "field 'llTime'", LinearLayout.class);
    llTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveReminder, "field 'btnSaveReminder' and method 'btnSaveReminder'");
    target.btnSaveReminder = Utils.castView(view, R.id.btnSaveReminder, "field 'btnSaveReminder'", FincasysButton.class);
    btnSaveReminderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveReminder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReminderActivity target = this.target;
    // Guards a second unbind: target is cleared before anything else, so a repeat call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtReminderTitle = null;
    target.tvDate = null;
    target.tvReminderDateTitle = null;
    target.tvReminderTimeTitle = null;
    target.llDate = null;
    target.tvTime = null;
    target.tvAMPM = null;
    target.llTime = null;
    target.btnSaveReminder = null;

    // Detaching the listeners ends their hold on the activity, which each anonymous listener
    // captured as target.
    llDateClick.setOnClickListener(null);
    llDateClick = null;
    llTimeClick.setOnClickListener(null);
    llTimeClick = null;
    btnSaveReminderClick.setOnClickListener(null);
    btnSaveReminderClick = null;
  }
}
