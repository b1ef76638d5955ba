/*
 * Gates sending a reply on the edit screen: non-empty reply text goes to the validator, while
 * empty text focuses the field and sets the localized error on it.
 */
package com.valderex.laspotech.compaint;

import android.view.View;

public final class EditComplainReplyClickListener implements View.OnClickListener {
    public final EditComplainActivity activity;

    public EditComplainReplyClickListener(EditComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.et_reply_msg.getText().toString().length() > 0) {
            activity.validator.validate();
        } else {
            activity.et_reply_msg.requestFocus();
            activity.et_reply_msg.setError("" + activity.preferenceManager.getJSONKeyStringObject("Enter_valid_message"));
        }
    }
}
