package com.valderex.laspotech.resouceEmployee;

import static com.valderex.laspotech.requestUserParking.ParkingFragmentTest.byText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.rentAndSell.PropertyTypeActivityTest;
import com.valderex.laspotech.resouceEmployee.fragment.MyResourcesFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A resource's in/out notifications: turned off from my resources' bell (asked first, then asked the other way);
 * an account the login reply names primary, with family, opens the notification settings instead, adds a member and turns off its own;
 * a new resource's first family member, added there, is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageNotificationActivityTest extends AppTestBase {
    @Test
    public void muteFromTheListAndManageFamilyNotifications() throws Exception {
        bell();
        Dialog ask = ShadowDialog.getLatestDialog();
        byText(ask.getWindow().getDecorView(), language.getString("are_you_sure_to_want_to_disable_in_out_notifications"));
        byText(ask.getWindow().getDecorView(), language.getString("disable")).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing());
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Notification setting updated");
        bell();
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("are_you_sure_to_want_to_enable_in_out_notifications"));

        PropertyTypeActivityTest.logIn(backend); // the login reply says the account is the primary one
        ManageNotificationActivity settings = manage(bell());
        assertFalse(settings.switchSelf.isOn()); // turned off above
        assertEquals(1, settings.addedFamily.size());
        assertEquals("Chidi Eze", settings.noAddedFamily.get(0).getUserFullName());
        waitFor(() -> settings.recy_view2.getChildCount() == 1);
        settings.recy_view2.getChildAt(0).findViewById(R.id.iv_add).performClick();
        waitFor(() -> settings.addedFamily.size() == 2 && settings.noAddedFamily.isEmpty());
        waitFor(() -> settings.recy_view1.getChildCount() == 2);
        LabeledSwitch ada = settings.recy_view1.getChildAt(0).findViewById(R.id.switchSelf);
        assertEquals("Ada Obi", ((TextView) settings.recy_view1.getChildAt(0).findViewById(R.id.selfText)).getText().toString());
        ada.performClick(); // Ada's notifications off, the loading shown till the answer
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());

        ManageNotificationActivity again = manage(bell());
        assertEquals(2, again.addedFamily.size());
        assertFalse(again.addedFamily.get(0).isNotification());
    }

    @Test
    public void addTheFirstFamilyMemberOfANewResource() throws Exception {
        AddMyResourceEmployeeActivityTest.add("Amaka Cook", "8012345671");

        PropertyTypeActivityTest.logIn(backend); // a primary account: the bell opens the family's settings
        ManageNotificationActivity settings = manage(bell(2, 3)); // the new one, after the two seeded: no family member has it yet
        assertTrue(settings.addedFamily.isEmpty());
        waitFor(() -> settings.recy_view2.getChildCount() == 2);
        settings.recy_view2.getChildAt(0).findViewById(R.id.iv_add).performClick();
        waitFor(() -> settings.addedFamily.size() == 1);
        waitFor(() -> settings.recy_view1.getChildCount() == 1);
        assertEquals(View.VISIBLE, settings.recy_view1.getVisibility());
        assertEquals(View.GONE, settings.tv_no_data1.getVisibility());
        assertEquals("Ada Obi", ((TextView) settings.recy_view1.getChildAt(0).findViewById(R.id.selfText)).getText().toString());
    }

    private MyResourcesFragment bell() throws Exception {
        return bell(0, 2);
    }

    /** Staff, My resources, once it lists the count: the bell of the one at the position. */
    private MyResourcesFragment bell(int position, int count) throws Exception {
        MyResourcesFragment mine = show(new MyResourcesFragment());
        waitFor(() -> mine.myResourcesFragRecy_MyStaffManageList.getAdapter() != null && mine.myResourcesFragRecy_MyStaffManageList.getAdapter().getItemCount() == count
                && mine.myResourcesFragRecy_MyStaffManageList.getChildCount() > position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // taps within a second of the last are ignored
        mine.myResourcesFragRecy_MyStaffManageList.getChildAt(position).findViewById(R.id.myResourcesAdapterIv_noti).performClick();
        return mine;
    }

    private static ManageNotificationActivity manage(MyResourcesFragment mine) {
        Intent open = shadowOf(mine.requireActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(ManageNotificationActivity.class, open).setup().get();
    }
}
