// Stand-in for com.ypx.yimagepicker:androidx (not served by the registry): OnImagePickCompleteListener.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);
}
