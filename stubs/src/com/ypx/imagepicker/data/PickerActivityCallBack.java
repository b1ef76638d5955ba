// Stand-in for com.ypx.yimagepicker:androidx (not served by the registry): PickerActivityCallBack.
// Hands the list MultiImageCropActivity returns to the listener; a cancelled pick calls nothing.
package com.ypx.imagepicker.data;

import android.app.Activity;
import android.content.Intent;

import com.ypx.imagepicker.activity.crop.MultiImageCropActivity;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.helper.launcher.PLauncher;

import java.util.ArrayList;

public class PickerActivityCallBack implements PLauncher.Callback {
    private final OnImagePickCompleteListener listener;

    public PickerActivityCallBack(OnImagePickCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int resultCode, Intent data) {
        if (listener == null || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra(MultiImageCropActivity.INTENT_KEY_PICKER_RESULT);
        if (items != null && !items.isEmpty()) {
            listener.onImagePickComplete(items);
        }
    }
}
