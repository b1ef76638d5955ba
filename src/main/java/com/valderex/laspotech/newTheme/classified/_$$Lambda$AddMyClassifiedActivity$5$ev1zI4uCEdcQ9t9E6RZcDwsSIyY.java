/*
 * Runnable that fills AddMyClassifiedActivity's category data from a ClassiFiedResponse. It stops
 * the loading state. Only for a success status with a non-null, non-empty category list does it
 * store that list in categoryData and call initcategoryspinnerData.
 */
package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.ClassiFiedResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class _$$Lambda$AddMyClassifiedActivity$5$ev1zI4uCEdcQ9t9E6RZcDwsSIyY implements Runnable {
    public final AddMyClassifiedActivity$5 f$0;
    public final ClassiFiedResponse f$1;

    public _$$Lambda$AddMyClassifiedActivity$5$ev1zI4uCEdcQ9t9E6RZcDwsSIyY(AddMyClassifiedActivity$5 subscriber, ClassiFiedResponse classiFiedResponse) {
        this.f$0 = subscriber;
        this.f$1 = classiFiedResponse;
    }

    @Override
    public final void run() {
        AddMyClassifiedActivity$5 subscriber = this.f$0;
        ClassiFiedResponse classiFiedResponse = this.f$1;
        subscriber.this$0.tools.stopLoading();
        // A failing status, a null list or an empty list leaves categoryData as it was and shows
        // no message, and a null status throws on equals.
        if (classiFiedResponse.getStatus().equals(VariableBag.SUCCESS_CODE) && classiFiedResponse.getClassifiedCategory() != null && classiFiedResponse.getClassifiedCategory().size() > 0) {
            subscriber.this$0.categoryData = classiFiedResponse.getClassifiedCategory();
            // The field is assigned before this call, which takes no arguments.
            subscriber.this$0.initcategoryspinnerData();
        }
    }
}
