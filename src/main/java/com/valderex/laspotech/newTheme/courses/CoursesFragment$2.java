package com.valderex.laspotech.newTheme.courses;

import com.valderex.laspotech.newTheme.newResponses.MyCoursesResponse;

import rx.Observer;

/**
 * The course list observer of CoursesFragment: a reply is applied by
 * _$$Lambda$CoursesFragment$2$sZHZeyfnmKUVWPjVrF481sOPTnQ, a failure by
 * _$$Lambda$CoursesFragment$2$ZVhRzDu_LPaY6mSwyFruypV7HY4, both on the UI thread.
 */
public class CoursesFragment$2 implements Observer {
    public final CoursesFragment this$0;

    public CoursesFragment$2(CoursesFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.this$0.requireActivity().runOnUiThread(new _$$Lambda$CoursesFragment$2$ZVhRzDu_LPaY6mSwyFruypV7HY4(this));
    }

    @Override
    public void onNext(Object o) {
        this.this$0.requireActivity().runOnUiThread(new _$$Lambda$CoursesFragment$2$sZHZeyfnmKUVWPjVrF481sOPTnQ(this, (MyCoursesResponse) o));
    }
}
