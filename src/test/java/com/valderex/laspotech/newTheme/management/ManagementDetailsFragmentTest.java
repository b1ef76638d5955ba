package com.valderex.laspotech.newTheme.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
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

/** Management staff from the stand-in backend: two listed, a search that matches no one shows the no-data view; the member a search finds saves as a contact. */
@RunWith(RobolectricTestRunner.class)
public class ManagementDetailsFragmentTest extends AppTestBase {
    @Test
    public void listsManagementAndSearches() throws Exception {
        ManagementDetailsFragment fragment = show(new ManagementDetailsFragment());
        waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getChildCount() == 2);
        TextView name = fragment.recyclerView.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("Grace Okafor", name.getText().toString());

        fragment.etSearch.setText("nobody here");
        assertEquals(View.VISIBLE, fragment.rel_nodata.getVisibility());
        assertEquals(language.getString("no_data"), fragment.tv_no_data.getText().toString());
        fragment.etSearch.setText("dean");
        assertEquals(View.GONE, fragment.rel_nodata.getVisibility());
        assertEquals(1, fragment.recyclerView.getAdapter().getItemCount());
        // The member found (the dean) saves as a contact: that member's card, not the first of the whole list's.
        waitFor(() -> fragment.recyclerView.getChildCount() == 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        fragment.recyclerView.getChildAt(0).findViewById(R.id.ivContactSave).performClick();
        File contacts = new File(Environment.getExternalStorageDirectory(), "Fincasys/FincasysContacts");
        waitFor(() -> contacts.list() != null && contacts.list().length == 1);
        String card = new String(Files.readAllBytes(contacts.listFiles()[0].toPath()));
        assertTrue(card, card.contains("FN:Peter Musa\r\n"));
    }
}
