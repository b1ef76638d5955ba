package com.valderex.laspotech.resouceEmployee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.resouceEmployee.fragment.AllResourcesCategoryFragment;
import com.valderex.laspotech.resouceEmployee.fragment.ResourceFragment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Staff by category: the categories are listed, one opens its two staff, and one staff's profile opens; the free time slot
 * filter fills its window's width as a card, opens on today's weekday and slots (a ticked one green, an unticked one grey), and lists
 * the staff free then.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceListActivityTest extends AppTestBase {
    @Test
    public void listCategoryStaffAndOpenProfile() throws Exception {
        ResourceFragment resources = show(new ResourceFragment());
        waitFor(() -> resources.getChildFragmentManager().getFragments().stream().anyMatch(AllResourcesCategoryFragment.class::isInstance));
        AllResourcesCategoryFragment all = (AllResourcesCategoryFragment) resources.getChildFragmentManager().getFragments().stream()
                .filter(AllResourcesCategoryFragment.class::isInstance).findFirst().get();
        waitFor(() -> all.allResourceFragRecy_StaffManageList.getAdapter() != null && all.allResourceFragRecy_StaffManageList.getChildCount() == 3);
        // Taps within a second of the last (of the device's start, here) are ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        all.allResourceFragRecy_StaffManageList.getChildAt(1).performClick();
        Intent category = shadowOf(all.requireActivity()).getNextStartedActivity();
        assertEquals("Security", category.getStringExtra("catName"));

        ResourceListActivity list = Robolectric.buildActivity(ResourceListActivity.class, category).setup().get();
        waitFor(() -> list.staffMemberAdepter != null && list.staffMemberAdepter.getItemCount() == 2
                && list.resourceListActivityRv_staff_dialog.getChildCount() > 0);
        TextView name = list.resourceListActivityRv_staff_dialog.getChildAt(0).findViewById(R.id.staffMemberAdapterTv_staffName);
        assertEquals("Security staff 1", name.getText().toString());
        list.resourceListActivityRv_staff_dialog.getChildAt(0).findViewById(R.id.staffMemberAdapterImg_StaffImage).performClick();
        Intent profile = shadowOf(list).getNextStartedActivity();

        ResourceProfileActivity activity = Robolectric.buildActivity(ResourceProfileActivity.class, profile).setup().get();
        assertEquals("Security staff 1", activity.resourceProfileActivityTvStaffProfilename.getText().toString());

        list.resourceListActivityTxt_freetimeslot.performClick(); // the free time slot filter fills its window's width
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        android.view.ViewGroup window = filter.findViewById(android.R.id.content);
        assertEquals(window.getWidth(), window.getChildAt(0).getWidth());
        assertEquals(255, Color.alpha(ground(window.getChildAt(0)))); // a card: its words lie not on the screen behind
        // It opens on today, with today's slots; Filter leaves out Security staff 2, booked by another unit every morning.
        Spinner day = filter.findViewById(R.id.SpinnerDay);
        assertEquals(LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH), day.getSelectedItem());
        RecyclerView slots = filter.findViewById(R.id.recyclerMyResourceTiming);
        waitFor(() -> slots.getAdapter() != null && slots.getChildCount() == 2);
        assertEquals("08:00 AM - 10:00 AM", ((TextView) slots.getChildAt(0).findViewById(R.id.tv_time_slote)).getText().toString());
        ImageView box = slots.getChildAt(0).findViewById(R.id.iv_check_box);
        float unticked = saturation(box);
        slots.getChildAt(0).performClick();
        assertTrue(saturation(box) - unticked > 0.5); // the tick green, the box without it grey
        filter.findViewById(R.id.bottomDialogFilterTimPs_barBtnAddSchedule).performClick();
        waitFor(() -> list.staffMemberAdepter.getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Security staff 1", ((TextView) list.resourceListActivityRv_staff_dialog.getChildAt(0).findViewById(R.id.staffMemberAdapterTv_staffName)).getText().toString());
    }

    private static float saturation(ImageView picture) {
        Bitmap b = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        float[] hsv = new float[3];
        Color.colorToHSV(b.getPixel(b.getWidth() / 2, b.getHeight() / 2), hsv);
        return hsv[1];
    }
}
