/*
 * Connects ReminderNotificationClick's annotated fields and click handlers to views in its layout,
 * in the form ButterKnife.bind looks up by the activity's class name. The constructor finds each
 * view by id, casts it to the field's type and stores it. For the three clickable views it also
 * installs a debouncing listener that forwards to the matching activity method. unbind reverses
 * this, clearing the fields and removing the listeners.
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

public class ReminderNotificationClick_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null is how a second unbind is detected.
     */
    private ReminderNotificationClick target;

    /**
     * Kept only so unbind can remove the listeners set on these views.
     */
    private View cancelClickView;
    private View btnRemindMeLaterClickView;
    private View btnCompleteReminderClickView;

    @UiThread

    public ReminderNotificationClick_ViewBinding(ReminderNotificationClick reminderNotificationClick) {
        // Uses the window's decor view as the root to search, so any view in the content layout
        // can be found.
        this(reminderNotificationClick, reminderNotificationClick.getWindow().getDecorView());
    }

    @UiThread

    public ReminderNotificationClick_ViewBinding(final ReminderNotificationClick target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, putting this description in the message;
        // castView throws if the view has a different type.
        View view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
        cancelClickView = view;
        // The debouncing listener drops a click that arrives right after one already handled, so a
        // quick double tap calls cancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        // Views without click handlers are found and cast in a single step.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FincasysTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);

        View view2 = Utils.findRequiredView(source, R.id.btnRemindMeLater, "field 'btnRemindMeLater' and method 'btnRemindMeLater'");
        target.btnRemindMeLater = Utils.castView(view2, R.id.btnRemindMeLater, "field 'btnRemindMeLater'", FincasysButton.class);
        btnRemindMeLaterClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnRemindMeLater();
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.btnCompleteReminder, "field 'btnCompleteReminder' and method 'btnCompleteReminder'");
        target.btnCompleteReminder = Utils.castView(view3, R.id.btnCompleteReminder, "field 'btnCompleteReminder'", FincasysButton.class);
        btnCompleteReminderClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCompleteReminder();
            }
        });
        target.votingDetails = Utils.findRequiredViewAsType(source, R.id.votingDetails, "field 'votingDetails'", LinearLayout.class);
        target.imgVoting = Utils.findRequiredViewAsType(source, R.id.imgVoting, "field 'imgVoting'", ImageView.class);
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", RelativeLayout.class);
        target.rootLayoutReminderDialog = Utils.findRequiredViewAsType(source, R.id.rootLayoutReminderDialog, "field 'rootLayoutReminderDialog'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReminderNotificationClick reminderNotificationClick = target;
        if (reminderNotificationClick == null) {
            // Calling unbind a second time is an error, not a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so the binding counts as unbound while the rest runs.
            target = null;
            reminderNotificationClick.cancel = null;
            reminderNotificationClick.tvDate = null;
            reminderNotificationClick.tvTitle = null;
            reminderNotificationClick.btnRemindMeLater = null;
            reminderNotificationClick.btnCompleteReminder = null;
            reminderNotificationClick.votingDetails = null;
            reminderNotificationClick.imgVoting = null;
            reminderNotificationClick.imgTop = null;
            reminderNotificationClick.rootLayoutReminderDialog = null;
            // Listeners are removed before the view references are dropped, since afterwards there
            // would be no handle left to detach them.
            cancelClickView.setOnClickListener(null);
            cancelClickView = null;
            btnRemindMeLaterClickView.setOnClickListener(null);
            btnRemindMeLaterClickView = null;
            btnCompleteReminderClickView.setOnClickListener(null);
            btnCompleteReminderClickView = null;
        }

    }
}
