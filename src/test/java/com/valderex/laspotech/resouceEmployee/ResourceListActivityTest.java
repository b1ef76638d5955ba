package com.valderex.laspotech.resouceEmployee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.resouceEmployee.fragment.AllResourcesCategoryFragment;
import com.valderex.laspotech.resouceEmployee.fragment.ResourceFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Staff by category: the categories are listed, one opens its two staff, and one staff's profile opens; the free time slot
 * filter fills its window's width.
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
        android.view.ViewGroup window = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals(window.getWidth(), window.getChildAt(0).getWidth());
    }
}
