/*
 * Applies a fetched member-list response to the create-group screen. The response is always cached
 * in preferences. On success the students are stored on the activity, the member list is shown,
 * the adapter is reused or created, setUpInterface runs and the earlier scroll position is
 * restored. Otherwise the list and the selection buttons are hidden and the no-data view and
 * server message appear.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.chat.adaptor.GroupNewChatAdaptor;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class CreateGroupSelectMemberMemberListRunnable implements Runnable {
    public final CreateGroupSelectMemberActivity.MemberListObserver observer;
    public final StudentChatListResponse response;

    public CreateGroupSelectMemberMemberListRunnable(CreateGroupSelectMemberActivity.MemberListObserver observer, StudentChatListResponse response) {
        this.observer = observer;
        this.response = response;
    }

    @Override
    public final void run() {
        new Gson().toJson(response);
        CreateGroupSelectMemberActivity activity = observer.activity;
        // Stays 0 when the layout manager is missing, so the restore below then aims at the first
        // item.
        int position = 0;
        // Made visible before the status is known and hidden again in the failure branch.
        activity.llBtnsSelection.setVisibility(View.VISIBLE);
        // Cached for every response, so a failed response also overwrites an earlier successful
        // one under this key.
        activity.preferenceManager.setObject("memberListchatResponce", response);
        // A null status throws NullPointerException before any view is updated below.
        if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            activity.memberList = response.getStudent();
            activity.progress_bar.setVisibility(View.GONE);
            activity.recyclermember.setVisibility(View.VISIBLE);
            activity.tv_no_data.setVisibility(View.GONE);
            // Keep the first visible item so the list stays in place after the refresh
            LinearLayoutManager layoutManager = (LinearLayoutManager) activity.recyclermember.getLayoutManager();
            if (layoutManager != null) {
                // Captured before the data change so the user's place survives the refresh; it is
                // -1 when nothing is on screen.
                position = layoutManager.findFirstVisibleItemPosition();
                Log.e("@@", "initView: pos " + position);
            }
            GroupNewChatAdaptor newChatAdaptor = activity.newChatAdaptor;
            // Reusing the adapter only swaps its data; the first load builds one and attaches it
            // to recyclermember.
            if (newChatAdaptor != null) {
                newChatAdaptor.upDateData(activity.memberList);
            } else {
                activity.newChatAdaptor = new GroupNewChatAdaptor(activity, activity.memberList);
                activity.recyclermember.setAdapter(activity.newChatAdaptor);
            }
            activity.setUpInterface();
            try {
                // Example: a first visible position of 7 with 20 students scrolls back to 7, while
                // a refreshed list of 5 skips the scroll. A position of -1 also passes this check.
                if (response.getStudent().size() > position) {
                    activity.recyclermember.scrollToPosition(position);
                }
            } catch (Exception e) {
                Log.e("@@", "initView: " + e.getMessage());
            }
        } else {
            activity.llBtnsSelection.setVisibility(View.GONE);
            activity.progress_bar.setVisibility(View.GONE);
            activity.recyclermember.setVisibility(View.GONE);
            activity.tv_no_data.setVisibility(View.VISIBLE);
            Tools.toast(activity, response.getMessage(), 0);
        }
    }
}
