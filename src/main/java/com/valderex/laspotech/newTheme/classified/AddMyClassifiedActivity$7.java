package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.ClassiFiedSubcategoryResponse;

import rx.Subscriber;

/**
 * The subscriber of AddMyClassifiedActivity.SubCategoryCall. The subcategory list and a failure go to
 * their runnables on the UI thread.
 */
public class AddMyClassifiedActivity$7 extends Subscriber<ClassiFiedSubcategoryResponse> {
    public final AddMyClassifiedActivity this$0;

    public AddMyClassifiedActivity$7(AddMyClassifiedActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        this.this$0.runOnUiThread(new _$$Lambda$AddMyClassifiedActivity$7$Hgex0k_ikExnETK_z_DzVQBAWEw(this));
    }

    @Override
    public void onNext(ClassiFiedSubcategoryResponse response) {
        this.this$0.runOnUiThread(new _$$Lambda$AddMyClassifiedActivity$7$HfHMH8WNdYsJhIsrWqCp6yw6WQ0(this, response));
    }
}
