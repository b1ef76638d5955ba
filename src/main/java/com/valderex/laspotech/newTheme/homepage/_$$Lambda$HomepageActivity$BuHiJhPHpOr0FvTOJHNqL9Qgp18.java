/*
 * Click handler that starts the global search screen from the activity with an explicit intent,
 * with no extras or flags. The clicked view is not used.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.newTheme.globalSearch.GlobalSearchActivity;

public final class _$$Lambda$HomepageActivity$BuHiJhPHpOr0FvTOJHNqL9Qgp18
        implements View.OnClickListener {
    public final HomepageActivity f$0;

    public _$$Lambda$HomepageActivity$BuHiJhPHpOr0FvTOJHNqL9Qgp18(HomepageActivity homepageActivity) {
        this.f$0 = homepageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomepageActivity activity = this.f$0;
        activity.startActivity(new Intent(activity, GlobalSearchActivity.class));
    }
}
