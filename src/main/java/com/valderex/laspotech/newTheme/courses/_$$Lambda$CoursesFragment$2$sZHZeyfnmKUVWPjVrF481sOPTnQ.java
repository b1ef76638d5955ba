/*
 * Runnable that applies a courses response to the courses fragment reached through the held
 * observer. After hiding the progress bar, it either fills the list with a new adapter or switches
 * the screen to the no-data panel.
 */
package com.valderex.laspotech.newTheme.courses;

import com.valderex.laspotech.newTheme.newResponses.MyCoursesResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final /* synthetic */ class _$$Lambda$CoursesFragment$2$sZHZeyfnmKUVWPjVrF481sOPTnQ implements Runnable {
    public final /* synthetic */ CoursesFragment$2 f$0;
    public final /* synthetic */ MyCoursesResponse f$1;

    public /* synthetic */ _$$Lambda$CoursesFragment$2$sZHZeyfnmKUVWPjVrF481sOPTnQ(CoursesFragment$2 observer, MyCoursesResponse myCoursesResponse) {
        this.f$0 = observer;
        this.f$1 = myCoursesResponse;
    }

    @Override
    public final void run() {
        CoursesFragment$2 observer = this.f$0;
        MyCoursesResponse myCoursesResponse = this.f$1;
        observer.this$0.progressBar.setVisibility(8);
        // The status is matched case-insensitively; on success the new adapter replaces any
        // earlier one, and the early return leaves the no-data panel untouched.
        if (myCoursesResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            observer.this$0.coursesAdapter = new CoursesAdapter(observer.this$0.getContext(), myCoursesResponse.getCourses());
            observer.this$0.rvCourses.setAdapter(observer.this$0.coursesAdapter);
            return;
        }
        // Any other status hides the list and shows the panel with the localized no-data text.
        observer.this$0.rvCourses.setVisibility(8);
        observer.this$0.rel_nodata.setVisibility(0);
        observer.this$0.tv_no_data.setText(observer.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
    }
}
