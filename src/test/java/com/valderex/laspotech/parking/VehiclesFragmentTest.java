package com.valderex.laspotech.parking;

import static com.valderex.laspotech.requestUserParking.ParkingFragmentTest.byText;
import static com.valderex.laspotech.requestUserParking.ParkingFragmentTest.pickMainParking;
import static com.valderex.laspotech.requestUserParking.ParkingFragmentTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.requestUserParking.ParkingFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Vehicles against the stand-in backend: members' and visitors' vehicles are listed; two of mine are
 * added through the parking request (the first try without a number), listed, and one deleted; a visitor
 * tapped opens the vehicle numbers of its unit over the list; a member's name or flat tapped opens the member. Opened
 * again, mine and the members show at once, kept from the last reply. Offline, a search typed and closed before any list leaves them empty.
 */
@RunWith(RobolectricTestRunner.class)
public class VehiclesFragmentTest extends AppTestBase {
    @Test
    public void listOthersAddTwoOfMineAndDeleteOne() throws Exception {
        VehiclesFragment vehicles = show(new VehiclesFragment());
        MyVehiclesFragment mine = page(vehicles, MyVehiclesFragment.class);
        OtherVehiclesFragment members = page(vehicles, OtherVehiclesFragment.class);
        VisitorVehiclesFragment visitors = page(vehicles, VisitorVehiclesFragment.class);
        // MY PARKING, whose page shows first, starts marked as its tap marks it (the code marks none at the start)
        assertTrue(vehicles.myParking.getBackground() != null && vehicles.myParking.getCurrentTextColor() == android.graphics.Color.WHITE);
        assertNull(vehicles.otherMember.getBackground());
        waitFor(() -> members.recy_vehicles_owner.getAdapter() != null && members.recy_vehicles_owner.getAdapter().getItemCount() == 2);
        waitFor(() -> visitors.recy_vehicles_owner.getAdapter() != null && visitors.recy_vehicles_owner.getAdapter().getItemCount() == 2);
        waitFor(() -> mine.linLayNoData.getVisibility() == View.VISIBLE);

        // The button ignores taps within a second of the last (of the device's start, here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The backend answers once the dialog is up, as on a device (here the first inflation is slower than loopback).
        synchronized (backend) {
            mine.MyVehiclesFragmentAddParkingRequest.performClick();
            waitFor(() -> mine.getChildFragmentManager().findFragmentByTag("parkigFragmentDialog") != null
                    && mine.getChildFragmentManager().findFragmentByTag("parkigFragmentDialog").isVisible());
        }
        ParkingFragment parking = (ParkingFragment) mine.getChildFragmentManager().findFragmentByTag("parkigFragmentDialog");
        waitFor(() -> parking.linearMain != null && parking.linearMain.getVisibility() == View.VISIBLE);
        pickMainParking(parking);
        request(parking, parking.Re_CarParking, 1, "  ");
        assertEquals(language.getString("please_enter_your_vehicle_no"), ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ParkingFragment_et_vehicle_no)).setText("LA-301-XY");
        ShadowDialog.getLatestDialog().findViewById(R.id.ParkingFragment_btnadd).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        request(parking, parking.Re_BikeParking, 0, "LA-302-XY");
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        myVehicles(2);
        // Opened again, my vehicles show at once, kept from the last reply, while the new one is on its way.
        synchronized (backend) {
            MyVehiclesFragment again = page(show(new VehiclesFragment()), MyVehiclesFragment.class);
            assertEquals(2, again.recy_park_vehicles_list.getAdapter() == null ? 0 : again.recy_park_vehicles_list.getAdapter().getItemCount());
        }

        waitFor(() -> parking.Re_CarParking.getChildCount() == 2);
        parking.Re_CarParking.getChildAt(1).performClick();
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("delete")).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 4);
        myVehicles(1);
    }

    @Test
    public void aVisitorOpensItsUnitsVehiclesOverTheList() throws Exception {
        VehiclesFragment vehicles = show(new VehiclesFragment());
        VisitorVehiclesFragment visitors = page(vehicles, VisitorVehiclesFragment.class);
        vehicles.viewPager.setCurrentItem(2, false); // the user turns to the visitors' page
        View details = visitors.requireView().findViewById(R.id.framLayMain);
        waitFor(() -> rowShowing(visitors.recy_vehicles_owner, R.id.VehicleslistAdaptertv_reci_name, "Visitor One") != null);
        tapOnScreen(rowShowing(visitors.recy_vehicles_owner, R.id.VehicleslistAdaptertv_reci_name, "Visitor One").findViewById(R.id.VehicleslistAdaptertv_reci_name));
        // Visitor One is at Room 11, whose parking holds LA-101-KJ.
        waitFor(() -> viewShowing(details, "LA-101-KJ") != null && viewShowing(details, "LA-101-KJ").isShown());
        assertNull(viewShowing(details, "LA-102-KJ")); // Room 12's (Visitor Two's)
        // The page covers the list it is opened from (opaque), and a tap on Visitor Two's name under it opens no other page.
        Rect list = new Rect(), page = new Rect();
        View shown = visitors.getParentFragmentManager().findFragmentByTag("visitor_vehicle_details").requireView();
        assertTrue(visitors.recy_vehicles_owner.getGlobalVisibleRect(list) && shown.getGlobalVisibleRect(page) && page.contains(list) && shown.getBackground() != null);
        int[] two = new int[2];
        rowShowing(visitors.recy_vehicles_owner, R.id.VehicleslistAdaptertv_reci_name, "Visitor Two").findViewById(R.id.VehicleslistAdaptertv_reci_name).getLocationInWindow(two);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            shown.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, two[0] + 1, two[1] + 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) details).getChildCount());
    }

    @Test
    public void aMembersNameOrFlatOpensTheMember() throws Exception {
        VehiclesFragment vehicles = show(new VehiclesFragment());
        OtherVehiclesFragment members = page(vehicles, OtherVehiclesFragment.class);
        vehicles.viewPager.setCurrentItem(1, false); // the user turns to the members' page
        waitFor(() -> rowShowing(members.recy_vehicles_owner, R.id.VehicleslistAdaptertv_reci_name, "Bola Ade") != null);
        View bola = rowShowing(members.recy_vehicles_owner, R.id.VehicleslistAdaptertv_reci_name, "Bola Ade");
        for (int id : new int[] {R.id.VehicleslistAdaptertv_reci_name, R.id.VehicleslistAdaptertv_wing}) {
            tapOnScreen(bola.findViewById(id));
            Intent opened = shadowOf(members.requireActivity()).getNextStartedActivity();
            assertEquals(MemberDetailsActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
            assertEquals("103", opened.getStringExtra("recidentId"));
        }
        // Opened again, the members show at once, kept from the last reply, while the new one is on its way.
        synchronized (backend) {
            OtherVehiclesFragment again = page(show(new VehiclesFragment()), OtherVehiclesFragment.class);
            assertEquals(2, again.recy_vehicles_owner.getAdapter() == null ? 0 : again.recy_vehicles_owner.getAdapter().getItemCount());
        }
    }

    @Test
    public void offlineMineAndVisitorsStopLoadingAndSayTheConnectionIsLost() throws Exception {
        backend.stop();
        VehiclesFragment vehicles = show(new VehiclesFragment());
        MyVehiclesFragment mine = page(vehicles, MyVehiclesFragment.class);
        VisitorVehiclesFragment visitors = page(vehicles, VisitorVehiclesFragment.class);
        waitFor(() -> mine.linLayNoData.isShown() && language.optString("no_data").equals(mine.tv_no_data.getText().toString())
                && visitors.linLayNoData.getVisibility() == View.VISIBLE && visitors.ps_barem.getVisibility() == View.GONE
                && language.optString("no_data").equals(visitors.tv_no_data.getText().toString()));
        assertEquals(language.getString("no_internet_connection"), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSearchTypedBeforeAnyListAndItsCloseLeaveTheListsEmpty() throws Exception {
        backend.stop();
        VehiclesFragment vehicles = show(new VehiclesFragment());
        OtherVehiclesFragment members = page(vehicles, OtherVehiclesFragment.class);
        VisitorVehiclesFragment visitors = page(vehicles, VisitorVehiclesFragment.class);
        members.etSearch.setText("LA");
        members.imgClose.performClick();
        visitors.etSearch.setText("VS");
        visitors.imgClose.performClick();
        assertNull(members.recy_vehicles_owner.getAdapter());
        assertNull(visitors.recy_vehicles_owner.getAdapter());
    }

    /** My vehicles, opened anew, come to count (the reply's, after the last reply's shown at once). */
    private void myVehicles(int count) throws Exception {
        MyVehiclesFragment mine = page(show(new VehiclesFragment()), MyVehiclesFragment.class);
        waitFor(() -> mine.recy_park_vehicles_list.getAdapter() != null && mine.recy_park_vehicles_list.getAdapter().getItemCount() == count);
    }

    private static <F extends Fragment> F page(VehiclesFragment vehicles, Class<F> type) throws Exception {
        waitFor(() -> vehicles.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(vehicles.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }
}
