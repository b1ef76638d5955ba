/*
 * Click handler that closes GroupProfileActivity with RESULT_OK and returns the activity's
 * recentChat in the result intent under the key "recentChatEdit", where the calling screen can
 * read it.
 */
package com.valderex.laspotech.fireChat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class SetResultAndFinishListener implements View.OnClickListener {
    public final GroupProfileActivity activity;

    public SetResultAndFinishListener(GroupProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GroupProfileActivity activity = this.activity;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("recentChatEdit", activity.recentChat);
        intent.putExtras(bundle);
        // setResult must run before finish so the result is delivered to the caller.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
