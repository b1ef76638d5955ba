/*
 * Receives the server's reply to a comment-delete request from FeedCommentSheetFragment, which
 * uses it for sub-comment deletes. It closes the progress dialog the sheet opened and shows a
 * toast. On status "200" it also removes the row from the sheet's adapter at the positions it was
 * built with. Nothing happens while the sheet is not visible.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.app.ProgressDialog;
import android.util.Log;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;

public class DeleteCommentSubscriber extends Subscriber {
    private final ProgressDialog progressDialog;
    /**
     * pos, subCommentPos and isSubComments go unchanged to the adapter's deleteComment once the
     * server confirms.
     */
    private final int pos;
    private final int subCommentPos;
    private final boolean isSubComments;
    private final FeedCommentSheetFragment fragment;

    public DeleteCommentSubscriber(FeedCommentSheetFragment fragment, ProgressDialog progressDialog, int pos, int subCommentPos, boolean isSubComments) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.pos = pos;
        this.subCommentPos = subCommentPos;
        this.isSubComments = isSubComments;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Only the fixed no-connection text is shown; the error's own message goes to the log.
        if (fragment.isVisible()) {
            progressDialog.dismiss();
            Tools.toast(fragment.getActivity(), "" + fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
            Log.e("error", "onError: " + e.getMessage());
        }
    }

    @Override
    public void onNext(Object commonResponce) {
        CommonResponse responce = (CommonResponse) commonResponce;
        if (fragment.isVisible()) {
            progressDialog.dismiss();
            new Gson().toJson(responce);
            // Only "200", in any letter case, counts as success; any other status shows the
            // server's message and leaves the list as it was.
            if (responce.getStatus().equalsIgnoreCase("200")) {
                Tools.toast(fragment.getActivity(), responce.getMessage(), 2);
                fragment.adapter.deleteComment(pos, subCommentPos, isSubComments);
            } else {
                Tools.toast(fragment.getActivity(), responce.getMessage(), 1);
            }
        }
    }
}
