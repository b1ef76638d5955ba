/*
 * Pass-through activity without a layout. onCreate either returns the photo at once or starts the
 * crop screen, passing the path as "urlPic". onCropResult then maps the crop screen's reply to
 * this activity's result and finishes.
 */
package com.valderex.laspotech.newTheme.utils;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.valderex.laspotech.newTheme.cropProfile.CropResultActivity;

/**
 * Crops the photo at Constants.PICKED_PHOTO through CropResultActivity when Constants.CAN_CROP is
 * set, and returns the resulting path as Constants.PICKED_PHOTO. Without CAN_CROP the photo goes
 * back as it is; a cancelled crop returns RESULT_CANCELED.
 */
public class CropImageActivity extends AppCompatActivity {
    private ActivityResultLauncher<Intent> waitResultForCrop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the CAN_CROP check, so the launcher exists in every onCreate, as
        // registration must happen before the activity starts.
        waitResultForCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCropResult);
        String path = getIntent().getStringExtra(Constants.PICKED_PHOTO);
        // CAN_CROP defaults to false, so a caller that omits it gets the path back unchanged, even
        // a null path.
        if (!getIntent().getBooleanExtra(Constants.CAN_CROP, false)) {
            Intent intent = new Intent();
            intent.putExtra(Constants.PICKED_PHOTO, path);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // Only first creation starts the crop screen; a recreated instance waits for the result
        // delivered to its new registration.
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, CropResultActivity.class);
            intent.putExtra("urlPic", path);
            waitResultForCrop.launch(intent);
        }
    }

    private void onCropResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Intent intent = new Intent();
            // The cropped path comes from the crop screen's "img" extra.
            intent.putExtra(Constants.PICKED_PHOTO, result.getData().getStringExtra("img"));
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
