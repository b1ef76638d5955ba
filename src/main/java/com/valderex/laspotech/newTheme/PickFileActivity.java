/*
 * onCreate registers the result callback and opens the system picker for any openable type, and
 * onFileResult names, copies and wraps the chosen content before finishing. The activity passes
 * data back only through its result intent and the static VariableBag.partsFilePick, which each
 * successful pick overwrites. The form field name of that part is the caller's "partValue" extra.
 */
package com.valderex.laspotech.newTheme;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Lets the user pick one document, copies it under its own name into the app cache and returns
 * the copy's path as "filePath". The upload part named by the "partValue" extra is left in
 * VariableBag.partsFilePick.
 */
public class PickFileActivity extends AppCompatActivity {
    private ActivityResultLauncher<Intent> waitResultForFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration runs on every onCreate, including recreation, so a picker launched before a
        // configuration change still delivers its result to onFileResult.
        waitResultForFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFileResult);
        // Launching only without saved state keeps a recreated activity from opening a second
        // picker over the first.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            waitResultForFile.launch(intent);
        }
    }

    private void onFileResult(ActivityResult result) {
        // A back press, a failed picker or an intent without a URI all end as RESULT_CANCELED,
        // with no file written and partsFilePick left as it was.
        if (result.getResultCode() != RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Uri uri = result.getData().getData();
        String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file_" + System.currentTimeMillis(); // a file: URI has no provider to name it
        // Any failure of the query is logged and ignored, and the guessed name is kept.
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the last path element is kept, so a display name such as "a/../b.pdf" becomes
        // "b.pdf" and the copy lands directly in the cache directory.
        name = new File(name).getName();
        // An empty name, "." or ".." would point at the cache directory or its parent, so a
        // timestamped name is used instead.
        if (name.isEmpty() || name.equals(".") || name.equals("..")) name = "file_" + System.currentTimeMillis();
        // A cached file with the same name is overwritten by the copy.
        File file = new File(getCacheDir(), name);
        // Copies in 8 KB chunks; read returns -1 only at end of stream, and each partial read
        // writes exactly its count of bytes.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The half-written copy is deleted so no partial file stays in the cache.
            file.delete();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The body reads the cached copy when the request is written, so the file has to stay in
        // place until the upload runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        VariableBag.partsFilePick = MultipartBody.Part.createFormData(getIntent().getStringExtra("partValue"), file.getName(), requestBody);
        Intent intent = new Intent();
        intent.putExtra("filePath", file.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }
}
