package com.valderex.laspotech.newTheme.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.login.LoginActivity;
import com.valderex.laspotech.newTheme.registration.fragment.CourseDetailsFragment;
import com.valderex.laspotech.newTheme.utils.Delegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.function.Supplier;

/**
 * Student registration from the login screen's link: course picks (loaded from the backend, each under its label), basic details with the
 * profile photo from the page's picker and crop screens, parent details, with the checks the pages make on the way; the registered student then logs in by the mobile number.
 * A course list turned down leaves no course picked; answers that come once the course page is left fail nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest extends AppTestBase {
    @Test
    public void registerThenLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.loginActivityTxt_register);
        RegistrationActivity a = Robolectric.buildActivity(RegistrationActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> Delegate.courseDetailsFragment.spinnerStream.getCount() == 3 && Delegate.courseDetailsFragment.spinnerCollege.getCount() == 3);
        click(a.btnNext);
        assertEquals(language.getString("select_your_stream"), ShadowToast.getTextOfLatestToast());
        CourseDetailsFragment c = Delegate.courseDetailsFragment;
        assertLabels(c.tvStreamName, c.spinnerStream); // each label over its spinner
        assertLabels(c.tvCollegeName, c.spinnerCollege);
        assertLabels(c.tvBranchName, c.spinnerBranch);
        assertLabels(c.tvSemesterName, c.spinnerSemester);
        // The first college (the placeholder) already loads courses, and they semesters.
        waitFor(() -> c.semesterId.size() == 3);
        pick(c.spinnerStream, 1, () -> c.selectedStreamId);
        pick(c.spinnerCollege, 1, () -> c.selectedCollegeId);
        // A list that arrives late resets the picks below it: pick again until they hold once the replies are in.
        for (int round = 0; round < 5 && !("1".equals(c.selectedBranchId) && "1".equals(c.selectedSemesterId)); round++) {
            pick(c.spinnerBranch, 1, () -> c.selectedBranchId);
            pick(c.spinnerSemester, 1, () -> c.selectedSemesterId);
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        click(a.btnNext);
        waitFor(() -> a.viewPager.getCurrentItem() == 1);

        click(a.btnNext);
        assertEquals(language.getString("select_profile_photo"), ShadowToast.getTextOfLatestToast());
        // The photo: the page's picker (Upload photo), answered with a picture, then its crop screen.
        File photo = File.createTempFile("profile", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        while (shadowOf(a).getNextStartedActivityForResult() != null) ; // the screens started so far (this form)
        Delegate.basicDetailsFragment.pickUserProfile.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the permission held answers on the main thread
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        answer(a, photo);
        Delegate.basicDetailsFragment.etFirstName.setText("Sam");
        Delegate.basicDetailsFragment.etLastName.setText("Lee");
        Delegate.basicDetailsFragment.etEmailId.setText("sam@example.com");
        Delegate.basicDetailsFragment.etMobileNo.setText("9000000101");
        Delegate.basicDetailsFragment.etRollNo.setText("R-1");
        click(a.btnNext);
        waitFor(() -> a.viewPager.getCurrentItem() == 2);

        Delegate.parentDetailsFragment.etParentLastname.setText("Lee");
        Delegate.parentDetailsFragment.etParentEmailId.setText("parent@example.com");
        Delegate.parentDetailsFragment.etParentMobile.setText("8000000101");
        click(a.btnSubmit);
        assertEquals(language.getString("enter_first_name"), String.valueOf(Delegate.parentDetailsFragment.etParentFirstName.getError()));
        Delegate.parentDetailsFragment.etParentFirstName.setText("Pat");
        click(a.btnSubmit);
        // The reply's message shows and the form closes, back to the login screen, where the new number logs in.
        waitFor(a::isFinishing);
        assertEquals("Registered successfully", ShadowToast.getTextOfLatestToast());
        login.loginActivityEtLoginMobile_Email.setText("9000000101");
        login.ch_policy.setChecked(true);
        click(login.loginActivityBtnLogin);
        waitFor(() -> backend.otpFor("9000000101") != null);
    }

    /** A course list the server turns down for the college picked leaves no course picked: the next page asks for one. */
    @Test
    public void aRefusedCourseListLeavesNoCourse() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.loginActivityTxt_register);
        RegistrationActivity a = Robolectric.buildActivity(RegistrationActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> Delegate.courseDetailsFragment.spinnerStream.getCount() == 3 && Delegate.courseDetailsFragment.spinnerCollege.getCount() == 3);
        CourseDetailsFragment c = Delegate.courseDetailsFragment;
        waitFor(() -> c.semesterId.size() == 3);
        pick(c.spinnerStream, 1, () -> c.selectedStreamId);
        pick(c.spinnerCollege, 1, () -> c.selectedCollegeId);
        pick(c.spinnerBranch, 1, () -> c.selectedBranchId);
        System.setProperty("backend.refuse", "getBranch");
        try {
            pick(c.spinnerCollege, 2, () -> c.selectedCollegeId);
            waitFor(() -> c.branchId.isEmpty());
        } finally {
            System.clearProperty("backend.refuse");
        }
        assertNull(c.spinnerBranch.getSelectedItem()); // no course shown
        click(a.btnNext);
        assertEquals(language.getString("select_your_course"), ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.viewPager.getCurrentItem());
    }

    /** Left before its lists arrive, the course page's late answers have no screen to fill: nothing fails. */
    @Test
    public void leavingBeforeTheListsArriveFailsNothing() throws Exception {
        leaveBeforeTheAnswer(new CourseDetailsFragment());
    }

    /** Left just as its lists' answers are handed to the screen, the course page fills nothing: nothing fails. */
    @Test
    public void leavingAsTheListsArriveFailsNothing() throws Exception {
        java.util.concurrent.atomic.AtomicInteger running = countRunning();
        try {
            CourseDetailsFragment course = show(new CourseDetailsFragment());
            for (int i = 0; i < 400 && running.get() > 0; i++) Thread.sleep(25); // the answers wait on the main thread, not yet shown
            course.getParentFragmentManager().beginTransaction().remove(course).commitNow();
            shadowOf(Looper.getMainLooper()).idle(); // they reach the page, left
        } finally {
            rx.plugins.RxJavaHooks.reset();
        }
    }

    /** ButterKnife takes one click per main-looper turn. */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /**
     * Runs the screens that from started for a result, and those that they start, each handing its result back; the
     * system's picker answers with the file.
     */
    static void answer(Activity from, File file) throws Exception {
        for (ShadowActivity.IntentForResult asked; (asked = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (asked.intent.getComponent() == null) {
                Uri uri = Uri.fromFile(file);
                shadowOf(from.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
                shadowOf(from).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
                continue;
            }
            Activity next = Robolectric.buildActivity(Class.forName(asked.intent.getComponent().getClassName()).asSubclass(Activity.class), asked.intent).setup().get();
            answer(next, file);
            shadowOf(from).receiveResult(asked.intent, shadowOf(next).getResultCode(), shadowOf(next).getResultIntent());
        }
    }

    /** Picks the item once the lists above it have loaded (a loader shows while one loads). */
    static void pick(Spinner spinner, int position, Supplier<String> selectedId) throws Exception {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        spinner.setSelection(position);
        waitFor(() -> String.valueOf(position).equals(selectedId.get()));
    }
}
