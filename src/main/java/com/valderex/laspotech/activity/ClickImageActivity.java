/*
 * Launches either the camera app, aimed at a new cache file exposed through a FileProvider, or a
 * content picker for images. It answers with RESULT_OK and file paths, or with RESULT_CANCELED.
 * onCreate picks the source from the intent extras, onImageResult gathers the paths, and
 * copyToCache copies picked content into the cache. photoPath links these steps: it is set only on
 * the camera route, saved across recreation, and checked first when the result arrives.
 */
package com.valderex.laspotech.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Takes one photo with the camera app (isGallery false) or picks up to picCount images from the
 * gallery (isGallery true), as files in the app cache. The first path goes back as "onPhotoTaken"
 * (also "img" and "image"), all paths as the "listPic" list.
 */
public class ClickImageActivity extends AppCompatActivity {
    private ActivityResultLauncher<Intent> waitResultForImage;
    private String photoPath;
    private int picCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isGallery = getIntent().getBooleanExtra("isGallery", false);
        picCount = getIntent().getIntExtra("picCount", 1);
        // Registered on every onCreate, recreation included, so a result that arrives after the
        // activity was rebuilt still reaches onImageResult.
        waitResultForImage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImageResult);
        if (savedInstanceState != null) {
            // The camera app is already open; only the file it writes to is restored.
            photoPath = savedInstanceState.getString("photoPath");
            return;
        }
        if (isGallery) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Multiple selection is requested only when more than one picture is wanted; the count
            // itself is enforced later, when ClipData is read.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picCount > 1);
            waitResultForImage.launch(intent);
        } else {
            File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            photoPath = file.getAbsolutePath();
            // The authority must match a FileProvider that is declared for the cache directory, or
            // getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, "com.valderex.laspotech.droidninja.filepicker.provider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            waitResultForImage.launch(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    private void onImageResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        Intent data = result.getData();
        // A non-null photoPath means the camera route: the camera wrote into that file, so the
        // returned data intent is not read.
        if (photoPath != null) {
            paths.add(photoPath);
        } else if (data != null && data.getClipData() != null) {
            // Stops at picCount: with picCount 3 and five picked images, only the first three are
            // copied.
            for (int i = 0; i < data.getClipData().getItemCount() && i < picCount; i++) {
                paths.add(copyToCache(data.getClipData().getItemAt(i).getUri(), i));
            }
        } else if (data != null && data.getData() != null) {
            paths.add(copyToCache(data.getData(), 0));
        }
        // Drops the null paths left by failed copies; if every copy failed, the caller gets
        // RESULT_CANCELED.
        paths.removeAll(Collections.singleton(null));
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("onPhotoTaken", paths.get(0));
        intent.putExtra("img", paths.get(0));
        intent.putExtra("image", paths.get(0));
        intent.putStringArrayListExtra("listPic", paths);
        setResult(RESULT_OK, intent);
        finish();
    }

    private String copyToCache(Uri uri, int index) {
        // The index keeps names unique within one millisecond, for example IMG_1700_0.jpg and
        // IMG_1700_1.jpg for two images copied at the same moment.
        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A partly written file is deleted and null is returned, which the caller filters out.
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
