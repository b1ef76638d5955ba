/*
 * Works like $8, except that isGallery is true, so ClickImageActivity is opened in gallery mode
 * for one picture. The dialog is dismissed and filePathstemp is cleared before launch.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class ProfessionalDetailsActivity$9 extends PermissionHandler {

  public final com.valderex.laspotech.newTheme.NewProfile.ProfessionalDetailsActivity this$0;
  public final DialogInterface val$dialog;

  public ProfessionalDetailsActivity$9(final com.valderex.laspotech.newTheme.NewProfile.ProfessionalDetailsActivity this$0, final DialogInterface val$dialog) {
    super();
    this.this$0 = this$0;
    this.val$dialog = val$dialog;
  }

  @Override
  public void onGranted() {
    val$dialog.dismiss();
    this$0.filePathstemp.clear();
    Intent i = new Intent(this$0, ClickImageActivity.class);
    i.putExtra("picCount", 1);i.putExtra("isGallery" , true);
    this$0.waitResultForPhoto.launch(i, null);
  }
}
