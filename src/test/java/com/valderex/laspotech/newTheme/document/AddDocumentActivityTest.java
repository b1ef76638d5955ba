package com.valderex.laspotech.newTheme.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Uploading a document without choosing a file is refused with the screen's message. */
@RunWith(RobolectricTestRunner.class)
public class AddDocumentActivityTest extends AppTestBase {
    @Test
    public void uploadWithoutFileIsRefused() throws Exception {
        AddDocumentActivity add = Robolectric.buildActivity(AddDocumentActivity.class).setup().get();
        add.et_title.setText("Transcript");
        add.btnUpload.performClick();
        assertEquals(language.getString("please_select_document"), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
