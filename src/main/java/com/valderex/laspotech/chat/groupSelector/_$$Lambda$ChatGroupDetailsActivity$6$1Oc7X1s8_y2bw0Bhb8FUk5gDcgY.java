/*
 * Success handler for the member-list request in ChatGroupDetailsActivity$6. It first caches the
 * whole response in preferences under "memberListchatResponce". If the status matches
 * VariableBag.SUCCESS_CODE, it builds a new memberList with the current user moved to index 0,
 * updates the member label and member_count, and then either refreshes the existing
 * ChatGroupDetailsAdapter or creates one. After that it re-wires listeners through setUpInterface
 * and scrolls back to the row that was first visible. Any other status hides the list, shows the
 * no-data view and toasts the server message.
 */
package com.valderex.laspotech.chat.groupSelector;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.chat.adaptor.ChatGroupDetailsAdapter;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class _$$Lambda$ChatGroupDetailsActivity$6$1Oc7X1s8_y2bw0Bhb8FUk5gDcgY implements Runnable {
    public final ChatGroupDetailsActivity$6 f$0;
    public final StudentChatListResponse f$1;

    public _$$Lambda$ChatGroupDetailsActivity$6$1Oc7X1s8_y2bw0Bhb8FUk5gDcgY(ChatGroupDetailsActivity$6 observer, StudentChatListResponse studentChatListResponse) {
        this.f$0 = observer;
        this.f$1 = studentChatListResponse;
    }

    @Override
    public final void run() {
        ChatGroupDetailsActivity$6 observer = this.f$0;
        StudentChatListResponse studentChatListResponse = this.f$1;
        Gson gson = new Gson();
        gson.toJson((Object) studentChatListResponse);
        // The response is cached before the status check, so a failed response also replaces the
        // stored copy.
        observer.this$0.preferenceManager.setObject("memberListchatResponce", studentChatListResponse);
        if (studentChatListResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            // memberList is replaced with a fresh response object holding the server's message and
            // status, so the adapter gets the reordered copy and not the raw server list.
            observer.this$0.memberList = new StudentChatListResponse();
            observer.this$0.memberList.setMessage(studentChatListResponse.getMessage());
            observer.this$0.memberList.setStatus(studentChatListResponse.getStatus());
            // Copying into a new ArrayList lets the swap below reorder entries without touching
            // the list inside the server response.
            ArrayList arrayList = new ArrayList(studentChatListResponse.getStudent());
            // Move the current user to the top of the member list
            int i = 0;
            // The loop stops at the first student id equal to userId, ignoring case, and swaps
            // that entry with index 0. For [A, B, Me, C] the result is [Me, B, A, C], so the other
            // members do not keep their order. If no id matches, the list stays as received.
            while (i < arrayList.size()) {
                if (!((StudentChatListResponse.Student) arrayList.get(i)).getStudent_id().equalsIgnoreCase(observer.this$0.userId)) {
                    i++;
                    continue;
                }
                // A match already at index 0 needs no swap.
                if (i != 0) {
                    StudentChatListResponse.Student student = (StudentChatListResponse.Student) arrayList.get(0);
                    arrayList.set(0, arrayList.get(i));
                    arrayList.set(i, student);
                }
                break;
            }
            observer.this$0.memberList.setStudent(arrayList);
            // The label shows the list size after "You & ". For 5 entries it reads "You & 5
            // Members".
            observer.this$0.user_size.setText(GeneratedOutlineSupport.startBuilderWithText("You & ").append(arrayList.size()).append(" Members").toString());
            // member_count is the list size plus one, so 5 entries give 6. The back-click handler
            // returns this value as memberCount.
            observer.this$0.member_count = arrayList.size() + 1;
            // 8 and 0 are View.GONE and View.VISIBLE. The spinner and the empty view are hidden,
            // and the list is shown.
            observer.this$0.progress_bar.setVisibility(8);
            observer.this$0.recyclermember.setVisibility(0);
            observer.this$0.tv_no_data.setVisibility(8);
            // The cast assumes the RecyclerView uses a LinearLayoutManager or none. Any other
            // manager type would throw ClassCastException here.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) observer.this$0.recyclermember.getLayoutManager();
            // Stays 0 when there is no layout manager, so the restore step targets the top row.
            int firstVisibleItemPosition = 0;
            if (linearLayoutManager != null) {
                firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                GeneratedOutlineSupport.toolsLogWithNumber("initView: pos ", firstVisibleItemPosition, "@@");
            }
            // An existing adapter only receives the new list, so only the first successful load
            // creates and attaches an adapter.
            if (observer.this$0.newChatAdaptor != null) {
                observer.this$0.newChatAdaptor.upDateData(observer.this$0.memberList.getStudent());
            } else {
                // The third constructor argument is true only when the registered user id equals
                // this screen's userId, ignoring case.
                if (observer.this$0.preferenceManager.getRegisteredUserId().equalsIgnoreCase(observer.this$0.userId)) {
                    ChatGroupDetailsActivity chatGroupDetailsActivity = observer.this$0;
                    ChatGroupDetailsActivity activity = observer.this$0;
                    chatGroupDetailsActivity.newChatAdaptor = new ChatGroupDetailsAdapter(activity, activity.memberList.getStudent(), true, observer.this$0.userId);
                } else {
                    ChatGroupDetailsActivity chatGroupDetailsActivity = observer.this$0;
                    ChatGroupDetailsActivity activity = observer.this$0;
                    chatGroupDetailsActivity.newChatAdaptor = new ChatGroupDetailsAdapter(activity, activity.memberList.getStudent(), false, observer.this$0.userId);
                }
                ChatGroupDetailsActivity chatGroupDetailsActivity = observer.this$0;
                // setAdapter is called only for a newly created adapter. The update branch keeps
                // the adapter that is already attached.
                chatGroupDetailsActivity.recyclermember.setAdapter(chatGroupDetailsActivity.newChatAdaptor);
            }
            // setUpInterface runs after every successful load, whether the adapter was reused or
            // new.
            observer.this$0.setUpInterface();
            try {
                // The saved position is restored only if the new list is longer than it. For
                // example, position 7 with 5 members is skipped, and position 3 with 10 members
                // scrolls to 3.
                if (studentChatListResponse.getStudent().size() > firstVisibleItemPosition) {
                    Tools.log("@@", "initView: scroll " + firstVisibleItemPosition);
                    observer.this$0.recyclermember.scrollToPosition(firstVisibleItemPosition);
                }
            } catch (Exception e) {
                // Any exception from the scroll is logged under "@@" with its stack trace and does
                // not stop the handler.
                GeneratedOutlineSupport.toolsLogExceptionMessage(e, GeneratedOutlineSupport.printStackTraceAndStartBuilder(e, "initView: "), "@@");
            }
        } else {
            // memberList and the adapter keep their previous contents here, and only the visible
            // views change.
            observer.this$0.progress_bar.setVisibility(8);
            observer.this$0.recyclermember.setVisibility(8);
            observer.this$0.tv_no_data.setVisibility(0);
            Tools.toast(observer.this$0, studentChatListResponse.getMessage(), 0);
        }
    }
}
