/*
 * Copies six views from a source view into NewMessageListActivity's fields and sets them back to
 * null on unbind. The constructor performs every lookup at once, so a layout without one of these
 * ids fails at bind time rather than when the screen first uses the view. Each binding can be
 * unbound only once, because the second call finds target already cleared.
 */
package com.valderex.laspotech.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

/**
 * Binds NewMessageListActivity's annotated fields by view id, in the form the ButterKnife processor
 * writes for the other screens. Every lookup is required.
 */
public class NewMessageListActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind. A null value means the bindings have been cleared.
     */
    private NewMessageListActivity target;

    @UiThread
    public NewMessageListActivity_ViewBinding(final NewMessageListActivity target, View source) {
        this.target = target;

        target.bt_back = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'bt_back'", ImageButton.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.bt_clear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'bt_clear'", ImageButton.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.recyclermember = Utils.findRequiredViewAsType(source, R.id.recyclermember, "field 'recyclermember'", RecyclerView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the nulling steps below can still
        // reach the activity.
        NewMessageListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call hits the check above and throws.
        this.target = null;

        target.bt_back = null;
        target.et_search = null;
        target.bt_clear = null;
        target.progress_bar = null;
        target.recyclermember = null;
        target.tv_no_data = null;
    }
}
