/*
 * Applies a fetched game list to the enclosing callback's activity. It hides the list progress
 * bar, then compares the status with the success code, ignoring case. On a match it fills the wing
 * picker through a new adapter; otherwise it shows the no-data layout. The constructor stores the
 * outer callback and the response, so run takes no arguments and can be posted as a Runnable. On
 * success it also installs a tap handler that scrolls the picker to the tapped game.
 */
package com.valderex.laspotech.KBG;

import android.view.View;

import com.valderex.laspotech.networkResponce.KBGGameListResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

// Lambda handler for game list success
public final class _$$Lambda$KBGListNewActivity$1$EMhbmJBk5rPUlmV9z49bicMn6SA implements Runnable {
    
    /**
     * Enclosing callback; its activity field gives access to every view and field this method
     * changes.
     */
    public final KBGListNewActivity$1 outer;
    public final KBGGameListResponse gameListResponse;
    
    @Override
    public final void run() {
        KBGListNewActivity$1 dis = this.outer;
        final KBGGameListResponse response = this.gameListResponse;
        
        // Hide progress bar
        dis.activity.progressGameList.setVisibility(View.GONE);
        
        // Serialize response to JSON
        Gson gson = new Gson();
        String jsonResponse = gson.toJson(response);
        
        // Check if response is successful
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            // Show game list
            dis.activity.wingPicker.setVisibility(View.VISIBLE);
            dis.activity.linLayNoData.setVisibility(View.GONE);
            // The no-data text view is reused as the count line, e.g. "3 available".
            dis.activity.tvNoEvent.setText(response.getGame().size() + " " + dis.activity.preferenceManager.getJSONKeyStringObject("available"));
            
            // Initialize adapter with game data
            dis.activity.gameListAdpter = new GameListAdpter(dis.activity, response.getGame());
            
            // Configure wing picker
            dis.activity.wingPicker.setSlideOnFling(true);
            dis.activity.wingPicker.setAdapter(dis.activity.gameListAdpter);
            // Each successful run builds a fresh adapter and a fresh tap handler. The previous
            // adapter is replaced, not updated, so state kept inside the old one is not carried
            // over.
            dis.activity.gameListAdpter.setUpInterface(new _$$Lambda$KBGListNewActivity$1$tFjvsLt__MKFnu3ZlVun1irhSwg(dis));
            dis.activity.wingPicker.setItemTransitionTimeMillis(100);
            
            // Apply scale transformation
            dis.activity.wingPicker.setItemTransformer(
                new ScaleTransformer.Builder()
                    .setMinScale(0.7f)
                    .build()
            );
            
            // Moves the picker back to the first game on every successful load, whatever position
            // an earlier list had.
            dis.activity.wingPicker.scrollToPosition(0);
            dis.activity.gameListAdpter.notifyDataSetChanged();
            
        } else {
            // Show no data layout
            dis.activity.wingPicker.setVisibility(View.GONE);
            // The progress bar was already hidden above, so after this branch only the no-data
            // layout is visible.
            dis.activity.linLayNoData.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Only stores the two captured values; run reads them later.
     */
    public _$$Lambda$KBGListNewActivity$1$EMhbmJBk5rPUlmV9z49bicMn6SA(
            KBGListNewActivity$1 dis, KBGGameListResponse response) {
        this.outer = dis;
        this.gameListResponse = response;
    }
}
