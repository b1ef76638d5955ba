/*
 * Works as a pass-through activity with no layout of its own. onCreate starts the picker once, and
 * onImageResult turns the picker's reply into this activity's result and finishes.
 */
package com.valderex.laspotech.newTheme.utils;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.valderex.laspotech.activity.ClickImageActivity;

/**
 * Picks one photo from the gallery through ClickImageActivity and returns its path as
 * Constants.PICKED_PHOTO; a cancelled pick returns RESULT_CANCELED.
 */
public class BottomSheetPhotoPicker extends AppCompatActivity {
    private ActivityResultLauncher<Intent> waitResultForImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is registered on every onCreate, before the activity is started, as the
        // activity result API requires.
        waitResultForImage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImageResult);
        // The picker is launched only on first creation. After a recreation, the pending result
        // goes to the new registration, and launching again would open a second picker.
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, ClickImageActivity.class);
            intent.putExtra("picCount", 1);
            intent.putExtra("isGallery", true);
            waitResultForImage.launch(intent);
        }
    }

    private void onImageResult(ActivityResult result) {
        // The path is read from the picker's "onPhotoTaken" extra and passed on unchanged.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Intent intent = new Intent();
            intent.putExtra(Constants.PICKED_PHOTO, result.getData().getStringExtra("onPhotoTaken"));
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
