/*
 * Applies a fetched member-list response to the add-member screen. It caches the response in
 * preferences. On a success status it stores the students on the activity, shows the list, reuses
 * or creates the adapter, calls setUpInterface and restores the scroll position. On any other
 * status it hides the list and the selection buttons and shows the no-data view with the server's
 * message.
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

public final class AddMoreMemberGroupActivityMemberListRunnable implements Runnable {
    public final AddMoreMemberGroupActivity.MemberListObserver observer;
    public final StudentChatListResponse response;

    public AddMoreMemberGroupActivityMemberListRunnable(AddMoreMemberGroupActivity.MemberListObserver observer, StudentChatListResponse response) {
        this.observer = observer;
        this.response = response;
    }

    @Override
    public final void run() {
        new Gson().toJson(response);
        AddMoreMemberGroupActivity activity = observer.activity;
        // Defaults to 0, so the restore below targets the top when the RecyclerView has no layout
        // manager.
        int position = 0;
        // The selection buttons are shown before the status check and hidden again in the failure
        // branch.
        activity.llBtnsSelection.setVisibility(View.VISIBLE);
        // Cached under this key whatever the status, so a failed response also replaces any
        // earlier cached one.
        activity.preferenceManager.setObject("memberListchatResponce", response);
        // A null status throws NullPointerException here, before any view changes below.
        if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            activity.memberList = response.getStudent();
            activity.progress_bar.setVisibility(View.GONE);
            activity.recyclerview.setVisibility(View.VISIBLE);
            activity.tv_no_data.setVisibility(View.GONE);
            // Keep the first visible item so the list stays in place after the refresh
            LinearLayoutManager layoutManager = (LinearLayoutManager) activity.recyclerview.getLayoutManager();
            if (layoutManager != null) {
                // Read before the adapter gets new data, so it reflects what the user was looking
                // at; it is -1 when no item is visible.
                position = layoutManager.findFirstVisibleItemPosition();
                Log.e("@@", "initView: pos " + position);
            }
            GroupNewChatAdaptor newChatAdaptor = activity.newChatAdaptor;
            // An existing adapter only receives the new list, so the RecyclerView keeps its
            // adapter; otherwise a new one is built and attached.
            if (newChatAdaptor != null) {
                newChatAdaptor.upDateData(activity.memberList);
            } else {
                activity.newChatAdaptor = new GroupNewChatAdaptor(activity, activity.memberList);
                activity.recyclerview.setAdapter(activity.newChatAdaptor);
            }
            activity.setUpInterface();
            try {
                // Example: with 10 students and position 4 the list returns to item 4, and with
                // only 3 students no scroll happens. A position of -1 passes this check and goes
                // to scrollToPosition as it is.
                if (response.getStudent().size() > position) {
                    Tools.log("@@", "initView: scroll " + position);
                    activity.recyclerview.scrollToPosition(position);
                }
            } catch (Exception e) {
                Log.e("@@", "initView: " + e.getMessage());
            }
        } else {
            activity.llBtnsSelection.setVisibility(View.GONE);
            activity.progress_bar.setVisibility(View.GONE);
            activity.recyclerview.setVisibility(View.GONE);
            activity.tv_no_data.setVisibility(View.VISIBLE);
            Tools.toast(activity, response.getMessage(), 0);
        }
    }
}
