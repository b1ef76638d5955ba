/*
 * Runs a two-step flow with no layout of its own: ClickImageActivity supplies one photo, then
 * CropResultActivity crops it. Each step's result arrives in its own registered launcher, and the
 * first launcher starts the second step. The crop result is then passed back unchanged and the
 * activity finishes.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.cropProfile.CropResultActivity;

/**
 * Profile photo picker of NewProfileFragment: takes a photo ("open" = "camera") or picks one from
 * the gallery, crops it and returns the cropped file's path as "img".
 */
public class Cropactivity extends AppCompatActivity {
    private ActivityResultLauncher<Intent> waitResultForPhoto, waitResultForCrop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launchers must be registered before the activity is started, so both are created on
        // every onCreate, including after recreation.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);
        waitResultForCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCropResult);
        // After recreation the picker is already running. The pending result still reaches the
        // launcher registered above, and launching again would open a second picker.
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, ClickImageActivity.class);
            intent.putExtra("picCount", 1);
            // Any "open" value other than "camera", including a missing extra, opens the gallery.
            intent.putExtra("isGallery", !"camera".equals(getIntent().getStringExtra("open")));
            waitResultForPhoto.launch(intent);
        }
    }

    private void onPhotoResult(ActivityResult result) {
        // A cancelled pick, or a reply without data, ends the flow with RESULT_CANCELED.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            waitResultForCrop.launch(new Intent(this, CropResultActivity.class).putExtra("urlPic", result.getData().getStringExtra("onPhotoTaken")));
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void onCropResult(ActivityResult result) {
        // The crop's result code and data are forwarded as they came, so a cancelled crop cancels
        // this activity too.
        setResult(result.getResultCode(), result.getData());
        finish();
    }
}
