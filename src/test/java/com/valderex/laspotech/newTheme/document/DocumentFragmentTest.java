/*
 * Drives the documents screen end to end. It waits for the two listed documents and checks the add
 * button's picture. It then adds four documents through the add screen: two from PDF files, one
 * from two gallery photos and one from a camera photo. Finally it opens added rows and inspects
 * the bytes their view intents point at. The add helper walks one add: the button starts the add
 * screen for a result, the test builds that screen from the intent, picks files and uploads. It
 * then hands the screen's result back to the hosting activity.
 */
package com.valderex.laspotech.newTheme.document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.PickFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The college's two documents are listed, under an add button showing the add picture; two documents are added through the add screen's file choice
 *  (once first with no file), one from two gallery photos and one by the camera, which go up as PDFs of their photos. */
@RunWith(RobolectricTestRunner.class)
public class DocumentFragmentTest extends AppTestBase {
    @Test
    public void listsAndAddsDocuments() throws Exception {
        // Granted before the screen opens, since adding reads and writes files and the camera
        // option takes a photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        DocumentFragment fragment = show(new DocumentFragment());
        // Both conditions are needed: the adapter can be set before its rows are laid out, and
        // name() reads laid-out children.
        waitFor(() -> fragment.recy_doc.getAdapter() != null && fragment.recy_doc.getChildCount() == 2);
        assertEquals("Academic calendar", name(fragment, 0));
        assertEquals("Hostel rules", name(fragment, 1));
        ImageView fab = fragment.requireView().findViewById(R.id.fab_doc); // the add picture
        // Compares pixels rather than drawable objects, so any drawable carrying the same image as
        // the platform's ic_input_add passes.
        assertTrue(((BitmapDrawable) fab.getDrawable()).getBitmap().sameAs(((BitmapDrawable) fab.getContext().getDrawable(android.R.drawable.ic_input_add)).getBitmap()));

        File dir = Files.createTempDirectory("docs").toFile();
        // Only this first add also tries an upload with no file chosen.
        add(fragment, "Transcript", true, "choose_from_file", pdf(new File(dir, "transcript.pdf"), "Transcript"));
        add(fragment, "Fee receipt", false, "choose_from_file", pdf(new File(dir, "receipt.pdf"), "Fee receipt"));
        File front = new File(dir, "front.png"), back = new File(dir, "back.png");
        // A 64x48 photo filled pure red: index i maps to x = i % 64 and y = i / 64, so i = 130
        // paints pixel (2, 2) and i = 3071 the last pixel (63, 47).
        java.awt.image.BufferedImage red = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 48; i++) red.setRGB(i % 64, i / 64, 0xff0000);
        javax.imageio.ImageIO.write(red, "png", front);
        // A 48x64 image left at its default all-zero pixels, so black and in the other orientation
        // from the front.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(48, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", back);
        add(fragment, "ID card", false, "choose_from_gallery", front, back);
        add(fragment, "Bus pass", false, "take_photo", front);
        // The college's 2 documents plus the 4 just added.
        waitFor(() -> fragment.recy_doc.getChildCount() == 6);
        assertEquals("Transcript", name(fragment, 2));
        assertEquals("Fee receipt", name(fragment, 3));
        assertEquals("ID card", name(fragment, 4));
        assertEquals("Bus pass", name(fragment, 5));
        assertEquals(View.VISIBLE, fragment.recy_doc.getChildAt(3).findViewById(R.id.ivDocDelete).getVisibility()); // the student's own

        // Opening an added one views the file that was picked, or the PDF of its photos, a page each.
        assertArrayEquals(Files.readAllBytes(new File(dir, "receipt.pdf").toPath()), open(fragment, 3));
        // Two gallery photos give two pages, one per photo.
        assertEquals(2, new PdfReader(open(fragment, 4)).getNumberOfPages());
        PdfReader busPass = new PdfReader(open(fragment, 5));
        assertEquals(1, busPass.getNumberOfPages());
        PdfDictionary images = busPass.getPageResources(1).getAsDict(PdfName.XOBJECT); // its page's one image, the red photo (not black, nor the blue ground)
        byte[] jpeg = PdfReader.getStreamBytesRaw((PRStream) images.getAsStream(images.getKeys().iterator().next()));
        // The mask keeps the top two bits of each channel, so JPEG colour drift still passes. Pure
        // red 0xff0000 gives 0xc00000, while black gives 0 and blue 0x0000ff gives 0x0000c0. (32,
        // 24) is the middle of the 64x48 photo.
        assertEquals(0xc00000, javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(jpeg)).getRGB(32, 24) & 0xc0c0c0);
    }

    /**
     * Clicks a row, takes the activity it started, and requires a view intent. It then reads every
     * byte at the intent's data URI through java.net.URL, so that URI's scheme must be one URL can
     * open.
     */
    private static byte[] open(DocumentFragment fragment, int row) throws Exception {
        fragment.recy_doc.getChildAt(row).performClick();
        Intent view = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return new URL(view.getData().toString()).openStream().readAllBytes();
    }

    /**
     * Writes a minimal file: the PDF header, a comment line holding the title so each file's bytes
     * differ, and the end-of-file marker. It is only compared byte for byte, never parsed.
     */
    private static File pdf(File file, String title) throws Exception {
        Files.write(file.toPath(), ("%PDF-1.4\n% " + title + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        return file;
    }

    private static String name(DocumentFragment fragment, int row) {
        return ((TextView) fragment.recy_doc.getChildAt(row).findViewById(R.id.tvDocumentName)).getText().toString();
    }

    /**
     * The files are what the picker answers with. Several only make sense for the gallery option;
     * file choice uses the first one for its name check.
     */
    private void add(DocumentFragment fragment, String title, boolean tryEmpty, String option, File... files) throws Exception {
        fragment.requireView().findViewById(R.id.fab_doc).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the permission held answers on the main thread
        // The intent is kept so that the add screen's result can be delivered back under the same
        // request at the end.
        Intent addIntent = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        AddDocumentActivity add = Robolectric.buildActivity(AddDocumentActivity.class, addIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        if (tryEmpty) {
            add.btnUpload.performClick();
            assertEquals(language.getString("please_select_document"), ShadowToast.getTextOfLatestToast());
            // Lets queued main-thread work finish before the add area is tapped.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Select document (its add area, tapped as a user does) -> the option -> the system's file picker (or camera) answers with the files.
        tapOnScreen(add.llAdd);
        // File choice goes through PickFileActivity, while the gallery and camera options go
        // through ClickImageActivity. The picking screen must be finishing once it has answered.
        assertTrue(pickFrom(add, option, option.equals("choose_from_file") ? PickFileActivity.class : ClickImageActivity.class, files).isFinishing());
        // A picked file keeps its own name, while photos are shown as a generated PDF.
        assertTrue(add.tvDocName.getText().toString().endsWith(option.equals("choose_from_file") ? files[0].getName() : ".pdf"));

        add.et_title.setText(title);
        add.btnUpload.performClick();
        waitFor(add::isFinishing);
        // Robolectric does not route activity results by itself, so the add screen's result code
        // and intent are fed to the fragment's activity here.
        shadowOf(fragment.requireActivity()).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }
}
