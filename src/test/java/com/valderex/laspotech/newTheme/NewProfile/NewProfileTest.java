package com.valderex.laspotech.newTheme.NewProfile;

import static com.valderex.laspotech.requestUserParking.ParkingFragmentTest.byText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.familyProfile.AddEditFamilyActivity;
import com.valderex.laspotech.familyProfile.PendingFamilyProfileActivity;
import com.valderex.laspotech.familyProfile.SwitchPrimaryAccountActivity;
import com.valderex.laspotech.myResidentCard.myResidentCard;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * My profile against the stand-in backend: the profile shows the student and the ID card its QR code, two emergency numbers are
 * added (the first try with a too short name) and one deleted. From the drawer's photo, the basic info is edited in "about me" (the
 * first try without a first name): the profile and the open home's drawer show the new name once the profile reloads; a new photo and its removal reach the drawer. The family: two members added (the first try without a first name, with a wide photo cropped square; the second with a relation typed in), one edited,
 * one of the two requests to join approved (listed with its photo), and the primary switched to a member (the first try without relations).
 */
@RunWith(RobolectricTestRunner.class)
public class NewProfileTest extends AppTestBase {
    @Test
    public void profileIdCardAndEmergencyNumbers() throws Exception {
        NewProfileFragment profile = show(HomepageActivity.class, new NewProfileFragment());
        waitFor(() -> profile.newProfileFragTvPersonName.getText().toString().equals("Test Student"));
        profile.requireView().findViewById(R.id.menuShareICard).performClick(); // the ID card: its QR code comes from the backend
        shadowOf(Looper.getMainLooper()).idle();
        myResidentCard card = (myResidentCard) profile.getChildFragmentManager().findFragmentByTag("gate_pass");
        card.btn_flip.performClick(); // the QR code is on its back
        waitFor(() -> card.ivQrcode.getDrawable() != null);
        card.dismiss();

        addEmergencyNumber(profile, "Al", "8888888888");
        assertEquals(language.getString("please_enter_valid_name"), ShadowToast.getTextOfLatestToast());
        addEmergencyNumber(profile, "Mother", "8888888888");
        addEmergencyNumber(profile, "Uncle Joe", "7777777777");
        waitFor(() -> profile.newProfileFragRecyEmergencyNumbers.getAdapter() != null
                && profile.newProfileFragRecyEmergencyNumbers.getAdapter().getItemCount() == 2);
        waitFor(() -> profile.newProfileFragRecyEmergencyNumbers.getChildCount() > 0);
        profile.newProfileFragRecyEmergencyNumbers.getChildAt(0).findViewById(R.id.llBtnDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        byText(confirm.getWindow().getDecorView(), language.getString("delete")).performClick();
        assertFalse(confirm.isShowing());
        waitFor(() -> profile.newProfileFragRecyEmergencyNumbers.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aNewNameAndPhotoAndItsRemovalReachTheProfileAndDrawer() throws Exception {
        preferenceManager.setLoginSession();
        org.robolectric.android.controller.ActivityController<HomepageActivity> shown = Robolectric.buildActivity(HomepageActivity.class).setup();
        HomepageActivity home = shown.get();
        home.checkCall(-1, "StudentsViewFragment", "Students view", false, ""); // shows the students' search icon
        home.adminPic.performClick(); // the drawer's photo opens my profile
        shadowOf(Looper.getMainLooper()).idle();
        NewProfileFragment profile = (NewProfileFragment) home.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        assertEquals(android.view.View.GONE, home.search_member.getVisibility());
        waitFor(() -> profile.newProfileFragTvPersonName.getText().toString().equals("Test Student"));
        YourAboutInfoActivity about = Robolectric.buildActivity(YourAboutInfoActivity.class,
                new Intent().putExtra("profileData", profile.profileDataResponse)).setup().get();
        assertEquals("Test", about.yourAboutInfoActivityTvFirstName.getText().toString());
        assertFalse(about.yourAboutInfoActivityTvOwnerNameTitle.isShown()); // a student's: the owner's rows hidden with their section
        assertFalse(about.yourAboutInfoActivityTvMobileNoTitle.isShown());
        about.yourAboutInfoActivityLinEditBasicInfo.performClick(); // about me: the first name edited, the first try without one
        shadowOf(Looper.getMainLooper()).idle();
        BasicInfoFragment basic = about.basicInfoFragment;
        basic.basicInfoFragEtFirstName.setText("");
        basic.basicInfoFragLlBtnUpdate.performClick();
        assertEquals(language.getString("please_enter_first_name"), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // one tap per 600 ms
        basic.basicInfoFragEtFirstName.setText("Ada");
        basic.basicInfoFragEtLastName.setText("Student");
        basic.basicInfoFragLlBtnUpdate.performClick();
        waitFor(() -> about.yourAboutInfoActivityTvFirstName.getText().toString().equals("Ada"));
        shown.pause().resume(); // back on the profile, which reloads: it and the drawer's name (as chat and the share take it) follow
        waitFor(() -> profile.newProfileFragTvPersonName.getText().toString().equals("Ada Student") && home.tv_userName.getText().toString().equals("Ada Student"));
        assertEquals(null, home.adminPic.getDrawable());
        File photo = new File(home.getCacheDir(), "me.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        photoOption(home, profile, "choose_from_gallery");
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent; // the crop screen hands back the photo
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("img", photo.getPath()));
        waitFor(() -> home.adminPic.getDrawable() != null);
        photoOption(home, profile, "remove_photo");
        waitFor(() -> home.adminPic.getDrawable() == null);
    }

    private void photoOption(HomepageActivity home, NewProfileFragment profile, String option) throws Exception {
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        profile.requireView().findViewById(R.id.newProfileFragImgChangeProfile).performClick(); // the photo's camera
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView options = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int at = 0;
        while (!language.getString(option).equals(options.getAdapter().getItem(at).toString())) at++;
        options.performItemClick(null, at, at);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noEmergencyNumbersTextStandsAtTheirListNotBesideTheMobile() throws Exception {
        NewProfileFragment profile = show(HomepageActivity.class, new NewProfileFragment());
        waitFor(() -> profile.newProfileFragTvPersonName.getText().toString().equals("Test Student"));
        assertLabels(profile.newProfileFragTvNoEmergencyNumbers, profile.newProfileFragRecyEmergencyNumbers);
    }

    @Test
    public void idCardIsKeptFromScreenshotsInItsOwnWindowWhenSoSet() throws Exception {
        preferenceManager.setKeyValueBoolean(com.valderex.laspotech.newTheme.utils.VariableBag.SCREEN_SORT_TIMELINE, true);
        NewProfileFragment profile = show(HomepageActivity.class, new NewProfileFragment());
        profile.requireView().findViewById(R.id.menuShareICard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        myResidentCard card = (myResidentCard) profile.getChildFragmentManager().findFragmentByTag("gate_pass");
        int secure = android.view.WindowManager.LayoutParams.FLAG_SECURE;
        assertTrue((card.getDialog().getWindow().getAttributes().flags & secure) != 0); // the card's window, not the profile's
        card.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, profile.requireActivity().getWindow().getAttributes().flags & secure); // the profile stays capturable
    }

    @Test
    public void idCardClosedWhileItSavesLeavesNoResultToShow() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewProfileFragment profile = show(HomepageActivity.class, new NewProfileFragment());
        profile.requireView().findViewById(R.id.menuShareICard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        myResidentCard card = (myResidentCard) profile.getChildFragmentManager().findFragmentByTag("gate_pass");
        card.btn_download.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        card.dismiss(); // closed before the saved dialog comes up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // threw: the card no longer had a context
        assertFalse(card.isAdded());
    }

    @Test
    public void idCardFlipsBetweenItsFacesAndSavesTheOneShown() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewProfileFragment profile = show(HomepageActivity.class, new NewProfileFragment());
        waitFor(() -> profile.newProfileFragTvPersonName.getText().toString().equals("Test Student"));
        profile.requireView().findViewById(R.id.menuShareICard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        myResidentCard card = (myResidentCard) profile.getChildFragmentManager().findFragmentByTag("gate_pass");
        assertTrue(card.txtFirstName.isShown() && !card.ivQrcode.isShown()); // the front: the student
        card.btn_flip.performClick();
        waitFor(() -> card.ivQrcode.getDrawable() != null);
        assertTrue(card.ivQrcode.isShown() && !card.txtFirstName.isShown()); // the back: the QR code
        card.btn_download.performClick(); // a picture of the back (an empty face threw)
        shadowOf(Looper.getMainLooper()).idle(); // the permission held answers on the main thread
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(viewShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ID Card Saved").isShown());
        tapShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "View"); // opened by another app: a content Uri, not a file one
        Intent view = shadowOf(card.requireActivity()).getNextStartedActivity();
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // measured as drawn
    public void familyMembersAddedEditedApprovedAndPrimarySwitched() throws Exception {
        NewProfileFragment profile = show(HomepageActivity.class, new NewProfileFragment());
        waitFor(() -> profile.pendingFamilyRequestAdapter != null && profile.pendingFamilyRequestAdapter.getItemCount() == 2);
        RecyclerView family = profile.newProfileFragRecyFamily;

        Runnable tapAdd = () -> tapShowing(profile.requireView(), language.optString("add_new_member"));
        AddEditFamilyActivity add = family(profile, tapAdd, AddEditFamilyActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle(); // the first relation chosen, not Other: its label shows, with the spinner
        assertTrue(add.addEditFamilyActivityTvRelationWithMemeber.isShown());
        add.addEditFamilyActivityEtMemberLastName.setText("Student");
        add.addEditFamilyActivityBtnAdd.performClick();
        assertEquals(language.getString("please_enter_valid_first_name"), ShadowToast.getTextOfLatestToast());
        add.addEditFamilyActivityEtMemberFirstName.setText("Kemi");
        pickAndCropPhoto(add, add.addEditFamilyActivityImgChangeProfile, 80, 40, 0xFFC0392B); // a wide photo: cropped, it fills the round photo
        waitFor(() -> add.addEditFamilyActivityCir_profile.getDrawable() != null);
        assertEquals(add.addEditFamilyActivityCir_profile.getDrawable().getIntrinsicWidth(), add.addEditFamilyActivityCir_profile.getDrawable().getIntrinsicHeight());
        add.addEditFamilyActivityChMember.setChecked(false); // added without a login (the box starts ticked)
        family(profile, add.addEditFamilyActivityBtnAdd::performClick, null, add);
        AddEditFamilyActivity second = family(profile, tapAdd, AddEditFamilyActivity.class, null);
        second.addEditFamilyActivityEtMemberFirstName.setText("Tunde");
        second.addEditFamilyActivityEtMemberLastName.setText("Student");
        second.addEditFamilyActivityEtMemberMobile.setText("8012345678"); // a member with a login needs a mobile number
        second.addEditFamilyActivitySpinRelation.setSelection(second.addEditFamilyActivitySpinRelation.getCount() - 1); // the last, Other: a relation typed in
        shadowOf(Looper.getMainLooper()).idle();
        second.addEditFamilyActivityEtEmergencyRelation.setText("Cousin");
        family(profile, second.addEditFamilyActivityBtnAdd::performClick, null, second);
        waitFor(() -> family.getAdapter().getItemCount() == 2);
        waitFor(() -> rowShowing(family, R.id.familyMemberAdapterTvFamilyMemberName, "Tunde") != null);
        assertEquals("(Cousin)", ((android.widget.TextView) rowShowing(family, R.id.familyMemberAdapterTvFamilyMemberName, "Tunde")
                .findViewById(R.id.familyMemberAdapterTvFamilyMemberRelation)).getText().toString());

        AddEditFamilyActivity edit = family(profile, () -> rowShowing(family, R.id.familyMemberAdapterTvFamilyMemberName, "Kemi")
                .findViewById(R.id.familyMemberAdapterLlBtnEdit).performClick(), AddEditFamilyActivity.class, null);
        edit.addEditFamilyActivityEtMemberFirstName.setText("Kemisola"); // saved without a mobile number, as she has no login
        family(profile, edit.addEditFamilyActivityBtnAdd::performClick, null, edit);
        waitFor(() -> rowShowing(family, R.id.familyMemberAdapterTvFamilyMemberName, "Kemisola") != null);

        PendingFamilyProfileActivity pending = family(profile, () -> rowShowing(profile.newProfileFragRecyPendingFamily,
                R.id.familyMemberAdapterTvFamilyMemberName, "Emeka").performClick(), PendingFamilyProfileActivity.class, null);
        pending.findViewById(R.id.addEditFamilyActivityBtnAdd).performClick();
        family(profile, () -> tapShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.optString("approve")), null, pending);
        waitFor(() -> family.getAdapter().getItemCount() == 3 && profile.pendingFamilyRequestAdapter.getItemCount() == 1);
        waitFor(() -> family.findViewHolderForAdapterPosition(2) != null);
        android.view.View third = family.findViewHolderForAdapterPosition(2).itemView;
        third.requestRectangleOnScreen(new android.graphics.Rect(0, 0, third.getWidth(), third.getHeight()), true); // as the user scrolls the profile
        android.graphics.Rect shown = new android.graphics.Rect(); // the third row, scrolled to, is on screen whole
        waitFor(() -> third.getGlobalVisibleRect(shown) && shown.height() == third.getHeight());
        waitFor(() -> { android.view.View emeka = rowShowing(family, R.id.familyMemberAdapterTvFamilyMemberName, "Emeka"); // with his photo
            return emeka != null && served(((android.widget.ImageView) emeka.findViewById(R.id.familyMemberAdapterIvFamilyMemberProfile)).getDrawable()); });

        SwitchPrimaryAccountActivity primary = family(profile, () -> tapShowing(profile.requireView(), language.optString("family_members_primary_switch")),
                SwitchPrimaryAccountActivity.class, null);
        RecyclerView others = primary.switchPrimaryAccountActivityRecyview;
        waitFor(() -> primary.switchPrimaryAccountAdapter != null && primary.switchPrimaryAccountAdapter.getItemCount() == 3);
        primary.fb_ok.performClick();
        assertEquals(language.getString("select_member_relation"), ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 3; i++) { // Kemisola, Tunde and the student himself
            others.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((android.widget.Spinner) others.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.switchPrimarySpinRelation)).setSelection(i + 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        family(profile, primary.fb_ok::performClick, null, primary);
        waitFor(() -> "Primary".equals(((android.widget.TextView) rowShowing(family, R.id.familyMemberAdapterTvFamilyMemberName, "Emeka")
                .findViewById(R.id.familyMemberAdapterTvFamilyMemberRelation)).getText().toString().replaceAll("[()]", "")));
    }

    private Intent started;

    /** Taps, then opens the family screen the tap started (type), or hands the finished screen's result back to the profile. */
    private <A extends Activity> A family(NewProfileFragment profile, Runnable tap, Class<A> type, Activity done) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap.run();
        if (type != null) return Robolectric.buildActivity(type, started = shadowOf(profile.requireActivity()).getNextStartedActivity()).setup().get();
        waitFor(done::isFinishing);
        shadowOf(profile.requireActivity()).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        return null;
    }

    private void addEmergencyNumber(NewProfileFragment profile, String name, String number) throws Exception {
        tapShowing(profile.requireView(), language.getString("new_number"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AddEmergencyNumberFragment add = (AddEmergencyNumberFragment) profile.getChildFragmentManager().findFragmentByTag("Add Emergency Member");
        add.addEmergencyNumberFragEtEmergencyName.setText(name);
        add.addEmergencyNumberFragEtNumber.setText(number);
        add.addEmergencyNumberFragBtnAdd.performClick();
        if (name.length() > 2) waitFor(() -> !add.isAdded());
        else add.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
