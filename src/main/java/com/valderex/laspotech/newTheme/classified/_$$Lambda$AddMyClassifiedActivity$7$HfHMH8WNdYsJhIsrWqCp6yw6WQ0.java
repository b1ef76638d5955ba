/*
 * Runnable that fills AddMyClassifiedActivity's subcategory data from a
 * ClassiFiedSubcategoryResponse. After the loading state stops, and only when the status equals
 * VariableBag.SUCCESS_CODE and the subcategory list is non-null and non-empty, it stores the list
 * in subCategoryData and calls setSubcategoryData.
 */
package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.ClassiFiedSubcategoryResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class _$$Lambda$AddMyClassifiedActivity$7$HfHMH8WNdYsJhIsrWqCp6yw6WQ0 implements Runnable {
    public final AddMyClassifiedActivity$7 f$0;
    public final ClassiFiedSubcategoryResponse f$1;

    public _$$Lambda$AddMyClassifiedActivity$7$HfHMH8WNdYsJhIsrWqCp6yw6WQ0(AddMyClassifiedActivity$7 subscriber, ClassiFiedSubcategoryResponse classiFiedSubcategoryResponse) {
        this.f$0 = subscriber;
        this.f$1 = classiFiedSubcategoryResponse;
    }

    @Override
    public final void run() {
        AddMyClassifiedActivity$7 subscriber = this.f$0;
        ClassiFiedSubcategoryResponse classiFiedSubcategoryResponse = this.f$1;
        subscriber.this$0.tools.stopLoading();
        // Any other reply leaves subCategoryData unchanged and gives no feedback beyond ending the
        // loading state. getStatus() must not be null.
        if (classiFiedSubcategoryResponse.getStatus().equals(VariableBag.SUCCESS_CODE) && classiFiedSubcategoryResponse.getClassifiedSubCategory() != null && classiFiedSubcategoryResponse.getClassifiedSubCategory().size() > 0) {
            subscriber.this$0.subCategoryData = classiFiedSubcategoryResponse.getClassifiedSubCategory();
            // subCategoryData is set first because setSubcategoryData receives no arguments.
            subscriber.this$0.setSubcategoryData();
        }
    }
}
