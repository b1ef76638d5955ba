/*
 * Handles taps on discussion list items for DiscussionFragment. Comment and view both open
 * DiscussionDetailsActivity with the tapped discussion; hide either toggles mute or asks for
 * confirmation before a delete. It reaches into the fragment's adapter, preferences and network
 * methods, which are all set by the time initCode creates this listener.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.networkResponce.DiscussionResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

class DiscussionItemListener implements DiscussionAdapter.DiscussionInterFace {
    final DiscussionFragment fragment;

    DiscussionItemListener(DiscussionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void clickComment(DiscussionResponse.Discussion discussion) {
        Intent intent = new Intent(fragment.getActivity(), DiscussionDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The whole discussion is passed as a Serializable under the key "discussion".
        bundle.putSerializable("discussion", discussion);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

    @Override
    public void clickHide(int position, DiscussionResponse.Discussion discussion, boolean isMute, String status) {
        // isMute chooses the action: true flips the mute flag, false asks to confirm a delete.
        if (isMute) {
            if (discussion.isMute()) {
                // The flag is set at the same position in both the full list and the search list,
                // so the two stay in step; position must be valid in each.
                fragment.discussionAdapter.discussion.get(position).setMute(false);
                fragment.discussionAdapter.searchDiscussion.get(position).setMute(false);
                fragment.discussionAdapter.notifyDataSetChanged();
            } else {
                fragment.discussionAdapter.discussion.get(position).setMute(true);
                fragment.discussionAdapter.searchDiscussion.get(position).setMute(true);
                fragment.discussionAdapter.notifyDataSetChanged();
            }
            // The server call comes after the local change, and its reply only shows a toast.
            fragment.callStatus(status, discussion);
        } else {
            FincasysDialog pDialog = new FincasysDialog(fragment.getActivity(), 4);
            pDialog.setTitleText(fragment.preferenceManager.getJSONKeyStringObject("sure_to_delete"));
            pDialog.setConfirmText(fragment.preferenceManager.getJSONKeyStringObject("delete"));
            pDialog.setCancelText(fragment.preferenceManager.getJSONKeyStringObject("cancel"));
            pDialog.setCancelClickListener(AppCompatDialog::dismiss);
            pDialog.setCancelable(false);
            // Confirm closes the dialog before deleting; deleteDiscussion reloads the list on
            // success.
            pDialog.setConfirmClickListener(v -> {
                v.dismiss();
                fragment.deleteDiscussion(discussion);
            });
            pDialog.show();
        }
    }

    @Override
    public void clickView(DiscussionResponse.Discussion discussion) {
        // Opens the same screen with the same extras as clickComment.
        Intent intent = new Intent(fragment.getActivity(), DiscussionDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("discussion", discussion);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
