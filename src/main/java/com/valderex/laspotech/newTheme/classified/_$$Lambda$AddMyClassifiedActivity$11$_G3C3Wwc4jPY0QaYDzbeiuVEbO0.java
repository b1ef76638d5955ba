/*
 * Runnable that applies a CommonResponse for one captured image string to AddMyClassifiedActivity.
 * It first stops the loading state. On a success status it removes that string from imagesOLD and
 * toasts the server message with type 2. On any other status it toasts the message with type 1.
 */
package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class _$$Lambda$AddMyClassifiedActivity$11$_G3C3Wwc4jPY0QaYDzbeiuVEbO0 implements Runnable {
    public final AddMyClassifiedActivity$11 f$0;
    public final CommonResponse f$1;
    public final String f$2;

    public _$$Lambda$AddMyClassifiedActivity$11$_G3C3Wwc4jPY0QaYDzbeiuVEbO0(AddMyClassifiedActivity$11 subscriber, CommonResponse commonResponse, String image) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
        this.f$2 = image;
    }

    @Override
    public final void run() {
        AddMyClassifiedActivity$11 subscriber = this.f$0;
        CommonResponse commonResponse = this.f$1;
        String image = this.f$2;
        // Loading stops before the status check, so it ends on both outcomes.
        subscriber.this$0.tools.stopLoading();
        // getStatus() must be non-null here, or equals throws before any toast is shown.
        if (commonResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            // Only the success path changes imagesOLD, so after a failed reply the image string
            // stays in the collection.
            subscriber.this$0.imagesOLD.remove(image);
            Tools.toast(subscriber.this$0, commonResponse.getMessage(), 2);
            return;
        }
        Tools.toast(subscriber.this$0, commonResponse.getMessage(), 1);
    }
}
