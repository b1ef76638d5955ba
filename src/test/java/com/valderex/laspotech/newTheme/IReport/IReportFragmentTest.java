/*
 * Exercises the IReportFragment list and the AddIReportActivity it opens. The list test deletes
 * the first report through the confirm dialog and then filters with the search box, whose adapter
 * count changes at once; the clear test checks that an empty search restores both reports. The add
 * test checks the form's checks in order, title then category, before a save succeeds, then
 * reloads the list with getIReports and finds the new report by search.
 */
package com.valderex.laspotech.newTheme.IReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** I-Reports against the stand-in backend: the student's two reports, one deleted, a search; a new one, first without title and category. */
@RunWith(RobolectricTestRunner.class)
public class IReportFragmentTest extends AppTestBase {
    @Test
    public void listsReportsAndSearches() throws Exception {
        IReportFragment fragment = show(new IReportFragment());
        waitFor(() -> fragment.iReportAdapter != null && fragment.rvIReport.getChildCount() > 0);
        assertEquals(2, fragment.iReportAdapter.getItemCount());
        View first = fragment.rvIReport.getChildAt(0);
        assertEquals("Broken street light", ((TextView) first.findViewById(R.id.tvReportTitle)).getText().toString());
        assertEquals("Pending", ((TextView) first.findViewById(R.id.tvReportStatus)).getText().toString());

        first.findViewById(R.id.ivReportDelete).performClick();
        // The confirm dialog's button is found by its translated word, since the test holds no
        // reference to it.
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("delete")).performClick();
        waitFor(() -> fragment.iReportAdapter.getItemCount() == 1);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("deleted"));

        fragment.etSearch.setText("drain");
        // Search runs on each text change with no wait; with one report left after the delete,
        // drain matches it and elevator matches none.
        assertEquals(1, fragment.iReportAdapter.getItemCount());
        fragment.etSearch.setText("elevator");
        assertEquals(View.VISIBLE, fragment.linLayNoData.getVisibility());
    }

    @Test
    public void clearingSearchShowsAllReportsAgain() throws Exception {
        IReportFragment fragment = show(new IReportFragment());
        waitFor(() -> fragment.iReportAdapter != null && fragment.rvIReport.getChildCount() > 0);
        fragment.etSearch.setText("elevator");
        assertEquals(View.VISIBLE, fragment.linLayNoData.getVisibility());
        fragment.etSearch.setText("");
        assertEquals(2, fragment.iReportAdapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.rvIReport.getVisibility());
    }

    /**
     * Checks the root first, then each child in order, returning the first depth-first match or
     * null; the text must match exactly.
     */
    private static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = byText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    @Test
    public void addsReport() throws Exception {
        IReportFragment fragment = show(new IReportFragment());
        waitFor(() -> fragment.iReportAdapter != null);
        fragment.getView().findViewById(R.id.fragment_add_iReport).performClick();
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        AddIReportActivity add = Robolectric.buildActivity(AddIReportActivity.class, intent).setup().get();

        assertUnder(add.spinnerCategory, add.btnSaveReport); // Save stands under the category it sends
        // A real 64 by 48 PNG in a temp file gives the picker a readable image to attach.
        File photo = File.createTempFile("tree", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPhoto(add, add.ivSelectIReportPhoto, photo);
        // Idles the main looper so the picked photo's row is laid out before Save's position is
        // checked against it.
        shadowOf(Looper.getMainLooper()).idle();
        assertUnder(add.rvSelectedImages, add.btnSaveReport); // and under the photos it sends
        add.btnSaveReport.performClick();
        // The title is checked first and set as an error on the field; the category is checked
        // only once a title is given, and is reported by toast.
        assertEquals(language.getString("please_enter_title"), add.edtTitle.getError().toString());
        add.edtTitle.setText("Fallen tree");
        add.edtDescription.setText("A tree blocks the sports field path");
        add.btnSaveReport.performClick();
        assertEquals(language.getString("please_select_category"), ShadowToast.getTextOfLatestToast());

        // Position 2 is chosen because the spinner's starting position was refused as no category.
        add.spinnerCategory.setSelection(2);
        add.btnSaveReport.performClick();
        waitFor(add::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("added"));
        // getIReports asks the backend again; the new report brings the count from 2 to 3.
        fragment.getIReports();
        waitFor(() -> fragment.iReportAdapter.getItemCount() == 3);
        fragment.etSearch.setText("fallen");
        assertEquals(1, fragment.iReportAdapter.getItemCount());
    }
}
