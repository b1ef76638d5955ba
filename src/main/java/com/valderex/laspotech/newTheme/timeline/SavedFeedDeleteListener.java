/*
 * Handles confirming the delete of a saved post. It shows the activity's loading indicator, sends
 * a deleteTimeline request with the post id and the user's stored ids, and closes the dialog.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class SavedFeedDeleteListener implements FincasysDialog.FincasysDialogListener {
    public final SavedFeedActivity activity;
    public final String timelineId;
    public final int position;

    public SavedFeedDeleteListener(SavedFeedActivity savedFeedActivity, String timelineId, int position) {
        this.activity = savedFeedActivity;
        this.timelineId = timelineId;
        this.position = position;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        SavedFeedActivity savedFeedActivity = this.activity;
        String timelineId = this.timelineId;
        int position = this.position;
        savedFeedActivity.tools.showLoading();
        // The request runs on the io scheduler, and the result is handled on the main thread by a
        // subscriber given the activity and the post's position. The argument order here must
        // match the order deleteTimeline expects: post id, then university, user, college, branch,
        // semester, class and language ids.
        savedFeedActivity.getCallSociety().deleteTimeline("deleteTimeline", timelineId, savedFeedActivity.preferenceManager.getUniversityId(), savedFeedActivity.preferenceManager.getRegisteredUserId(), savedFeedActivity.preferenceManager.getCollegeId(), savedFeedActivity.preferenceManager.getBranchId(), savedFeedActivity.preferenceManager.getSemesterId(), savedFeedActivity.preferenceManager.getClassId(), savedFeedActivity.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SavedFeedActivity$5(savedFeedActivity, position));
        // The dialog closes as soon as the request is subscribed, before any response arrives.
        fincasysDialog.dismiss();
    }
}
