/*
 * Connects the view fields and click handlers of ApplyElectionForm to the views of an inflated
 * layout, and clears them again. The constructor looks up each id in source as the field's type,
 * and on BtnVote, BtnElectionVote and cancel installs listeners that call vote, Evote and cancel
 * on the target. It keeps those three button views so that unbind, after nulling the target's
 * fields, can remove their listeners.
 */
package com.valderex.laspotech.newTheme.election;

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

public class ApplyElectionForm_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind takes null to mean the bindings were already cleared.
   */
  private ApplyElectionForm target;

  /**
   * The three button views are held only so unbind can remove their listeners.
   */
  private View btnVoteView;
  private View btnElectionVoteView;
  private View cancelView;

  @UiThread
  public ApplyElectionForm_ViewBinding(final ApplyElectionForm target, View source) {
    this.target = target;

    View view;
    // Fails with the given description when the id is missing from source or the view has a
    // different type.
    target.lyt_option = Utils.findRequiredViewAsType(source, R.id.lyt_option, "field 'lyt_option'", RelativeLayout.class);
    target.ElectionResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'ElectionResult'", RecyclerView.class);
    target.lyt_thanku = Utils.findRequiredViewAsType(source, R.id.lyt_thanku, "field 'lyt_thanku'", LinearLayout.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // Fetched and cast in two steps because the same view both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.BtnVote, "field 'BtnVote' and method 'vote'");
    target.BtnVote = Utils.castView(view, R.id.BtnVote, "field 'BtnVote'", Button.class);
    btnVoteView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a quick double tap does not start the nomination request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vote();
      }
    });
    view = Utils.findRequiredView(source, R.id.BtnElectionVote, "field 'BtnElectionVote' and method 'Evote'");
    target.BtnElectionVote = Utils.castView(view, R.id.BtnElectionVote, "field 'BtnElectionVote'", Button.class);
    btnElectionVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Evote();
      }
    });
    target.lyt_open = Utils.findRequiredViewAsType(source, R.id.lyt_open, "field 'lyt_open'", LinearLayout.class);
    target.lyt_close = Utils.findRequiredViewAsType(source, R.id.lyt_close, "field 'lyt_close'", LinearLayout.class);
    target.lyt_result_wait = Utils.findRequiredViewAsType(source, R.id.lyt_result_wait, "field 'lyt_result_wait'", LinearLayout.class);
    target.votingDetails = Utils.findRequiredViewAsType(source, R.id.votingDetails, "field 'votingDetails'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tv_no_status = Utils.findRequiredViewAsType(source, R.id.tv_no_status, "field 'tv_no_status'", TextView.class);
    target.total_votes = Utils.findRequiredViewAsType(source, R.id.total_votes, "field 'total_votes'", TextView.class);
    target.tv_text_total = Utils.findRequiredViewAsType(source, R.id.tv_text_total, "field 'tv_text_total'", TextView.class);
    target.tvPleaseWaitForResult = Utils.findRequiredViewAsType(source, R.id.tvPleaseWaitForResult, "field 'tvPleaseWaitForResult'", TextView.class);
    target.lyt_nom_text = Utils.findRequiredViewAsType(source, R.id.lyt_nom_text, "field 'lyt_nom_text'", LinearLayout.class);
    target.rvElection = Utils.findRequiredViewAsType(source, R.id.rvElection, "field 'rvElection'", RecyclerView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tvResultTitle, "field 'tvResultTitle'", TextView.class);
    target.tvElectionThankyou = Utils.findRequiredViewAsType(source, R.id.tvElectionThankyou, "field 'tvElectionThankyou'", TextView.class);
    target.imgResult = Utils.findRequiredViewAsType(source, R.id.imgResult, "field 'imgResult'", ImageView.class);
    target.imgVoting = Utils.findRequiredViewAsType(source, R.id.imgVoting, "field 'imgVoting'", ImageView.class);
    // Cancel has no field on the target; only its view is kept, for removing the listener.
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
    ApplyElectionForm target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call fail the check above.
    this.target = null;

    target.lyt_option = null;
    target.ElectionResult = null;
    target.lyt_thanku = null;
    target.tvtitle = null;
    target.tvDescription = null;
    target.BtnVote = null;
    target.BtnElectionVote = null;
    target.lyt_open = null;
    target.lyt_close = null;
    target.lyt_result_wait = null;
    target.votingDetails = null;
    target.loading = null;
    target.tv_no_status = null;
    target.total_votes = null;
    target.tv_text_total = null;
    target.tvPleaseWaitForResult = null;
    target.lyt_nom_text = null;
    target.rvElection = null;
    target.tv_result = null;
    target.tvResultTitle = null;
    target.tvElectionThankyou = null;
    target.imgResult = null;
    target.imgVoting = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // callbacks after unbinding.
    btnVoteView.setOnClickListener(null);
    btnVoteView = null;
    btnElectionVoteView.setOnClickListener(null);
    btnElectionVoteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
