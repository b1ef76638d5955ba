/*
 * Applies a game result history response. It hides the progress bar and, on a success status,
 * shows the winners list and decides whether the share bar appears. It then sorts winners by
 * points, highest first, and binds them to a new adapter with the share click handler. On any
 * other status the share bar and list are hidden and the no-data layout is shown.
 */
package com.valderex.laspotech.KBG;

import android.view.View;

import com.valderex.laspotech.networkResponce.KBGGameResultHistoryResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Collections;

// Lambda handler for result list success
public final class _$$Lambda$KBGResultActivity$1$KqFf1FCIBBPMgwqqIgjXcxo_DDA implements Runnable {
    
    public final KBGResultActivity$1 outer;
    public final KBGGameResultHistoryResponse historyResponse;
    
    @Override
    public final void run() {
        KBGResultActivity$1 dis = this.outer;
        final KBGGameResultHistoryResponse response = this.historyResponse;
        
        // Hide progress bar
        dis.activity.progressResultList.setVisibility(View.GONE);
        
        // Serialize response to JSON
        Gson gson = new Gson();
        String jsonResponse = gson.toJson(response);
        
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            // Show results list
            dis.activity.rvGameResultList.setVisibility(View.VISIBLE);
            dis.activity.linLayNoData.setVisibility(View.GONE);
            
            // winnerUser is null-checked before the loop, so a missing list only leaves canShare
            // false.
            dis.activity.winnerUser = response.getWinnerUsers();
            
            boolean canShare = false;
            if (dis.activity.winnerUser != null) {
                for (KBGGameResultHistoryResponse.WinnerUser x : dis.activity.winnerUser) {
                    // Sharing is allowed only if some winner matches both the stored society id
                    // and the registered user id, each compared ignoring case. The loop stops at
                    // the first match. A matching user id under another society id does not count.
                    if (x.getSocietyId().equalsIgnoreCase(dis.activity.preferenceManager.getSocietyId()) &&
                        x.getUserId().equalsIgnoreCase(dis.activity.preferenceManager.getRegisteredUserId())) {
                        canShare = true;
                        break;
                    }
                }
            }
            
            // Show/hide share button
            if (!canShare) {
                dis.activity.lin_share.setVisibility(View.GONE);
            } else {
                // Even a winning user gets no share bar when getMenuTimeline returns true; the bar
                // shows only for a winner with that flag false.
                if (dis.activity.preferenceManager.getMenuTimeline()) {
                    dis.activity.lin_share.setVisibility(View.GONE);
                } else {
                    dis.activity.lin_share.setVisibility(View.VISIBLE);
                }
            }
            
            // Sort results by points (highest first)
            try {
                // Sort failures, such as parseInt throwing on a non-numeric point value, are
                // caught and printed. The list is then shown in whatever order it was left.
                Collections.sort(response.getWinnerUsers(), 
                    _$$Lambda$KBGResultActivity$1$tEIIatyQx0vdKmA7OyxuabEg2hE.INSTANCE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            // Setup results list
            dis.activity.kbgGameResultAdapter = new KBGGameResultAdapter(
                    dis.activity, response.getWinnerUsers());
            dis.activity.rvGameResultList.setAdapter(dis.activity.kbgGameResultAdapter);
            // A new share handler is attached to each new adapter, so every successful load wires
            // its own click path.
            dis.activity.kbgGameResultAdapter.setOnClickListener(
                new _$$Lambda$KBGResultActivity$1$8ivw9UZA_R0cYXEov9gcjSlpwaM(dis));
                
        } else {
            // Show no data
            dis.activity.lin_share.setVisibility(View.GONE);
            // Hiding the list here removes rows left from an earlier successful load.
            dis.activity.rvGameResultList.setVisibility(View.GONE);
            dis.activity.linLayNoData.setVisibility(View.VISIBLE);
        }
    }
    
    public _$$Lambda$KBGResultActivity$1$KqFf1FCIBBPMgwqqIgjXcxo_DDA(
            KBGResultActivity$1 dis, KBGGameResultHistoryResponse response) {
        this.outer = dis;
        this.historyResponse = response;
    }
}
