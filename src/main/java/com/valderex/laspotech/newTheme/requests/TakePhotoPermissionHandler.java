/*
 * Permission callback for the camera option of the photo dialog: after the grant it closes the
 * dialog, clears the activity's chosen photo and flag, shows the placeholder image and asks
 * ClickImageActivity for one camera photo, which comes back through AddRequest.onPhotoResult.
 */
package com.valderex.laspotech.newTheme.requests;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class TakePhotoPermissionHandler extends PermissionHandler {
    public final AddRequest activity;
    public final DialogInterface dialog;

    public TakePhotoPermissionHandler(AddRequest activity, DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onGranted() {
        dialog.dismiss();
        activity.filePathstemp.clear();
        activity.flgPic=false;
        activity.iv_profile.setImageResource(R.drawable.addphotos);
        Intent intent = new Intent(activity, ClickImageActivity.class);
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", false);
        activity.waitResultForPhoto.launch(intent,null);
    }
}
