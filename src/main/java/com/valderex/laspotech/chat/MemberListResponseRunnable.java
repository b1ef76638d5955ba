/*
 * Applies a fetched student chat-list response to the new-message screen. It first caches the
 * response in preferences. On a success status it shows the list, updates or creates the adapter
 * and restores the scroll position. Any other status hides the list, shows the empty-state text
 * and toasts the response message.
 */
package com.valderex.laspotech.chat;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.chat.adaptor.CraeteNewChatAdaptor;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class MemberListResponseRunnable implements Runnable {
    public final NewMessageListActivity.MemberListObserver observer;
    public final StudentChatListResponse response;

    public MemberListResponseRunnable(NewMessageListActivity.MemberListObserver memberListObserver, StudentChatListResponse studentChatListResponse) {
        this.observer = memberListObserver;
        this.response = studentChatListResponse;
    }

    @Override
    public final void run() {
        int firstVisibleItemPosition;
        NewMessageListActivity activity = this.observer.activity;
        StudentChatListResponse studentChatListResponse = this.response;
        new Gson().toJson(studentChatListResponse);
        // Stored before the status check, so an unsuccessful response is cached too.
        activity.preferenceManager.setObject("memberListchatResponce", studentChatListResponse);
        if (studentChatListResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            activity.memberList = studentChatListResponse;
            activity.progress_bar.setVisibility(8);
            activity.recyclermember.setVisibility(0);
            activity.tv_no_data.setVisibility(8);
            // Remember the scroll position so the list stays in place after the update
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) activity.recyclermember.getLayoutManager();
            // With no layout manager the position falls back to 0, the top of the list.
            if (linearLayoutManager != null) {
                firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                Tools.log("@@", "initView: pos " + firstVisibleItemPosition);
            } else {
                firstVisibleItemPosition = 0;
            }
            // An existing adapter is reused so only its data changes; a new one is created and
            // attached only on the first successful response.
            if (activity.newChatAdaptor != null) {
                activity.newChatAdaptor.upDateData(studentChatListResponse.getStudent());
            } else {
                NewMessageListActivity newMessageListActivity = activity;
                newMessageListActivity.newChatAdaptor = new CraeteNewChatAdaptor(newMessageListActivity, studentChatListResponse.getStudent());
                activity.recyclermember.setAdapter(activity.newChatAdaptor);
            }
            // Runs after either branch, so newChatAdaptor is non-null by this point.
            activity.setUpInterface();
            try {
                // Scrolls back only if the saved position still exists, so a saved position of 12
                // with 10 students skips the scroll. The try block logs any exception here, such
                // as one from a null student list, instead of letting it propagate.
                if (studentChatListResponse.getStudent().size() > firstVisibleItemPosition) {
                    Tools.log("@@", "initView: scroll " + firstVisibleItemPosition);
                    activity.recyclermember.scrollToPosition(firstVisibleItemPosition);
                }
            } catch (Exception e) {
                Tools.log("@@", "initView: " + e.getMessage());
            }
        } else {
            activity.progress_bar.setVisibility(8);
            activity.recyclermember.setVisibility(8);
            activity.tv_no_data.setVisibility(0);
            Tools.toast(activity, studentChatListResponse.getMessage(), 0);
        }
    }
}
