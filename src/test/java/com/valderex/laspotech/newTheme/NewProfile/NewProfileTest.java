package com.valderex.laspotech.newTheme.NewProfile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.myResidentCard.myResidentCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * My profile against the stand-in backend: the profile shows the student and the ID card its QR code, two emergency numbers are
 * added (the first try with a too short name), and the basic info is edited from "about me" (the
 * first try without a first name).
 */
@RunWith(RobolectricTestRunner.class)
public class NewProfileTest extends AppTestBase {
    @Test
    public void profileEmergencyNumbersAndBasicInfo() throws Exception {
        NewProfileFragment profile = show(new NewProfileFragment());
        waitFor(() -> profile.newProfileFragTvPersonName.getText().toString().equals("Test Student"));
        profile.requireView().findViewById(R.id.menuShareICard).performClick(); // the ID card: its QR code comes from the backend
        shadowOf(Looper.getMainLooper()).idle();
        myResidentCard card = (myResidentCard) profile.getChildFragmentManager().findFragmentByTag("gate_pass");
        waitFor(() -> card.ivQrcode.getDrawable() != null);
        card.dismiss();

        addEmergencyNumber(profile, "Al", "8888888888");
        assertEquals(language.getString("please_enter_valid_name"), ShadowToast.getTextOfLatestToast());
        addEmergencyNumber(profile, "Mother", "8888888888");
        addEmergencyNumber(profile, "Uncle Joe", "7777777777");
        waitFor(() -> profile.newProfileFragRecyEmergencyNumbers.getAdapter() != null
                && profile.newProfileFragRecyEmergencyNumbers.getAdapter().getItemCount() == 2);

        YourAboutInfoActivity about = Robolectric.buildActivity(YourAboutInfoActivity.class,
                new android.content.Intent().putExtra("profileData", profile.profileDataResponse)).setup().get();
        assertEquals("Test", about.yourAboutInfoActivityTvFirstName.getText().toString());
        about.yourAboutInfoActivityLinEditBasicInfo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BasicInfoFragment basic = about.basicInfoFragment;
        basic.basicInfoFragEtFirstName.setText("");
        basic.basicInfoFragLlBtnUpdate.performClick();
        assertEquals(language.getString("please_enter_first_name"), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        basic.basicInfoFragEtFirstName.setText("Ada");
        basic.basicInfoFragEtLastName.setText("Student");
        basic.basicInfoFragLlBtnUpdate.performClick();
        waitFor(() -> about.yourAboutInfoActivityTvFirstName.getText().toString().equals("Ada"));

        NewProfileFragment again = show(new NewProfileFragment());
        waitFor(() -> again.newProfileFragTvPersonName.getText().toString().equals("Ada Student"));
    }

    private void addEmergencyNumber(NewProfileFragment profile, String name, String number) throws Exception {
        profile.requireView().findViewById(R.id.newProfileFragLlAddEmergencyNumber).performClick();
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
