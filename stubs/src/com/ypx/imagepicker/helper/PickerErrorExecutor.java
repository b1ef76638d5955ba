// Stand-in for com.ypx.yimagepicker:androidx (not served by the registry): PickerErrorExecutor.
// Only the library's failure-aware listener hears errors; the plain completion listener is not called.
package com.ypx.imagepicker.helper;

import com.ypx.imagepicker.data.OnImagePickCompleteListener;

public class PickerErrorExecutor {
    public static void executeError(OnImagePickCompleteListener listener, int code) {
    }
}
