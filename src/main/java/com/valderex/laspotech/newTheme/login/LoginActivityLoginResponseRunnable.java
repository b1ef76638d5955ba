/*
 * Applies a login reply. It stops the loading indicator and re-enables the verify button of each
 * OTP dialog that exists. On a success status it saves the student's session, profile and academic
 * details in preferenceManager and opens HomepageActivity as a new task. Any other non-null reply
 * clears the activity's verify flag and shows the server's message. A null reply only stops
 * loading and re-arms the dialogs.
 */
package com.valderex.laspotech.newTheme.login;

import android.content.Intent;

import com.valderex.laspotech.networkResponce.newLoginResponse;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class LoginActivityLoginResponseRunnable implements Runnable {
    public final LoginActivity.LoginSubscriber subscriber;
    public final newLoginResponse response;

    public LoginActivityLoginResponseRunnable(LoginActivity.LoginSubscriber subscriber, newLoginResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        LoginActivity activity = subscriber.this$0;
        activity.tools.stopLoading();
        new Gson().toJson(response);
        // Re-enable the verify buttons of whichever OTP dialog is shown
        OTPDialogFragment payBillDialogFragment = activity.payBillDialogFragment;
        // Either OTP dialog field can be null depending on which dialog was opened, so each is
        // checked on its own before its button is re-enabled.
        if (payBillDialogFragment != null) {
            payBillDialogFragment.isVerifyClick = false;
            payBillDialogFragment.OTPDialogFragDone_btn.setEnabled(true);
            activity.payBillDialogFragment.OTPDialogFragDone_btn.setClickable(true);
        }
        OTPDialogFirebaseFragment otpDialogFirebaseFragment = activity.otpDialogFirebaseFragment;
        if (otpDialogFirebaseFragment != null) {
            otpDialogFirebaseFragment.isVerifyClick = false;
            otpDialogFirebaseFragment.OTPDialogFragDone_btn.setEnabled(true);
            activity.otpDialogFirebaseFragment.OTPDialogFragDone_btn.setClickable(true);
        }
        // The null checks come first, so a null status falls to the else branch and shows the
        // message rather than throwing, while a null reply skips both branches.
        if (response != null && response.getStatus() != null && response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            // Store the logged-in student's session data
            activity.preferenceManager.setObject(response.getUniversityId(), response);
            activity.preferenceManager.setLoginSession();
            activity.preferenceManager.setUserGender(response.getGender());
            activity.preferenceManager.setRegisteredUserId(response.getStudentId());
            activity.preferenceManager.setKeyValueString("userProfile", response.getStudentProfile());
            activity.preferenceManager.setKeyValueString("firstName", response.getStudentFirstname());
            activity.preferenceManager.setKeyValueString("lastName", response.getStudentLastname());
            // The full name joins first and last name with one space, e.g. "Ada" and "Obi" give
            // "Ada Obi"; a null part is written as the text "null".
            activity.preferenceManager.setKeyValueString("fullName",
                    response.getStudentFirstname() + " " + response.getStudentLastname());
            activity.preferenceManager.setKeyValueString("email", response.getStudentEmail());
            activity.preferenceManager.setKeyValueString("mobile", response.getStudentMobile());
            // Kept under the keys that the society savers (SaveLoginResponseTask, ...) give them: owner "0", primary "0".
            activity.preferenceManager.setKeyValueString("userType", response.getUserType());
            activity.preferenceManager.setKeyValueString("memberSub", response.getMemberStatus());
            // The chat knows a student as society id + mobile, as it names the other members.
            activity.preferenceManager.setChatUserId(activity.preferenceManager.getSocietyId() + response.getStudentMobile());
            activity.preferenceManager.setKeyValueString(VariableBag.Country_Code, response.getStudentMobileCountryCode());
            activity.preferenceManager.setKeyValueString(VariableBag.Country_Code_Alt, response.getParentContactCountryCode());
            activity.preferenceManager.setUserFullName(VariableBag.FULL_NAME,
                    response.getStudentFirstname() + " " + response.getStudentLastname());
            activity.preferenceManager.setKeyValueString(VariableBag.UNIVERSITY_NAME, response.getUniversityName());
            activity.preferenceManager.setKeyValueString(VariableBag.COLLAGE_NAME, response.getCollageName());
            activity.preferenceManager.setKeyValueString(VariableBag.BRANCH_NAME, response.getBranchName());
            activity.preferenceManager.setKeyValueString(VariableBag.CLASS_NAME, response.getClassName());
            Intent intent = new Intent(activity, HomepageActivity.class);
            // CLEAR_TASK with NEW_TASK removes the login screen from the back stack, so Back from
            // the homepage does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            // finish only asks for the activity to end and does not leave run, so the preference
            // writes below still execute in this call.
            activity.finish();
            activity.preferenceManager.setUniversityName(response.getUniversityName());
            activity.preferenceManager.setCollegeId(response.getCollageId());
            activity.preferenceManager.setCollegeName(response.getCollageName());
            activity.preferenceManager.setBranchId(response.getBranchId());
            activity.preferenceManager.setBranchName(response.getBranchName());
            activity.preferenceManager.setYearId(response.getYearId());
            activity.preferenceManager.setYearName(response.getYearName());
            activity.preferenceManager.setSemesterId(response.getSemesterId());
            activity.preferenceManager.setSemesterName(response.getSemesterName());
            activity.preferenceManager.setClassId(response.getClassId());
            activity.preferenceManager.setClassName(response.getClassName());
            activity.preferenceManager.setStudentProfile(response.getStudentProfile());
            // Set last, after all ids and names for university, college, branch, year, semester
            // and class have been stored.
            activity.preferenceManager.setFirstSession(true);
        } else if (response != null) {
            // Clearing the flag lets the user submit the verify step again after a rejected login.
            activity.isVerifyClick = false;
            Tools.toast(activity, response.getMessage(), 1);
        }
    }
}
