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
 * Runnable that applies a loaded member-list response to the fragment reached through the
 * callback's outer reference.
 */
public final class _$$Lambda$StartChatWithGatekeeperFragment$3$sFEV6Sb4dAR9YmfpJyGcE2Kr2Fw implements Runnable
{
    public final StartChatWithGatekeeperFragment$3 f$0;
    public final StudentChatListResponse f$1;
    
    public _$$Lambda$StartChatWithGatekeeperFragment$3$sFEV6Sb4dAR9YmfpJyGcE2Kr2Fw(final StartChatWithGatekeeperFragment$3 callback, final StudentChatListResponse response) {
        this.f$0 = callback;
        this.f$1 = response;
    }
    
    // Shows the loaded member list, keeping the current scroll position.
    @Override
    public final void run() {
        final StartChatWithGatekeeperFragment$3 callback = this.f$0;
        final StudentChatListResponse response = this.f$1;
        // Throws NullPointerException at once if no callback was captured, before the response is
        // touched.
        Objects.requireNonNull(callback);
        new Gson().toJson(response);
        // A null status throws here. Any status other than the success code takes the empty-state
        // branch and shows the server message.
        if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            callback.outer.memberList = response;
            // 8 is View.GONE and 0 is View.VISIBLE, so only the list stays shown.
            callback.outer.progress_bar.setVisibility(8);
            callback.outer.recyclerview.setVisibility(0);
            callback.outer.tv_no_data.setVisibility(8);
            // Stays 0 when the list has no layout manager yet, so the restore then goes to the
            // top.
            int position = 0;
            if (callback.outer.recyclerview.getLayoutManager() != null) {
                // Read before the adapter gets new data, so the restore targets the row the user
                // was on. The cast requires a LinearLayoutManager.
                position = ((LinearLayoutManager)callback.outer.recyclerview.getLayoutManager()).findFirstVisibleItemPosition();
                GeneratedOutlineSupport.toolsLogWithNumber("initView: pos ", position, "@@");
            }
            // A later load reuses the same adapter and only swaps its data instead of rebuilding
            // the list.
            if (callback.outer.newChatAdaptor != null) {
                callback.outer.newChatAdaptor.upDateData(response.getStudent());
            }
            else {
                callback.outer.newChatAdaptor = new MemberListNewChatAdapter(callback.outer.requireActivity(), response.getStudent());
                callback.outer.recyclerview.setAdapter(callback.outer.newChatAdaptor);
            }
            callback.outer.setUpInterface();
            try {
                // Scrolls only when the new list still holds that index. Exceptions from the check
                // or the scroll are logged, not rethrown.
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
