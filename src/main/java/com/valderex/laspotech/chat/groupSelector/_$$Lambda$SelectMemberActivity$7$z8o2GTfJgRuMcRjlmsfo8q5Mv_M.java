/*
 * Success handler for the member-list request in SelectMemberActivity$7. It shows the selection
 * buttons and caches the response under "memberListchatResponce". If the status matches
 * VariableBag.SUCCESS_CODE, it stores the server's student list as memberList, refreshes or
 * creates the GroupNewChatAdaptor, re-wires listeners through setUpInterface, and scrolls back to
 * the row that was first visible. Any other status hides the buttons and the list, shows the
 * no-data view and toasts the message.
 */
package com.valderex.laspotech.chat.groupSelector;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.chat.adaptor.GroupNewChatAdaptor;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;

public final class _$$Lambda$SelectMemberActivity$7$z8o2GTfJgRuMcRjlmsfo8q5Mv_M implements Runnable {
    public final SelectMemberActivity$7 f$0;
    public final StudentChatListResponse f$1;

    public _$$Lambda$SelectMemberActivity$7$z8o2GTfJgRuMcRjlmsfo8q5Mv_M(SelectMemberActivity$7 observer, StudentChatListResponse studentChatListResponse) {
        this.f$0 = observer;
        this.f$1 = studentChatListResponse;
    }

    @Override
    public final void run() {
        SelectMemberActivity$7 observer = this.f$0;
        StudentChatListResponse studentChatListResponse = this.f$1;
        Gson gson = new Gson();
        gson.toJson((Object) studentChatListResponse);
        // The buttons are shown before the status check, and the failure branch hides them again.
        observer.this$0.llBtnsSelection.setVisibility(0);
        // Cached before the status check, so a failed response also replaces the stored copy.
        observer.this$0.preferenceManager.setObject("memberListchatResponce", studentChatListResponse);
        if (studentChatListResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            // memberList takes the response's list as it is, with no copy or reordering.
            observer.this$0.memberList = studentChatListResponse.getStudent();
            observer.this$0.progress_bar.setVisibility(8);
            observer.this$0.recyclermember.setVisibility(0);
            observer.this$0.tv_no_data.setVisibility(8);
            // The cast assumes a LinearLayoutManager or none. When there is none, the position
            // stays 0.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) observer.this$0.recyclermember.getLayoutManager();
            int findFirstVisibleItemPosition = 0;
            if (linearLayoutManager != null) {
                findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                GeneratedOutlineSupport.toolsLogWithNumber("initView: pos ", findFirstVisibleItemPosition, "@@");
            }
            // Reusing the adapter keeps it attached. Only the first successful load creates one
            // and calls setAdapter.
            if (observer.this$0.newChatAdaptor != null) {
                observer.this$0.newChatAdaptor.upDateData(observer.this$0.memberList);
            } else {
                SelectMemberActivity selectMemberActivity = observer.this$0;
                selectMemberActivity.newChatAdaptor = new GroupNewChatAdaptor(selectMemberActivity, selectMemberActivity.memberList);
                observer.this$0.recyclermember.setAdapter(observer.this$0.newChatAdaptor);
            }
            observer.this$0.setUpInterface();
            try {
                // The saved position is restored only if the list is longer than it. For example,
                // position 3 with 10 members scrolls to 3, and position 12 with 10 members is
                // skipped.
                if (studentChatListResponse.getStudent().size() > findFirstVisibleItemPosition) {
                    Tools.log("@@", "initView: scroll " + findFirstVisibleItemPosition);
                    observer.this$0.recyclermember.scrollToPosition(findFirstVisibleItemPosition);
                }
            } catch (Exception e) {
                GeneratedOutlineSupport.toolsLogExceptionMessage(e, GeneratedOutlineSupport.printStackTraceAndStartBuilder(e, "initView: "), "@@");
            }
        } else {
            // The buttons, spinner and list are all hidden, so only the no-data view remains.
            observer.this$0.llBtnsSelection.setVisibility(8);
            observer.this$0.progress_bar.setVisibility(8);
            observer.this$0.recyclermember.setVisibility(8);
            observer.this$0.tv_no_data.setVisibility(0);
            Tools.toast(observer.this$0, studentChatListResponse.getMessage(), 0);
        }
    }
}
