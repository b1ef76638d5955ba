/*
 * Generated ButterKnife binder that fills the public view fields of one
 * PollingAdapter.VotingViewHolder from its row view. Each lookup is required, so a row layout
 * lacking any id fails at bind time. unbind() nulls the same seven fields and works only once.
 */
package com.valderex.laspotech.newTheme.poll;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class PollingAdapter$VotingViewHolder_ViewBinding implements Unbinder {
  private PollingAdapter.VotingViewHolder target;

  @UiThread
  public PollingAdapter$VotingViewHolder_ViewBinding(PollingAdapter.VotingViewHolder target,
      View source) {
    this.target = target;

    // Using findRequiredViewAsType(), any null object will throw Exception
    target.LinVoting = Utils.findRequiredViewAsType(source, R.id.LinVoting, "field 'LinVoting'", LinearLayout.class);
    target.TvVotingQuestion = Utils.findRequiredViewAsType(source, R.id.Tv_VotingQuestion, "field 'TvVotingQuestion'", TextView.class);
    target.Tv_VotingStatus = Utils.findRequiredViewAsType(source, R.id.Tv_VotingStatus, "field 'Tv_VotingStatus'", TextView.class);
    target.Tv_VotingDate = Utils.findRequiredViewAsType(source, R.id.Tv_VotingDate, "field 'Tv_VotingDate'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    // The view with id Tv_VotingBy is stored in the field Tv_VotingDate2, and the adapter writes
    // the start date into it.
    target.Tv_VotingDate2 = Utils.findRequiredViewAsType(source, R.id.Tv_VotingBy, "field 'Tv_VotingDate2'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollingAdapter.VotingViewHolder target = this.target;
    // A second unbind() throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LinVoting = null;
    target.TvVotingQuestion = null;
    target.Tv_VotingStatus = null;
    target.Tv_VotingDate = null;
    target.tv_two = null;
    target.Tv_VotingDate2 = null;
    target.tv_one = null;
  }
}
