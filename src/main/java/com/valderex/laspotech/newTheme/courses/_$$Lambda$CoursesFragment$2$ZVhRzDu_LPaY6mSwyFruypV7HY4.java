/*
 * Runnable that reaches the courses fragment through the held observer and puts the screen into
 * its no-data state. It hides the progress bar, shows the no-data panel, toasts the localized
 * no-internet message as an error and sets the panel text.
 */
package com.valderex.laspotech.newTheme.courses;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final /* synthetic */ class _$$Lambda$CoursesFragment$2$ZVhRzDu_LPaY6mSwyFruypV7HY4 implements Runnable {
    public final /* synthetic */ CoursesFragment$2 f$0;

    public /* synthetic */ _$$Lambda$CoursesFragment$2$ZVhRzDu_LPaY6mSwyFruypV7HY4(CoursesFragment$2 observer) {
        this.f$0 = observer;
    }

    @Override
    public final void run() {
        CoursesFragment$2 observer = this.f$0;
        // 8 and 0 are View.GONE and View.VISIBLE.
        observer.this$0.progressBar.setVisibility(8);
        observer.this$0.rel_nodata.setVisibility(0);
        Tools.toast(observer.this$0.getActivity(), observer.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        observer.this$0.tv_no_data.setText(observer.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
    }
}
