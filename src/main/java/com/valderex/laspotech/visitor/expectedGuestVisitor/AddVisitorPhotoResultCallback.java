/*
 * Passes the outcome of the photo step on to cropping. The string in the "onPhotoTaken" extra is
 * sent as "urlPic" to CropResultActivity through the activity's waitResultForPhotoCrop launcher.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valderex.laspotech.newTheme.cropProfile.CropResultActivity;

public final class AddVisitorPhotoResultCallback implements ActivityResultCallback {
  public final AddExpectedVisitorActivity activity;

  public AddVisitorPhotoResultCallback(AddExpectedVisitorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object object) {
    ActivityResult result = (ActivityResult) object;
    // The value -1 is RESULT_OK. A cancelled result or a result with null data is ignored, and
    // nothing is launched.
    if (result.getResultCode() == -1) {
      Intent data = result.getData();
      if (data != null) {
        String stringExtra = data.getStringExtra("onPhotoTaken");
        Intent intent = new Intent(this.activity, CropResultActivity.class);
        intent.putExtra("urlPic", stringExtra);
        this.activity.waitResultForPhotoCrop.launch(intent, null);
      }
    }
  }
}
