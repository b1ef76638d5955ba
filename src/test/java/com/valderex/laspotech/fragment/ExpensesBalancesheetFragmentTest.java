package com.valderex.laspotech.fragment;

import static org.junit.Assert.assertFalse;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.utils.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A balance sheet's expenses page: made anew after a rotation, it still posts the balance it was given; without connection, it shows no data. */
@RunWith(RobolectricTestRunner.class)
public class ExpensesBalancesheetFragmentTest extends AppTestBase {
    @Test
    public void balancePostedAfterRotation() throws Exception {
        recreated(new ExpensesBalancesheetFragment("2026", "January", "1", "1500"));
        Tools.isBallanSheetRecodeBlcRefresh = true; // the balance is posted with the next reply
        waitFor(() -> !Tools.isBallanSheetRecodeBlcRefresh);
    }

    @Test
    public void noConnectionShowsNoData() throws Exception {
        ExpensesBalancesheetFragment page = showOffline(new ExpensesBalancesheetFragment("2026", "January", "1", "1500"));
        waitFor(() -> page.tv_no_data.isShown());
        assertFalse(page.ps_bar.isShown());
    }
}
