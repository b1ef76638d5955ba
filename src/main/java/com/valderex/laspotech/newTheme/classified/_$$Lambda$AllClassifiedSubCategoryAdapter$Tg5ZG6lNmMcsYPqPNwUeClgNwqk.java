/*
 * Click handler bound to one row of AllClassifiedSubCategoryAdapter. On a tap it hands the
 * subcategory at the captured position in classifiedSubCategoryList, and the position itself, to
 * the adapter's clickListener.
 */
package com.valderex.laspotech.newTheme.classified;

import android.view.View;

public final class _$$Lambda$AllClassifiedSubCategoryAdapter$Tg5ZG6lNmMcsYPqPNwUeClgNwqk implements View.OnClickListener {
    public final AllClassifiedSubCategoryAdapter f$0;
    public final int f$1;

    public _$$Lambda$AllClassifiedSubCategoryAdapter$Tg5ZG6lNmMcsYPqPNwUeClgNwqk(AllClassifiedSubCategoryAdapter allClassifiedSubCategoryAdapter, int position) {
        this.f$0 = allClassifiedSubCategoryAdapter;
        this.f$1 = position;
    }

    @Override
    public final void onClick(View view) {
        AllClassifiedSubCategoryAdapter.ClickListener listener = this.f$0.clickListener;
        // Taps made before any listener is set are ignored instead of throwing.
        if (listener != null) {
            listener.OnCLickListener(this.f$0.classifiedSubCategoryList.get(this.f$1), this.f$1);
        }
    }
}
