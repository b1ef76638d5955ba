/*
 * Looks up the seven views of one election row by id and stores them in the matching
 * VotingViewHolder fields, so that onBindViewHolder can fill them. Each lookup fails with the
 * quoted field name if the id is missing or the view has a different type. unbind sets the fields
 * to null, and a second call throws IllegalStateException.
 */
package com.valderex.laspotech.newTheme.election;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ElectionAdapter$VotingViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated call is detected.
     */
    private ElectionAdapter.VotingViewHolder target;

    @UiThread
    public ElectionAdapter$VotingViewHolder_ViewBinding(ElectionAdapter.VotingViewHolder target, View source) {
        this.target = target;

        // Fields are assigned directly on the holder, so these names must match its public field
        // names exactly.
        target.LinVoting = Utils.findRequiredViewAsType(source, R.id.LinVoting, "field 'LinVoting'", LinearLayout.class);
        target.TvVotingQuestion = Utils.findRequiredViewAsType(source, R.id.Tv_VotingQuestion, "field 'TvVotingQuestion'", TextView.class);
        target.Tv_VotingDate = Utils.findRequiredViewAsType(source, R.id.Tv_VotingDate, "field 'Tv_VotingDate'", TextView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.Tv_VotingStatus = Utils.findRequiredViewAsType(source, R.id.Tv_VotingStatus, "field 'Tv_VotingStatus'", TextView.class);
        target.Tv_VotingBy = Utils.findRequiredViewAsType(source, R.id.Tv_VotingBy, "field 'Tv_VotingBy'", TextView.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ElectionAdapter.VotingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.LinVoting = null;
        target.TvVotingQuestion = null;
        target.Tv_VotingDate = null;
        target.tv_two = null;
        target.Tv_VotingStatus = null;
        target.Tv_VotingBy = null;
        target.tv_one = null;
    }
}
