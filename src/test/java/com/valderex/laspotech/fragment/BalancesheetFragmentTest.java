package com.valderex.laspotech.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The balance sheet: the college's PDF by its file name, opened in a PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class BalancesheetFragmentTest extends AppTestBase {
    @Test
    public void balanceSheetPdfListedAndOpened() throws Exception {
        BalancesheetFragment fragment = show(new BalancesheetFragment());
        waitFor(() -> fragment.balanceSheetList.getChildCount() == 1);
        TextView name = fragment.balanceSheetList.getChildAt(0).findViewById(R.id.tvBalanceSheetName);
        assertEquals("balance-sheet-2024.pdf", name.getText().toString());
        fragment.balanceSheetList.getChildAt(0).performClick();
        Intent view = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
    }
}
