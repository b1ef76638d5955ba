/*
 * Exercises the academic staff list fragment, which loads members into recyclerView and filters
 * them through its search field, swapping the list for linLayNoData when nothing matches. Two
 * tests start with nothing cached. One seeds the preference cache under academicsDetailsResponse
 * with a single member and then expects the server's two members to replace it. One builds an
 * AcademicsMemberAdapter directly from Gson-parsed Staff objects to test its search on its own.
 */
package com.valderex.laspotech.newTheme.academics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Academic staff from the stand-in backend: two listed, a search that matches no one shows the no-data view. */
@RunWith(RobolectricTestRunner.class)
public class AcademicsDetailsFragmentTest extends AppTestBase {
    @Test
    public void listsStaffAndSearches() throws Exception {
        AcademicsDetailsFragment fragment = show(new AcademicsDetailsFragment());
        // The child-count condition waits for layout as well as for the adapter's data before the
        // first row is read.
        waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getAdapter().getItemCount() == 2 && fragment.recyclerView.getChildCount() > 0);
        TextView name = fragment.recyclerView.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("Dr. Ngozi Eze", name.getText().toString());

        fragment.etSearch.setText("zzz");
        // The visibility asserts follow setText with no wait, so the filtering must happen
        // synchronously on the text change.
        assertEquals(View.VISIBLE, fragment.linLayNoData.getVisibility());
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
        // Clearing the query must make the full list visible again.
        fragment.etSearch.setText("");
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
    }

    @Test
    public void deletingOneLetterOfTheSearchKeepsItsClearButton() throws Exception {
        AcademicsDetailsFragment fragment = show(new AcademicsDetailsFragment());
        waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getAdapter().getItemCount() == 2);
        fragment.etSearch.setText("Ngozi");
        fragment.etSearch.getText().delete(4, 5); // a backspace: "Ngoz" is left
        // The clear icon must stay while any text remains; with one of five letters deleted, four
        // remain.
        assertEquals(View.VISIBLE, fragment.imgClose.getVisibility());
    }

    /** Shown first from the stored copy, then from the server: the search and the save icon go by the members on screen. */
    @Test
    public void savesTheMemberTappedInTheSearchedServerList() throws Exception {
        // The cached reply holds one member while the server returns two, so waiting for two rows
        // shows the server's list replaced the cached one.
        preferenceManager.setKeyValueString("academicsDetailsResponse", "{\"status\":\"200\",\"staff\":[{\"admin_name\":\"Mr. Old Teacher\"}]}");
        // Granting the write permission up front lets the save click go ahead without a runtime
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AcademicsDetailsFragment fragment = show(new AcademicsDetailsFragment());
        waitFor(() -> fragment.recyclerView.getAdapter().getItemCount() == 2 && fragment.recyclerView.getChildCount() == 2);
        fragment.etSearch.setText("Tunde");
        // Only the one matching member may stay on screen.
        waitFor(() -> fragment.recyclerView.isShown() && fragment.recyclerView.getChildCount() == 1);
        assertEquals("Mr. Tunde Bello", ((TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        fragment.recyclerView.getChildAt(0).findViewById(R.id.ivContactSave).performClick();
        // Idling the main looper runs whatever the click posted, after which exactly one file must
        // exist in that folder on external storage.
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Fincasys/FincasysContacts").listFiles();
        assertEquals(1, saved.length);
        // The file is vCard-style text whose FN line carries the tapped member's name and ends in
        // CRLF.
        assertTrue(Files.readString(saved[0].toPath()).contains("FN:Mr. Tunde Bello\r\n"));
    }

    @Test
    public void staffWithoutAnAddressAreStillSearched() throws Exception {
        AcademicsDetailsFragment fragment = show(new AcademicsDetailsFragment());
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Neither JSON member carries an address, so Gson leaves any such field unset; searching
        // by class name must still keep exactly one.
        AcademicsMemberAdapter adapter = new AcademicsMemberAdapter(fragment.requireActivity(), java.util.List.of(
                gson.fromJson("{\"admin_name\":\"Dr. Ngozi Eze\",\"class_name\":\"Class A\"}", com.valderex.laspotech.newTheme.newResponses.AcademicsDetailsResponse.Staff.class),
                gson.fromJson("{\"admin_name\":\"Mr. Tunde Bello\",\"class_name\":\"Class B\"}", com.valderex.laspotech.newTheme.newResponses.AcademicsDetailsResponse.Staff.class)));
        // search is given the no-data view and the list so it can toggle them; only the resulting
        // count is checked here.
        adapter.search("Class B", fragment.linLayNoData, fragment.recyclerView);
        assertEquals(1, adapter.getItemCount());
    }
}
