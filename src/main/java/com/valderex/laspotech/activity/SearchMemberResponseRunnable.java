/*
 * Applies a student chat list response to the member search screen. The response is cached in
 * preferences under "memberListchatResponce" before its status is checked, so a failure response
 * also replaces the cached one. On success the list and search bar are shown, the adapter is
 * updated or created, and the previous first visible position is restored. Otherwise the list and
 * search bar are hidden, the no-data view is shown and the server message is toasted.
 */
package com.valderex.laspotech.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.adapter.SearchMemberAdapter;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;

public final class SearchMemberResponseRunnable implements Runnable {
    public final SearchMemberActivity$4 callback;
    public final StudentChatListResponse response;

    @Override // java.lang.Runnable
    public final void run() {
        SearchMemberActivity$4 searchCallback = this.callback;
        StudentChatListResponse response = this.response;
        new Gson().toJson(response);
        SearchMemberActivity searchMemberActivity = searchCallback.activity;
        searchMemberActivity.preferenceManager.setObject("memberListchatResponce", response);
        if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            searchMemberActivity.memberList = response;
            searchMemberActivity.progress_bar.setVisibility(View.GONE);
            searchMemberActivity.recyclerMember.setVisibility(View.VISIBLE);
            searchMemberActivity.relativeSearchMember.setVisibility(View.VISIBLE);
            searchMemberActivity.rel_no_data.setVisibility(View.GONE);
            // The first visible position is read before the adapter data changes, and stays 0 when
            // the recycler has no layout manager.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) searchMemberActivity.recyclerMember.getLayoutManager();
            int firstVisiblePosition = 0;
            if (linearLayoutManager != null) {
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                GeneratedOutlineSupport.toolsLogWithNumber("initView: pos ", firstVisiblePosition, "@@");
            }
            SearchMemberAdapter searchMemberAdapter = searchMemberActivity.searchMemberAdapter;
            // Only the first successful response creates and attaches an adapter; later ones push
            // the new student list into the existing instance.
            if (searchMemberAdapter != null) {
                searchMemberAdapter.upDateData(response.getStudent());
            } else {
                searchMemberActivity.searchMemberAdapter = new SearchMemberAdapter(searchMemberActivity, response.getStudent());
                searchMemberActivity.recyclerMember.setAdapter(searchMemberActivity.searchMemberAdapter);
            }
            // setUpInterface runs after the adapter is in place, on both the update path and the
            // create path.
            searchMemberActivity.setUpInterface();
            // Restore the previously visible position after the data refresh.
            try {
                // The size check skips the scroll when the new list is too short: an old position
                // of 12 with 10 students does not scroll.
                if (response.getStudent().size() > firstVisiblePosition) {
                    Tools.log("@@", "initView: scroll " + firstVisiblePosition);
                    searchMemberActivity.recyclerMember.scrollToPosition(firstVisiblePosition);
                }
            } catch (Exception e) {
                // Failures while restoring the position are only logged, and the refreshed list
                // stays shown.
                GeneratedOutlineSupport.toolsLogExceptionMessage(e, GeneratedOutlineSupport.printStackTraceAndStartBuilder(e, "initView: "), "@@");
            }
        } else {
            searchMemberActivity.progress_bar.setVisibility(View.GONE);
            searchMemberActivity.recyclerMember.setVisibility(View.GONE);
            searchMemberActivity.relativeSearchMember.setVisibility(View.GONE);
            searchMemberActivity.rel_no_data.setVisibility(View.VISIBLE);
            Tools.toast(searchMemberActivity, response.getMessage(), 0);
        }
    }

    public SearchMemberResponseRunnable(SearchMemberActivity$4 searchCallback, StudentChatListResponse studentChatListResponse) {
        this.callback = searchCallback;
        this.response = studentChatListResponse;
    }
}
