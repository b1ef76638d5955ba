package com.valderex.laspotech.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A balance sheet's income page: made anew after a rotation, it still asks for its balance sheet, month and year; without connection, it shows no data. */
@RunWith(RobolectricTestRunner.class)
public class IncomeBalanceSheetFragmentTest extends AppTestBase {
    @Test
    public void periodKeptAfterRotation() throws Exception {
        IncomeBalanceSheetFragment again = recreated(new IncomeBalanceSheetFragment("2026", "January", "1"));
        waitFor(() -> again.ps_bar.getVisibility() == View.GONE);
        for (String[] sent : new String[][]{{"bId", "1"}, {"month", "January"}, {"year", "2026"}}) { // what initCode posts
            java.lang.reflect.Field f = IncomeBalanceSheetFragment.class.getDeclaredField(sent[0]);
            f.setAccessible(true);
            assertEquals(sent[1], f.get(again));
        }
    }

    @Test
    public void noConnectionShowsNoData() throws Exception {
        IncomeBalanceSheetFragment page = showOffline(new IncomeBalanceSheetFragment("2026", "January", "1"));
        waitFor(() -> page.tv_no_data.isShown());
        assertFalse(page.ps_bar.isShown());
    }
}
