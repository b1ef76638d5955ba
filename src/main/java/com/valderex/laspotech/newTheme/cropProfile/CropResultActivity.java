/*
 * Turns a picture file into a square JPEG for the screen that started it. It finishes at once on
 * every path without showing a layout.
 */
package com.valderex.laspotech.newTheme.cropProfile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the picture at "urlPic" to its centre square, saves it as a JPEG in the app cache and
 * returns that path as "img". A picture that cannot be read cancels.
 */
public class CropResultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("urlPic"));
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Example: a 400 by 300 picture gives size 300 and offsets (400-300)/2 = 50 and 0, keeping
        // the middle 300 by 300.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        // The timestamp keeps successive crops from sharing a file name.
        File file = new File(getCacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!square.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("JPEG compression failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The stream is already closed when this catch runs. The partly written file is
            // removed so no broken JPEG is left behind.
            file.delete();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("img", file.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }
}
