/*
 * When run, sets the toolbar's navigation icon to the side menu drawable, which is loaded without
 * a theme.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.valderex.laspotech.R;

public final class _$$Lambda$HomepageActivity$cb8ZaFqFyxTUoL1vsJ3anStvauY
        implements Runnable {
    public final HomepageActivity f$0;

    public _$$Lambda$HomepageActivity$cb8ZaFqFyxTUoL1vsJ3anStvauY(HomepageActivity homepageActivity) {
        this.f$0 = homepageActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomepageActivity activity = this.f$0;
        Resources resources = activity.getResources();
        // The getDrawable overload that takes a theme argument needs API level 21 or later.
        Drawable drawable = resources.getDrawable(R.drawable.side_menu_icon, null);
        activity.toolbar.setNavigationIcon(drawable);
    }
}
