/*
 * Back-click handler that returns RESULT_OK with isFinish=false and memberCount set to the
 * activity's member_count, then closes the screen.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.app.Activity;
import android.view.View;

public final class _$$Lambda$ChatGroupDetailsActivity$uXErVK_hghTMylkKsbzq0GuHrpU implements View.OnClickListener {
    public final ChatGroupDetailsActivity f$0;

    public _$$Lambda$ChatGroupDetailsActivity$uXErVK_hghTMylkKsbzq0GuHrpU(ChatGroupDetailsActivity chatGroupDetailsActivity) {
        this.f$0 = chatGroupDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatGroupDetailsActivity chatGroupDetailsActivity = this.f$0;
        chatGroupDetailsActivity.returnIntent.putExtra("isFinish", false);
        // The member-list success handler sets member_count to the loaded list size plus one.
        chatGroupDetailsActivity.returnIntent.putExtra("memberCount", chatGroupDetailsActivity.member_count);
        chatGroupDetailsActivity.setResult(Activity.RESULT_OK, chatGroupDetailsActivity.returnIntent);
        // finish() comes after setResult, so the caller receives both extras.
        chatGroupDetailsActivity.finish();
    }
}
