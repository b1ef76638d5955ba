/*
 * getRealPath tries three ways in turn. A file Uri returns its own path. Otherwise the DATA column
 * is read from the content resolver. Last, the bytes are copied into a new cache file and that
 * file's path is returned.
 */
package com.valderex.laspotech.newTheme.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked Uri into a file path. A content Uri without a file path behind it is copied into
 * the cache folder first.
 */
public class FileUtils {

    public static String getRealPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // A failing query is only logged, and a null cursor, an empty cursor or a null column
        // value also fall through to the copy below.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each copy gets a new file in the cache folder, named from the current time in
        // milliseconds, with no extension.
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // Copies in 8192-byte chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // Any failure to open or copy returns null, so callers must handle a null path.
            return null;
        }
        return file.getAbsolutePath();
    }
}
