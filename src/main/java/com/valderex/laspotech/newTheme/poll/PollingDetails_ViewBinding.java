/*
 * Connects PollingDetails to its inflated layout. The constructor looks up each view by id,
 * assigns it to the matching field, and hooks the vote button and the cancel view to vote() and
 * cancel(). Utils.findRequiredViewAsType fails when a view is missing or of another type, so the
 * layout must contain every id listed. unbind reverses this by nulling the fields and removing
 * both click listeners, and it may be called only once.
 */
package com.valderex.laspotech.newTheme.poll;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class PollingDetails_ViewBinding implements Unbinder {
    /**
     * Also serves as the guard for unbind: it is set to null there, so a second unbind throws
     * IllegalStateException.
     */
    private PollingDetails target;

    /**
     * Both click views are kept so unbind can remove their listeners.
     */
    private View btnVoteView;
    private View cancelView;

    @UiThread
    public PollingDetails_ViewBinding(final PollingDetails target, View source) {
        this.target = target;

        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.imgVoting = Utils.findRequiredViewAsType(source, R.id.imgVoting, "field 'imgVoting'", ImageView.class);
        target.imgResult = Utils.findRequiredViewAsType(source, R.id.imgResult, "field 'imgResult'", ImageView.class);
        // The vote button is looked up once as a plain view and then cast, because the same view
        // serves as the BtnVote field and as the click target for vote().
        View view = Utils.findRequiredView(source, R.id.BtnVote, "field 'BtnVote' and method 'vote'");
        target.BtnVote = Utils.castView(view, R.id.BtnVote, "field 'BtnVote'", Button.class);
        btnVoteView = view;
        // The debouncing listener ignores further clicks until the first has been handled on the
        // main thread, so a quick double tap calls vote() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.vote();
            }
        });
        // The ElectionResult field is bound to the layout id result; the field and id names
        // differ.
        target.ElectionResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'ElectionResult'", RecyclerView.class);
        target.lyt_thanku = Utils.findRequiredViewAsType(source, R.id.lyt_thanku, "field 'lyt_thanku'", LinearLayout.class);
        target.lyt_open = Utils.findRequiredViewAsType(source, R.id.lyt_open, "field 'lyt_open'", RelativeLayout.class);
        target.lyt_close = Utils.findRequiredViewAsType(source, R.id.lyt_close, "field 'lyt_close'", LinearLayout.class);
        target.votingDetails = Utils.findRequiredViewAsType(source, R.id.votingDetails, "field 'votingDetails'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.recy_option = Utils.findRequiredViewAsType(source, R.id.recy_option, "field 'recy_option'", RecyclerView.class);
        target.total_votes = Utils.findRequiredViewAsType(source, R.id.total_votes, "field 'total_votes'", TextView.class);
        target.tv_text_total = Utils.findRequiredViewAsType(source, R.id.tv_text_total, "field 'tv_text_total'", TextView.class);
        target.tvPollThankYou = Utils.findRequiredViewAsType(source, R.id.tvPollThankYou, "field 'tvPollThankYou'", TextView.class);
        target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tvResultTitle, "field 'tvResultTitle'", TextView.class);
        target.tvPleaseWaitForResult = Utils.findRequiredViewAsType(source, R.id.tvPleaseWaitForResult, "field 'tvPleaseWaitForResult'", TextView.class);
        target.total_option_votes = Utils.findRequiredViewAsType(source, R.id.total_option_votes, "field 'total_option_votes'", TextView.class);
        target.text_vote_count = Utils.findRequiredViewAsType(source, R.id.text_vote_count, "field 'text_vote_count'", TextView.class);
        target.lyt_desc = Utils.findRequiredViewAsType(source, R.id.lyt_desc, "field 'lyt_desc'", LinearLayout.class);
        // The cancel view has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PollingDetails target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated call fails at the check above instead of
        // working on nulled fields.
        this.target = null;

        target.tvtitle = null;
        target.tvDescription = null;
        target.imgVoting = null;
        target.imgResult = null;
        target.BtnVote = null;
        target.ElectionResult = null;
        target.lyt_thanku = null;
        target.lyt_open = null;
        target.lyt_close = null;
        target.votingDetails = null;
        target.loading = null;
        target.recy_option = null;
        target.total_votes = null;
        target.tv_text_total = null;
        target.tvPollThankYou = null;
        target.tvResultTitle = null;
        target.tvPleaseWaitForResult = null;
        target.total_option_votes = null;
        target.text_vote_count = null;
        target.lyt_desc = null;

        // Removing the listeners stops the views from holding onto the fragment through their
        // click handlers.
        btnVoteView.setOnClickListener(null);
        btnVoteView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
