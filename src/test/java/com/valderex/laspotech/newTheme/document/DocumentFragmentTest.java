package com.valderex.laspotech.newTheme.document;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The college's two documents are listed; the add button opens the upload screen. */
@RunWith(RobolectricTestRunner.class)
public class DocumentFragmentTest extends AppTestBase {
    @Test
    public void listsDocuments() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DocumentFragment fragment = show(new DocumentFragment());
        waitFor(() -> fragment.recy_doc.getAdapter() != null && fragment.recy_doc.getChildCount() == 2);
        assertEquals("Academic calendar", ((TextView) fragment.recy_doc.getChildAt(0).findViewById(R.id.tvDocumentName)).getText().toString());
        assertEquals("Hostel rules", ((TextView) fragment.recy_doc.getChildAt(1).findViewById(R.id.tvDocumentName)).getText().toString());

        fragment.requireView().findViewById(R.id.fab_doc).performClick();
        Intent add = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(AddDocumentActivity.class.getName(), add.getComponent().getClassName());
    }
}
