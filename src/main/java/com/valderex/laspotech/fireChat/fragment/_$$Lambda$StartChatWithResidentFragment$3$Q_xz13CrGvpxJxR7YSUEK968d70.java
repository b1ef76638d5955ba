package com.valderex.laspotech.fireChat.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.fireChat.adapter.MemberListNewChatAdapter;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;

import java.util.Objects;

/**
 * Same flow as the gatekeeper runnable, but the raw response is also saved to preferences.
 */
public final class _$$Lambda$StartChatWithResidentFragment$3$Q_xz13CrGvpxJxR7YSUEK968d70 implements Runnable
{
    public final StartChatWithResidentFragment$3 f$0;
    public final StudentChatListResponse f$1;
    
    public _$$Lambda$StartChatWithResidentFragment$3$Q_xz13CrGvpxJxR7YSUEK968d70(final StartChatWithResidentFragment$3 callback, final StudentChatListResponse response) {
        this.f$0 = callback;
        this.f$1 = response;
    }
    
    // Caches and shows the loaded member list, keeping the current scroll position.
    @Override
    public final void run() {
        final StartChatWithResidentFragment$3 callback = this.f$0;
        final StudentChatListResponse response = this.f$1;
        Objects.requireNonNull(callback);
        new Gson().toJson(response);
        // Saved before the status check, so a failed response also replaces the stored one.
        callback.outer.preferenceManager.setObject("memberListchatResponce", response);
        // A null status throws here. Any non-success status shows the empty state and a toast with
        // the server message.
        if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            callback.outer.memberList = response;
            callback.outer.progress_bar.setVisibility(8);
            callback.outer.recyclerview.setVisibility(0);
            callback.outer.tv_no_data.setVisibility(8);
            int position = 0;
            if (callback.outer.recyclerview.getLayoutManager() != null) {
                // Taken before the adapter update so the restore uses the user's position. It
                // assumes a LinearLayoutManager.
                position = ((LinearLayoutManager)callback.outer.recyclerview.getLayoutManager()).findFirstVisibleItemPosition();
                GeneratedOutlineSupport.toolsLogWithNumber("initView: pos ", position, "@@");
            }
            // A repeat load updates the existing adapter instead of creating and attaching another
            // one.
            if (callback.outer.newChatAdaptor != null) {
                callback.outer.newChatAdaptor.upDateData(response.getStudent());
            }
            else {
                callback.outer.newChatAdaptor = new MemberListNewChatAdapter(callback.outer.requireActivity(), response.getStudent());
                callback.outer.recyclerview.setAdapter(callback.outer.newChatAdaptor);
            }
            callback.outer.setUpInterface();
            try {
                // The index must exist in the new list before scrolling. Failures here are only
                // logged.
                if (response.getStudent().size() > position) {
                    Tools.log("@@", "initView: scroll " + position);
                    callback.outer.recyclerview.scrollToPosition(position);
                }
            }
            catch (final Exception ex) {
                GeneratedOutlineSupport.toolsLogExceptionMessage(ex, GeneratedOutlineSupport.printStackTraceAndStartBuilder(ex, "initView: "), "@@");
            }
        }
        else {
            callback.outer.progress_bar.setVisibility(8);
            callback.outer.recyclerview.setVisibility(8);
            callback.outer.tv_no_data.setVisibility(0);
            Tools.toast(callback.outer.requireActivity(), response.getMessage(), 0);
        }
    }
}
