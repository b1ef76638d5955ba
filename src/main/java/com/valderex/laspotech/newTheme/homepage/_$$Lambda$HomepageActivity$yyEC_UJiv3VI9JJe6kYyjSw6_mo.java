/*
 * Click handler that opens MyActivity with an explicit intent, then passes the activity to the
 * Tools helper's activity_anim right after the start. The clicked view is not used.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.newTheme.MyActivities.MyActivity;

public final class _$$Lambda$HomepageActivity$yyEC_UJiv3VI9JJe6kYyjSw6_mo
        implements View.OnClickListener {
    public final HomepageActivity f$0;

    public _$$Lambda$HomepageActivity$yyEC_UJiv3VI9JJe6kYyjSw6_mo(HomepageActivity homepageActivity) {
        this.f$0 = homepageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomepageActivity activity = this.f$0;
        activity.startActivity(new Intent(activity, MyActivity.class));
        activity.tools.activity_anim(activity);
    }
}
