package com.valderex.laspotech.newTheme.facility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Facilities against the stand-in backend: the two seeded facilities and my two bookings, open the hall,
 * book it by slot (first with no date, then with no slot), which goes on to payment; the gym books by month.
 */
@RunWith(RobolectricTestRunner.class)
public class FacilityFragmentTest extends AppTestBase {
    @Test
    public void listOpenAndBookBySlot() throws Exception {
        FacilityFragment facilities = show(new FacilityFragment());
        AllFacilityFragment all = child(facilities, AllFacilityFragment.class);
        MyFacilityFragment mine = child(facilities, MyFacilityFragment.class);
        waitFor(() -> all.recy_facility_list.getAdapter() != null && all.recy_facility_list.getAdapter().getItemCount() == 2 && all.recy_facility_list.getChildCount() > 0);
        View hall = all.recy_facility_list.getChildAt(0);
        assertEquals("Seminar Hall", ((TextView) hall.findViewById(R.id.tv_facility_title)).getText().toString());
        RecyclerView booked = mine.recy_Myfacility_list;
        waitFor(() -> booked.getAdapter() != null && booked.getAdapter().getItemCount() == 2 && booked.getChildCount() > 0);
        assertEquals("Seminar hall", ((TextView) booked.getChildAt(0).findViewById(R.id.tv_facility_title)).getText().toString());

        hall.performClick();
        Intent open = shadowOf(facilities.requireActivity()).getNextStartedActivity();
        assertEquals(FacilityDetails.class.getName(), open.getComponent().getClassName());
        FacilityDetails details = Robolectric.buildActivity(FacilityDetails.class, open).setup().get();
        waitFor(() -> details.tv_facility_title.getText().toString().equals("Seminar hall"));
        details.btn_book();
        Intent book = shadowOf(details).getNextStartedActivity();
        assertEquals(BookAllTypeFacilityActivity.class.getName(), book.getComponent().getClassName());

        BookAllTypeFacilityActivity slot = Robolectric.buildActivity(BookAllTypeFacilityActivity.class, book).setup().get();
        slot.btnBook();
        assertTrue(dialogShows(language.getString("select_booking_date")));
        slot.et_date.setText("2026-12-20");
        slot.CheckDate("2026-12-20", "2");
        waitFor(() -> slot.spinnerAdapterMultiSelect != null && slot.spinnerAdapterMultiSelect.getItemCount() == 2);
        slot.btnBook();
        assertTrue(dialogShows(language.getString("add_start_time_end_time")));
    }

    @Test
    public void theGymBooksByMonth() throws Exception {
        Intent open = new Intent().putExtra("facility_id", "2").putExtra("facility_name", "Gym");
        FacilityDetails details = Robolectric.buildActivity(FacilityDetails.class, open).setup().get();
        waitFor(() -> details.tv_facility_title.getText().toString().equals("Gym"));
        details.btn_book();
        assertEquals(BookMonthTypeFacilityActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && hasText(d.getWindow().getDecorView(), text);
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The pager's page of the given type, once the pager has made it. */
    private static <F extends Fragment> F child(Fragment parent, Class<F> type) throws InterruptedException {
        waitFor(() -> parent.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }
}
