/*
 * Takes the result of the photo capture screen on the add-visitor screen. On RESULT_OK (-1) with a
 * data intent, it forwards the path from the "onPhotoTaken" extra to CropResultActivity as
 * "urlPic" through the activity's crop launcher.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valderex.laspotech.newTheme.cropProfile.CropResultActivity;

import java.util.Objects;

public final class AddDailyVisitorPhotoResultCallback implements ActivityResultCallback<ActivityResult> {
   public final AddDailyVisitorActivity activity;

   @Override
   public final void onActivityResult(ActivityResult result) {
      AddDailyVisitorActivity activity = this.activity;
      Objects.requireNonNull(activity);
      if (result.getResultCode() == -1) {
         Intent data = result.getData();
         // A cancelled capture, or a result with no data intent, stops here and no crop step
         // starts.
         if (data != null) {
            String photoPath = data.getStringExtra("onPhotoTaken");
            Intent intent = new Intent(activity, CropResultActivity.class);
            intent.putExtra("urlPic", photoPath);
            activity.waitResultForCrop.launch(intent);
         }
      }
   }

   public AddDailyVisitorPhotoResultCallback(AddDailyVisitorActivity activity) {
      this.activity = activity;
   }
}
