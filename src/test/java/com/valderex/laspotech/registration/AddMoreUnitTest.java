package com.valderex.laspotech.registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.DashBoardActivity;
import com.valderex.laspotech.rentAndSell.PropertyTypeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The dashboard's "add more unit": the student picks owner, a block of two, a vacant room of its floor (a taken one asks
 * first), and registers for it from the form filled with the account's name, which needs a first name, with a profile photo picked and cropped.
 * The floors and units dialog, made anew when the phone turns, still lists its block's rooms.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMoreUnitTest extends AppTestBase {
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the photo decoded as drawn
    public void registersForAnotherUnit() throws Exception {
        PropertyTypeActivityTest.logIn(backend);
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitFor(() -> dash.rowItems != null);
        dash.tv_add_more_unit.performClick();
        RegistrationChooseUserTypeActivity type = Robolectric.buildActivity(RegistrationChooseUserTypeActivity.class, shadowOf(dash).getNextStartedActivity()).setup().get();
        type.chooseUserActivityBtnNext.performClick();

        SelectBlockRegistrationActivity blocks = Robolectric.buildActivity(SelectBlockRegistrationActivity.class, shadowOf(type).getNextStartedActivity()).setup().get();
        waitFor(() -> blocks.selectBlockActivitySelectblockrecycler.getChildCount() == 2);
        tapShowing(blocks.selectBlockActivitySelectblockrecycler, "Hostel A");
        waitFor(() -> !blocks.getSupportFragmentManager().getFragments().isEmpty());
        RegistrationFilterFloorUnitFragment floors = (RegistrationFilterFloorUnitFragment) blocks.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> viewShowing(floors.getView(), "Room 14") != null);
        tapShowing(floors.getView(), "Room 14"); // taken: it asks before a family registration
        ShadowDialog.getLatestDialog().dismiss();
        tapShowing(floors.getView(), "Room 13");

        UserRegistrationActivity form = Robolectric.buildActivity(UserRegistrationActivity.class, shadowOf(blocks).getNextStartedActivity()).setup().get();
        assertEquals("Hostel A-Room 13", form.registrationActivityEt_owner_house.getText().toString());
        assertEquals("Test", form.registrationActivityEt_first_name.getText().toString());
        pickAndCropPhoto(form, form.findViewById(R.id.registrationActivityImgChangeProfile), 8, 8, 0xFFC0392B); // the profile photo shows the one picked
        waitFor(() -> form.registrationActivityUser_profile.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) form.registrationActivityUser_profile.getDrawable()).getBitmap();
        assertEquals(0xC0, android.graphics.Color.red(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)), 8); // JPEG keeps it near
        form.registrationActivityEt_first_name.setText("");
        form.registrationActivityTv_save.performClick();
        assertEquals(language.getString("please_enter_valid_first_name"), form.registrationActivityEt_first_name.getError().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)); // one tap per 600 ms
        form.registrationActivityEt_first_name.setText("Tess");
        form.registrationActivityEt_company_name.setText("Example College"); // asked for when the account is not a society's
        form.registrationActivityTv_save.performClick();
        waitFor(form::isFinishing);
        assertEquals("User added successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTurnedFloorsDialogStillListsTheBlocksRooms() throws Exception {
        RegistrationFilterFloorUnitFragment floors = recreated(new RegistrationFilterFloorUnitFragment("1", "394", "Hostel A",
                com.valderex.laspotech.newTheme.utils.VariableBag.COMMON_URL, preferenceManager.getApiKey(), true, false, false, "0"));
        assertEquals("Hostel A", floors.filterFloorUnitFragTv_block_nameunit.getText().toString());
        waitFor(() -> viewShowing(floors.getView(), "Room 13") != null);
    }
}
