/*
 * Shows BalancesheetFragment for two colleges. For the default one it lists a single PDF by file
 * name, and a row tap starts an intent typed application/pdf. For society 395 it expects the
 * no-data panel.
 */
package com.valderex.laspotech.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The balance sheet: the college's PDF by its file name, opened in a PDF viewer; none: the no-data panel with its words. */
@RunWith(RobolectricTestRunner.class)
public class BalancesheetFragmentTest extends AppTestBase {
    @Test
    public void balanceSheetPdfListedAndOpened() throws Exception {
        BalancesheetFragment fragment = show(new BalancesheetFragment());
        // The list is awaited until its one row is laid out.
        waitFor(() -> fragment.balanceSheetList.getChildCount() == 1);
        TextView name = fragment.balanceSheetList.getChildAt(0).findViewById(R.id.tvBalanceSheetName);
        assertEquals("balance-sheet-2024.pdf", name.getText().toString());
        fragment.balanceSheetList.getChildAt(0).performClick();
        // The started viewer intent is recorded on the fragment's host activity.
        Intent view = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void noSheetShowsTheNoDataWords() throws Exception {
        // The same language JSON is saved under society 395's own key first, so tvNoData resolves
        // to the language's no_data text.
        new com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager(RuntimeEnvironment.getApplication()).setJSONPref(VariableBag.LANGUAGE + "395", language.toString());
        preferenceManager.setSocietyId("395"); // the polytechnic has none
        BalancesheetFragment fragment = show(new BalancesheetFragment());
        waitFor(() -> fragment.linLayNoData.getVisibility() == View.VISIBLE);
        assertEquals(language.getString("no_data"), fragment.tvNoData.getText().toString());
    }
}
