/*
 * Applies a student details response on the UI thread. On status "200" it keeps the response and
 * profile URL on the activity and fills the name, college, branch, semester and class, birth date,
 * blood group, email and mobile views. It also loads the profile image. Any other status shows the
 * server message as an error toast.
 */
package com.valderex.laspotech.newTheme.homepage;

import com.valderex.laspotech.newTheme.newResponses.StudentDetailsResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$StudentDetailsActivity$2$7_PZUUPe1TU4OHhaGZqhSFZu0Ak
        implements Runnable {
    public final StudentDetailsActivity.StudentDetailsSubscriber f$0;
    public final StudentDetailsResponse f$1;

    public _$$Lambda$StudentDetailsActivity$2$7_PZUUPe1TU4OHhaGZqhSFZu0Ak(StudentDetailsActivity.StudentDetailsSubscriber subscriber, StudentDetailsResponse studentDetailsResponse) {
        this.f$0 = subscriber;
        this.f$1 = studentDetailsResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StudentDetailsResponse response = this.f$1;
        StudentDetailsActivity activity = this.f$0.this$0;
        new Gson().toJson(response);
        // The loader stops before the status check, so it ends on both success and error.
        activity.tools.stopLoading();
        if (response.getStatus().equals("200")) {
            activity.memberResponse = response;
            // Example: first name "A" and last name "B" display as "A B", and semester "S" with
            // class "C" display as "S - C" below. A null part prints as "null" through string
            // concatenation.
            activity.studentDetailsActivityTvUserName.setTextWithMarquee(response.getStudentFirstname() + " "
                    + response.getStudentLastname());
            activity.studentDetailsActivityTvUserNameClg.setTextWithMarquee(response.getCollageName());
            activity.studentDetailsActivityTvUserNameBranch.setTextWithMarquee(response.getBranchName());
            activity.studentDetailsActivityTvBlockNo.setTextWithMarquee(response.getSemesterName() + " - "
                    + response.getClassName());
            activity.studentDetailsActivityTvDOB.setText(response.getStudentDob());
            activity.studentDetailsActivityTvBloodGroup.setText(response.getStudentBooldGroup());
            activity.studentDetailsActivityTvEmailId.setTextWithMarquee(response.getStudentEmail());
            activity.studentDetailsActivityTvMobileNo.setText(response.getStudentMobile());
            Tools.displayImageProfile(activity, activity.studentDetailsActivityImageUserProfile,
                    response.getStudentProfile());
            // memberProfile holds the same profile URL that was passed to the image loader above.
            activity.memberProfile = response.getStudentProfile();
        } else {
            Tools.toast(activity, response.getMessage(), VariableBag.ERROR);
        }
    }
}
