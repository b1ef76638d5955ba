package com.valderex.laspotech;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's PDF writer (robolectric.properties): Robolectric has no native code behind PdfDocument, whose pages then
 * can't start ("document is closed!"); here a page's canvas draws on a bitmap of the page's size, finishPage keeps it
 * and writeTo writes a PDF of the kept pages, each its bitmap as a JPEG image (iTextG, the app's own PDF library).
 */
@Implements(PdfDocument.class)
public class HostPdfDocument {
    private final List<Bitmap> pages = new ArrayList<>();
    private Bitmap current;

    @Implementation
    protected void __constructor__() { // no native document, nor the guard that its close would end
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        current = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(current)), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(current);
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        Document pdf = new Document();
        try {
            PdfWriter writer = PdfWriter.getInstance(pdf, out);
            for (Bitmap page : pages) {
                pdf.setPageSize(new Rectangle(page.getWidth(), page.getHeight()));
                if (pdf.isOpen()) pdf.newPage(); else pdf.open();
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                page.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                writer.getDirectContent().addImage(Image.getInstance(jpeg.toByteArray()), page.getWidth(), 0, 0, page.getHeight(), 0, 0);
            }
            pdf.close();
        } catch (DocumentException e) {
            throw new IOException(e);
        }
    }

    @Implementation
    protected void close() {
    }
}
