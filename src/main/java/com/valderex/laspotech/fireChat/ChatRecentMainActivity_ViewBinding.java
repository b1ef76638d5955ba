/*
 * Connects ChatRecentMainActivity's layout views to its fields through ButterKnife lookups and
 * routes taps on the iv_more view to the activity's iv_more() handler. The constructor fills every
 * field in one pass. unbind() nulls those fields, detaches the one click listener and clears the
 * target, so the binding works once per construction. Each lookup is "required", so every listed
 * id has to exist in the layout the activity has inflated, and each view must be of the stated
 * class.
 */
package com.valderex.laspotech.fireChat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ChatRecentMainActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled. unbind() sets it to null, and that null doubles as the
     * "already unbound" marker checked at the start of unbind().
     */
    private ChatRecentMainActivity target;

    /**
     * Holds the iv_more view on its own so unbind() can still reach it to remove the listener
     * after target.iv_more has been nulled.
     */
    private View view7f0a08c0;

    @UiThread
    public ChatRecentMainActivity_ViewBinding(ChatRecentMainActivity target) {
        // Searches from the window's decor view, so the activity must have set its content view
        // before this runs or the required lookups cannot find the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatRecentMainActivity_ViewBinding(final ChatRecentMainActivity target, View source) {
        this.target = target;

        View view;
        target.ps_bar_load = Utils.findRequiredViewAsType(source, R.id.ps_bar_load, "field 'ps_bar_load'", ProgressBar.class);
        target.tv_no_recent = Utils.findRequiredViewAsType(source, R.id.tv_no_recent, "field 'tv_no_recent'", FincasysTextView.class);
        target.tvTitleChat = Utils.findRequiredViewAsType(source, R.id.tvTitleChat, "field 'tvTitleChat'", FincasysTextView.class);
        target.recy_recent_chat_data = Utils.findRequiredViewAsType(source, R.id.recy_recent_chat_data, "field 'recy_recent_chat_data'", RecyclerView.class);
        target.fab_new_message = Utils.findRequiredViewAsType(source, R.id.fab_new_messsage, "field 'fab_new_message'", FloatingActionButton.class);
        // Fetched as a plain View first so the same object can be stored and given a listener.
        // castView then checks that it is an ImageView. The description names both the field and
        // the method so an error message shows what needed it.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'iv_more'");
        target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
        view7f0a08c0 = view;
        // ButterKnife's debouncing listener drops rapid repeat taps instead of calling the handler
        // for each one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is ignored; the activity's handler takes no arguments.
                target.iv_more();
            }
        });
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
        // The field name toolbar differs from its id tool_bar_chat, so a search by id will not
        // find the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar_chat, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatRecentMainActivity target = this.target;
        // A second unbind() fails loudly here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ps_bar_load = null;
        target.tv_no_recent = null;
        target.tvTitleChat = null;
        target.recy_recent_chat_data = null;
        target.fab_new_message = null;
        target.iv_more = null;
        target.iv_back = null;
        target.iv_home = null;
        target.iv_play = null;
        target.toolbar = null;

        // The stored view is used because target.iv_more is already null by this point. Dropping
        // the reference afterwards stops the binding from keeping the view alive.
        view7f0a08c0.setOnClickListener(null);
        view7f0a08c0 = null;
    }
}
