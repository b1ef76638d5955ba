package com.valderex.laspotech.newTheme.classified;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** My classified tab: adding an item needs a category; two added items are listed and one opens in its details. */
@RunWith(RobolectricTestRunner.class)
public class MyClassifiedFragmentTest extends AppTestBase {
    @Test
    public void addsItemsAndOpensOne() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ClassifiedFragment tabs = new ClassifiedFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        tabs.my_classified.performClick();
        waitFor(() -> tabs.viewPager.getCurrentItem() == 1);
        MyClassifiedFragment mine = (MyClassifiedFragment) tabs.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MyClassifiedFragment).findFirst().get();

        add(mine, 1, 2, "Chemistry textbook", true);
        add(mine, 2, 1, "Calculator", false);
        host.pause().resume(); // back from the add screens
        waitFor(() -> mine.myClassFiedAdapter != null && mine.myClassFiedAdapter.getItemCount() == 2);
        TextView title = mine.recy_classified.getChildAt(0).findViewById(R.id.tvclassifiedTitle);
        assertEquals("Chemistry textbook", title.getText().toString());

        mine.recy_classified.getChildAt(0).performClick();
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        MyClassifiedDetailsActivity details = Robolectric.buildActivity(MyClassifiedDetailsActivity.class, opened).setup().get();
        assertEquals("CHEMISTRY TEXTBOOK", details.tvClassifiedTitle.getText().toString());
        assertEquals("Brand", details.tvbrandname.getText().toString());
    }

    private void add(MyClassifiedFragment mine, int category, int subCategory, String title, boolean tryEmpty) throws Exception {
        mine.fab_add_classified.performClick();
        AddMyClassifiedActivity add = Robolectric.buildActivity(AddMyClassifiedActivity.class, shadowOf(mine.requireActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> add.spinnerCategory.getCount() == 3);
        if (tryEmpty) {
            add.btnAddClassified.performClick();
            assertEquals(language.getString("please_select_category"), ShadowToast.getTextOfLatestToast());
        }
        add.spinnerCategory.setSelection(category);
        long t0 = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - t0 > 1000 && add.spinnerSubCategory.getCount() == 3); // the category's own sub-categories
        add.spinnerSubCategory.setSelection(subCategory);
        shadowOf(Looper.getMainLooper()).idle();
        add.etclassifiedbrand.setText("Brand");
        add.etclassifiedFeatures.setText("Good as new");
        add.etExpectedPrice.setText("1500");
        add.etclassifiedtitle.setText(title);
        add.etclassifieddescription.setText("For sale");
        assertFalse(add.isFinishing());
        add.btnAddClassified.performClick();
        waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
    }
}
