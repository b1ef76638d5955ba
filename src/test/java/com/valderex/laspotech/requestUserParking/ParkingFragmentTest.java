package com.valderex.laspotech.requestUserParking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Requesting parking against the stand-in backend: pick a parking type (first without one), see its
 * car and bike slots, request two free slots (the first try without a vehicle number), then free one.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingFragmentTest extends AppTestBase {
    @Test
    public void requestTwoSlotsAndFreeOne() throws Exception {
        ParkingFragment parking = opened();

        parking.ParkingSpinner();
        ShadowDialog.getLatestDialog().findViewById(R.id.ParkingFragment_done_btn).performClick();
        assertEquals(language.getString("select_parking_type"), ShadowToast.getTextOfLatestToast());
        pickMainParking(parking);
        assertEquals("C-3", slot(parking.Re_CarParking, 1).getText().toString());
        // The slot's name stands on the background that its white or black text goes with.
        View background = parking.Re_CarParking.getChildAt(1).findViewById(R.id.ParkingAdapter_relativeBG);
        TextView name = slot(parking.Re_CarParking, 1);
        View on = name;
        while (on != null && on != background) on = on.getParent() instanceof View ? (View) on.getParent() : null;
        assertEquals(background, on);
        // The free slot's white name reads on it from its first letter: the ground there (else the page's white) is dark enough.
        float x = name.getTotalPaddingLeft() + (name.getLayout().getPrimaryHorizontal(0) + name.getLayout().getPrimaryHorizontal(1)) / 2;
        float y = name.getTotalPaddingTop() + (name.getLayout().getLineTop(0) + name.getLayout().getLineBottom(0)) / 2f;
        for (View v = name; v != background; v = (View) v.getParent()) { x += v.getLeft(); y += v.getTop(); }
        Bitmap ground = ((BitmapDrawable) background.getBackground()).getBitmap();
        int under = ground.getPixel((int) (x * ground.getWidth() / background.getWidth()), (int) (y * ground.getHeight() / background.getHeight()));
        assertTrue(ColorUtils.calculateContrast(name.getCurrentTextColor(), ColorUtils.compositeColors(under, Color.WHITE)) >= 4.5);

        request(parking, parking.Re_CarParking, 1, "");
        assertEquals(language.getString("please_enter_your_vehicle_no"), ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ParkingFragment_et_vehicle_no)).setText("LA-301-XY");
        ShadowDialog.getLatestDialog().findViewById(R.id.ParkingFragment_btnadd).performClick();
        waitFor(() -> "Parking requested successfully".equals(ShadowToast.getTextOfLatestToast()));
        request(parking, parking.Re_BikeParking, 0, "LA-302-XY");
        waitFor(() -> ShadowToast.shownToastCount() == 4 && "Parking requested successfully".equals(ShadowToast.getTextOfLatestToast()));

        // The requested car slot is pending now; tapping it offers the delete.
        // (until the list has reloaded, the tap opens the request form of the free slot: closed, and tapped again)
        String delete = language.getString("delete");
        waitFor(() -> {
            if (parking.Re_CarParking.getChildCount() == 2) parking.Re_CarParking.getChildAt(1).performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown == null || byText(shown.getWindow().getDecorView(), delete) != null) return shown != null;
            shown.dismiss();
            return false;
        });
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), delete).performClick();
        waitFor(() -> "Parking deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A slot list the server turned down, then the next one it gives: the slots show again, without the no-data view. */
    @Test
    public void aLoadAfterARefusedOneShowsTheSlots() throws Exception {
        ParkingFragment parking = opened();
        System.setProperty("backend.refuse", "getParkingList");
        try {
            pickFirstType(parking);
            waitFor(() -> parking.linLayNoData.getVisibility() == View.VISIBLE);
        } finally {
            System.clearProperty("backend.refuse");
        }
        pickMainParking(parking);
        assertTrue(parking.Re_CarParking.isShown() && parking.Re_BikeParking.isShown());
        assertEquals(View.GONE, parking.linLayNoData.getVisibility());
    }

    /** Another type tapped in the picker, then Cancel: a slot request reloads the shown type's slots, and the picker's Done keeps that type. */
    @Test
    public void aCancelledTypeLeavesTheShownOne() throws Exception {
        ParkingFragment parking = opened();
        pickMainParking(parking);
        parking.ParkingSpinner();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView types = picker.findViewById(R.id.ParkingFragment_area_list_rv);
        waitFor(() -> types.getChildCount() == 2);
        types.getChildAt(1).findViewById(R.id.select_area_rb).performClick(); // Basement
        picker.findViewById(R.id.ParkingFragment_cancel_bt).performClick();
        RecyclerView.Adapter<?> before = parking.Re_CarParking.getAdapter();
        request(parking, parking.Re_CarParking, 1, "LA-301-XY");
        waitFor(() -> parking.Re_CarParking.getAdapter() != before && parking.Re_CarParking.getChildCount() == 2);
        assertEquals("C-3", slot(parking.Re_CarParking, 1).getText().toString());
        parking.ParkingSpinner();
        ShadowDialog.getLatestDialog().findViewById(R.id.ParkingFragment_done_btn).performClick();
        assertEquals("Main parking", parking.tvParkingType.getText().toString());
    }

    /** Picks the first parking type in the open picker; Main parking: cars C-1 (taken by another student) and C-3, bike B-5. */
    public static void pickMainParking(ParkingFragment parking) throws Exception {
        pickFirstType(parking);
        waitFor(() -> parking.Re_CarParking.getAdapter() != null && parking.Re_BikeParking.getAdapter() != null
                && parking.Re_CarParking.getChildCount() == 2 && parking.Re_BikeParking.getChildCount() == 1);
    }

    public static void request(ParkingFragment parking, RecyclerView slots, int index, String vehicle) throws Exception {
        waitFor(() -> slots.getChildCount() > index);
        slots.getChildAt(index).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.ParkingFragment_et_vehicle_no)).setText(vehicle);
        add.findViewById(R.id.ParkingFragment_btnadd).performClick();
    }

    /** The parking sheet opened on a screen of its own, its parking types loaded. */
    private ParkingFragment opened() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ParkingFragment parking = new ParkingFragment();
        // The backend answers once the dialog is up, as on a device (here the first inflation is slower than loopback).
        synchronized (backend) {
            parking.show(host.getSupportFragmentManager(), "parking");
            waitFor(parking::isVisible);
        }
        waitFor(() -> parking.linearMain != null && parking.linearMain.getVisibility() == View.VISIBLE);
        return parking;
    }

    /** Opens the parking type picker and takes its first type (Main parking). */
    private static void pickFirstType(ParkingFragment parking) throws Exception {
        parking.ParkingSpinner();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView types = picker.findViewById(R.id.ParkingFragment_area_list_rv);
        waitFor(() -> types.getChildCount() == 2);
        types.getChildAt(0).findViewById(R.id.select_area_rb).performClick();
        picker.findViewById(R.id.ParkingFragment_done_btn).performClick();
    }

    private static TextView slot(RecyclerView list, int index) {
        return list.getChildAt(index).findViewById(R.id.ParkingAdapter_tv_vehical_no);
    }

    public static View byText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
