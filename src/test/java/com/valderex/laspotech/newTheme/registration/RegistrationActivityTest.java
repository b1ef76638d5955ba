package com.valderex.laspotech.newTheme.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.registration.fragment.CourseDetailsFragment;
import com.valderex.laspotech.newTheme.utils.Delegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.Supplier;

/**
 * Student registration from the login screen's link: course picks (loaded from the backend), basic details, parent
 * details; two students, with the checks the pages make on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest extends AppTestBase {
    @Test
    public void registerTwoStudents() throws Exception {
        register("Sam", 1, true);
        register("Ada", 2, false);
    }

    void register(String name, int pick, boolean mistakes) throws Exception {
        RegistrationActivity a = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        waitFor(() -> Delegate.courseDetailsFragment.spinnerStream.getCount() == 3 && Delegate.courseDetailsFragment.spinnerCollege.getCount() == 3);
        if (mistakes) {
            click(a.btnNext);
            assertEquals(language.getString("select_your_stream"), ShadowToast.getTextOfLatestToast());
        }
        CourseDetailsFragment c = Delegate.courseDetailsFragment;
        // The first college (the placeholder) already loads courses, and they semesters.
        waitFor(() -> c.semesterId.size() == 3);
        pick(c.spinnerStream, pick, () -> c.selectedStreamId);
        pick(c.spinnerCollege, pick, () -> c.selectedCollegeId);
        // A list that arrives late resets the picks below it: pick again until they hold once the replies are in.
        for (int round = 0; round < 5 && !(String.valueOf(pick).equals(c.selectedBranchId) && String.valueOf(pick).equals(c.selectedSemesterId)); round++) {
            pick(c.spinnerBranch, pick, () -> c.selectedBranchId);
            pick(c.spinnerSemester, pick, () -> c.selectedSemesterId);
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        click(a.btnNext);
        waitFor(() -> a.viewPager.getCurrentItem() == 1);

        if (mistakes) {
            click(a.btnNext);
            assertEquals(language.getString("select_profile_photo"), ShadowToast.getTextOfLatestToast());
        }
        // What the photo picker and crop screens hand back.
        File photo = File.createTempFile("profile", ".png");
        Delegate.basicDetailsFragment.profilePhotoPath = photo.getPath();
        Delegate.basicDetailsFragment.isProfilePhotoSelected = true;
        Delegate.basicDetailsFragment.etFirstName.setText(name);
        Delegate.basicDetailsFragment.etLastName.setText("Lee");
        Delegate.basicDetailsFragment.etEmailId.setText(name.toLowerCase() + "@example.com");
        Delegate.basicDetailsFragment.etMobileNo.setText("900000010" + pick);
        Delegate.basicDetailsFragment.etRollNo.setText("R-" + pick);
        click(a.btnNext);
        waitFor(() -> a.viewPager.getCurrentItem() == 2);

        Delegate.parentDetailsFragment.etParentLastname.setText("Lee");
        Delegate.parentDetailsFragment.etParentEmailId.setText("parent" + pick + "@example.com");
        Delegate.parentDetailsFragment.etParentMobile.setText("800000010" + pick);
        if (mistakes) {
            click(a.btnSubmit);
            assertEquals(language.getString("enter_first_name"), String.valueOf(Delegate.parentDetailsFragment.etParentFirstName.getError()));
        }
        Delegate.parentDetailsFragment.etParentFirstName.setText("Pat");
        click(a.btnSubmit);
        // The loader stays up until the backend answers; an error would show its message as a toast.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("rror"));
    }

    /** ButterKnife takes one click per main-looper turn. */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Picks the item once the lists above it have loaded (a loader shows while one loads). */
    static void pick(Spinner spinner, int position, Supplier<String> selectedId) throws Exception {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        spinner.setSelection(position);
        waitFor(() -> String.valueOf(position).equals(selectedId.get()));
    }
}
