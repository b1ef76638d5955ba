package com.valderex.laspotech.fragment;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.utils.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A balance sheet's expenses page: made anew after a rotation, it still posts the balance it was given. */
@RunWith(RobolectricTestRunner.class)
public class ExpensesBalancesheetFragmentTest extends AppTestBase {
    @Test
    public void balancePostedAfterRotation() throws Exception {
        recreated(new ExpensesBalancesheetFragment("2026", "January", "1", "1500"));
        Tools.isBallanSheetRecodeBlcRefresh = true; // the balance is posted with the next reply
        waitFor(() -> !Tools.isBallanSheetRecodeBlcRefresh);
    }
}
