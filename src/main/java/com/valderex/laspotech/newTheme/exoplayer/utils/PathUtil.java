/*
 * Turns an Android Uri into a file-system path string, or null when none is found. getPath first
 * rewrites document Uris from the external-storage, downloads and media providers. Each becomes
 * either a direct path, or a content Uri plus an optional id filter. It then reads the data column
 * through the content resolver for content Uris, or takes the path of file Uris. The three
 * authority checks are public and usable on their own.
 */
package com.valderex.laspotech.newTheme.exoplayer.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

public class PathUtil {

    /**
     * Returns a path or null. A failing query, a null cursor or a missing column is swallowed by
     * the catch, so the caller only ever sees null in those cases.
     */
    @SuppressLint({})
    public static String getPath(final Context context, final Uri uri) throws URISyntaxException {

        // DocumentProvider
        Uri contentUriPrefixesToTry = uri;

        // Selection and its arguments stay null, so the query has no filter, unless the media
        // branch sets an id filter.
        String whereClause = null;

        String[] whereArgs = null;

        // The only projected column, read back as the path.
        String column = MediaStore.Files.FileColumns.DATA;



        // Only document Uris are rewritten here; any other Uri reaches the scheme checks below
        // unchanged.
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {

            // ExternalStorageProvider

            if (isExternalStorageDocument(uri)) {

                final String docId = DocumentsContract.getDocumentId(uri);

                // An id like "primary:Music/a.mp3" gives split[1] = "Music/a.mp3", which is
                // appended to primary external storage; ids on other volumes go to the query below.
                final String[] split = docId.split(":");



                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }



            }




            // DownloadsProvider

            else if (isDownloadsDocument(uri)) {

                final String id = DocumentsContract.getDocumentId(uri);

                // The downloads document id is parsed as a number; a non-numeric id keeps the
                // document Uri as the query target.
                try {
                    contentUriPrefixesToTry = ContentUris.withAppendedId(

                            Uri.parse(("content://downloads/public_downloads")), Long.valueOf(id));
                } catch (NumberFormatException e) {
                }



            }

            // MediaProvider

            else if (isMediaDocument(uri)) {

                final String docId = DocumentsContract.getDocumentId(uri);

                // For "video:42" the type is "video" and split[1] is "42", which becomes the _id
                // filter value.
                final String[] split = docId.split(":");

                final String type = split[0];



                // A type other than image, video or audio keeps the document Uri as the query
                // target, while the _id filter below is still applied.
                if ("image".equals(type)) {

                    contentUriPrefixesToTry = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                } else if ("video".equals(type)) {

                    contentUriPrefixesToTry = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

                } else if ("audio".equals(type)) {

                    contentUriPrefixesToTry = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                }



                whereClause = "_id=?";

                whereArgs = new String[] {
                        split[1]
                };

            }



        }

        // The scheme picks the lookup: content Uris are queried, file Uris give their path
        // directly, and any other scheme returns null.
        if ("content".equalsIgnoreCase(contentUriPrefixesToTry.getScheme())) {

            String[] projection = {
                    column
            };



            Cursor cursor = null;

            try {

                cursor = context.getContentResolver().query(contentUriPrefixesToTry, projection, whereClause, whereArgs,

                        null);

                // Throws if the provider has no such column; the catch below turns that into a
                // null result.
                int column_index = cursor.getColumnIndexOrThrow(column);



                // Only the first row is read; an empty cursor falls through to return null.
                if (cursor.moveToFirst()) {

                    return cursor.getString(column_index);

                }



            } catch (Exception e) {

            } finally {
                // Runs on every exit, including the early return of the path.
                if (cursor != null) {
                    cursor.close();
                }
            }



        }



        else if ("file".equalsIgnoreCase(contentUriPrefixesToTry.getScheme())) {

            return contentUriPrefixesToTry.getPath();

        }





        return null;

    }



    public static boolean isExternalStorageDocument(Uri uri) {

        return "com.android.externalstorage.documents".equals(uri.getAuthority());

    }







    public static boolean isDownloadsDocument(Uri uri) {

        return "com.android.providers.downloads.documents".equals(uri.getAuthority());

    }



    /**

     * @param uri The Uri to check.

     * @return Whether the Uri authority is Media.

     */

    public static boolean isMediaDocument(Uri uri) {

        return "com.android.providers.media.documents".equals(uri.getAuthority());

    }

}
