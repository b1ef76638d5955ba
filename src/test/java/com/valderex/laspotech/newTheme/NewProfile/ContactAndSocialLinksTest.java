package com.valderex.laspotech.newTheme.NewProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Contact info and social links against the stand-in backend, from "about me", whose labels stand with their values: the contact info's
 * update refuses a too short mobile number, then saves a new e-mail and alternate number, which the about screen
 * (its units reloaded under the loading) and the profile show; two social links are saved, the about screen shows them and the form opens with them again;
 * links the server turns down are not saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactAndSocialLinksTest extends AppTestBase {
    @Test
    public void editContactInfoAndSocialLinks() throws Exception {
        preferenceManager.setKeyValueString(com.valderex.laspotech.newTheme.utils.VariableBag.USER_Mobile, "9999999999"); // as the login stores it
        NewProfileFragment profile = show(HomepageActivity.class, new NewProfileFragment());
        waitFor(() -> profile.newProfileFragTvEmailId.getText().toString().equals("student@example.com"));
        tapShowing(profile.requireView(), language.getString("about_me"));
        Intent open = shadowOf(profile.requireActivity()).getNextStartedActivity();
        YourAboutInfoActivity about = Robolectric.buildActivity(YourAboutInfoActivity.class, open).setup().get();
        assertLabels(about.yourAboutInfoActivityTvMobileNoTitleCoInFo, about.yourAboutInfoActivityTvMobileNoContactinfo); // each label with its value
        assertLabels(about.yourAboutInfoActivityTvEmaiIdTitle, about.yourAboutInfoActivityTvEmailId);
        assertLabels(about.yourAboutInfoActivityTvAlternateMobileNoTitle, about.yourAboutInfoActivityTvAltMobileNo);
        assertLabels(about.yourAboutInfoActivityTvOwnerNameTitle, about.yourAboutInfoActivityTvOwnerName);
        assertLabels(about.yourAboutInfoActivityTvMobileNoTitle, about.yourAboutInfoActivityTvHouseNo);

        about.findViewById(R.id.yourAboutInfoActivityLinEditContactInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContactInfoFragment contact = about.contactInfoFragment;
        contact.contactInfoFragEtMobile.setText("1234");
        contact.requireView().findViewById(R.id.contactInfoFragLlBtnUpdate).performClick();
        assertEquals(language.getString("please_enter_valid_mobile_number"), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the button takes one tap in 600 ms
        contact.contactInfoFragEtMobile.setText("9999999999");
        contact.contactInfoFragEtEmail.setText("test.student@example.com");
        contact.contactInfoFragEtAltMobile.setText("8011112222");
        contact.requireView().findViewById(R.id.contactInfoFragLlBtnUpdate).performClick();
        waitFor(() -> !contact.isAdded());
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // the units reload with the loading up
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
        assertEquals("test.student@example.com", about.yourAboutInfoActivityTvEmailId.getText().toString()); // the about screen shows them
        assertTrue(about.yourAboutInfoActivityTvAltMobileNo.getText().toString().endsWith("8011112222"));
        NewProfileFragment again = show(HomepageActivity.class, new NewProfileFragment());
        waitFor(() -> again.newProfileFragTvEmailId.getText().toString().equals("test.student@example.com"));

        about.findViewById(R.id.yourAboutInfoActivityLinEditSocialLinks).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SocialLinksFragment links = (SocialLinksFragment) about.getSupportFragmentManager().findFragmentByTag("Contact Info");
        links.socialLinksFragmentEtFacebookLink.setText("test.student");
        links.socialLinksFragmentEtInstagramLink.setText("teststudent");
        links.socialLinksFragmentLlBtnUpdate.performClick();
        waitFor(() -> !links.isAdded());
        assertEquals("test.student", about.yourAboutInfoActivityTvFaceBookLink.getText().toString());
        assertEquals("teststudent", about.yourAboutInfoActivityTvInstagramLink.getText().toString());
        assertEquals(language.getString("no_link_added"), about.yourAboutInfoActivityTvLinkedInLink.getText().toString());

        about.findViewById(R.id.yourAboutInfoActivityLinEditSocialLinks).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SocialLinksFragment reopened = (SocialLinksFragment) about.getSupportFragmentManager().findFragmentByTag("Contact Info");
        assertEquals("test.student", reopened.socialLinksFragmentEtFacebookLink.getText().toString());
    }

    /** Links the server turns down are not saved: the form stays open with them, and the server's message shows. */
    @Test
    public void refusedSocialLinksAreNotSaved() throws Exception {
        System.setProperty("backend.refuse", "updateSocialLinks");
        try {
            YourAboutInfoActivity about = Robolectric.buildActivity(YourAboutInfoActivity.class).setup().get();
            about.findViewById(R.id.yourAboutInfoActivityLinEditSocialLinks).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            SocialLinksFragment links = (SocialLinksFragment) about.getSupportFragmentManager().findFragmentByTag("Contact Info");
            links.socialLinksFragmentEtFacebookLink.setText("test.student");
            links.socialLinksFragmentLlBtnUpdate.performClick();
            waitFor(() -> !links.isAdded() || "Request not allowed".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(links.isAdded());
            assertEquals("", preferenceManager.getKeyValueString("fbLink"));
        } finally {
            System.clearProperty("backend.refuse");
        }
    }

    /** Made anew on a rotation while a new mobile number's OTP is asked, the OTP dialog still sends the code to be verified. */
    @Test
    public void theNewNumbersOtpDialogOutlivesARotation() throws Exception {
        preferenceManager.setKeyValueString(com.valderex.laspotech.newTheme.utils.VariableBag.USER_Mobile, "9999999999"); // as the login stores it
        org.robolectric.android.controller.ActivityController<YourAboutInfoActivity> about = Robolectric.buildActivity(YourAboutInfoActivity.class).setup();
        about.get().findViewById(R.id.yourAboutInfoActivityLinEditContactInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContactInfoFragment contact = about.get().contactInfoFragment;
        contact.contactInfoFragEtMobile.setText("9888877777");
        contact.requireView().findViewById(R.id.contactInfoFragLlBtnUpdate).performClick();
        waitFor(() -> contact.payBillDialogFragment != null && contact.payBillDialogFragment.isResumed()); // the update's answer asks the new number's OTP
        about.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        com.valderex.laspotech.newTheme.login.OTPDialogFragment otp = (com.valderex.laspotech.newTheme.login.OTPDialogFragment) about.get().getSupportFragmentManager().findFragmentByTag("OTP");
        otp.OTPDialogFragOtp_view.setText("1234");
        otp.OTPDialogFragDone_btn.performClick();
        assertFalse(otp.OTPDialogFragDone_btn.isEnabled()); // the code went to be verified
    }
}
