/*
 * Applies a question-set response to the quiz screen. It hides the question progress bar and shows
 * the data area. On a success status it builds the points ladder and displays the current
 * question. On any other status it shows a non-cancelable warning, whose confirm button stops
 * timers and sound and then finishes the activity.
 */
package com.valderex.laspotech.KBG;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.networkResponce.KBGQuestionResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;

// Lambda handler for question OnNext (success)
public final class _$$Lambda$KBGNewActivity$20$LNsBW8SgBS7RvuksbZAVFKGny_w implements Runnable {
    
    public final KBGNewActivity$20 outer;
    public final KBGQuestionResponse questionResponse;
    
    @Override
    public final void run() {
        KBGNewActivity$20 dis = this.outer;
        final KBGQuestionResponse response = this.questionResponse;
        
        // Visibility is switched before the status check, so the data area becomes visible even
        // when the already-played warning follows.
        dis.activity.progressQuestion.setVisibility(View.GONE);
        dis.activity.llData.setVisibility(View.VISIBLE);
        
        // Serialize response to JSON
        Gson gson = new Gson();
        String jsonResponse = gson.toJson(response);
        
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            // Load questions and points
            dis.activity.listPoints = new ArrayList<>();
            // Walks from the second-to-last question down to index 0, so the last question gets no
            // points row and the rows are stored in reverse order. For example, 5 questions give
            // rows for indices 3, 2, 1 and 0, in that order. One question starts the loop at -1
            // and adds nothing.
            for(int i = response.getQuestion().size() - 2; i >= 0; i--) {
                dis.activity.listPoints.add(new PointsModel(
                    response.getQuestion().get(i).getWinPoint(),
                    response.getQuestion().get(i).getWinPointView(), 
                    null, 
                    false
                ));
            }
            
            // questionList is appended to, not replaced, so it keeps whatever it held before this
            // response.
            dis.activity.questionList.addAll(response.getQuestion());
            
            // Setup points recycler view
            dis.activity.rvPoints.setHasFixedSize(true);
            dis.activity.rvPoints.setLayoutManager(new LinearLayoutManager(dis.activity, LinearLayoutManager.VERTICAL, false));
            dis.activity.pointsAdapter = new PointsAdapter(dis.activity, dis.activity.listPoints);
            dis.activity.rvPoints.setAdapter(dis.activity.pointsAdapter);
            // Scrolls to the last row, which holds the points of question index 0 because the
            // ladder is reversed.
            dis.activity.rvPoints.scrollToPosition(dis.activity.listPoints.size() - 1);
            
            // Show question at current position
            dis.activity.questionPositionRightAns = dis.activity.questionList.size() - 2;
            // questionPositionRightAns is set to the question count minus 2 just above. For
            // example, 10 questions give 8, the highest index with a points row when questionList
            // started empty. setQuestion uses questionPosition, which this method does not change.
            dis.activity.setQuestion(dis.activity.questionPosition);
            
        } else {
            // Show already played dialog
            FincasysDialog dialog = new FincasysDialog(dis.activity, FincasysDialog.WARNING_TYPE);
            dialog.setContentText(dis.activity.preferenceManager.getJSONKeyStringObject("you_already_have_played_this_game"));
            dialog.setConfirmText(dis.activity.preferenceManager.getJSONKeyStringObject("ok"));
            dialog.setCancelable(false);
            // The confirm handler receives the outer callback so it can reach the activity's
            // timers and players.
            dialog.setConfirmClickListener(new _$$Lambda$KBGNewActivity$20$VrcPSwGDp1LJyHmlifX4pd99MzQ(dis));
            // Shows the dialog only while the activity is not destroyed and the dialog is not
            // already showing, so a late response does not open a window on a finished screen.
            if (!dis.activity.isDestroyed() && !dialog.isShowing()) 
                dialog.show();
        }
    }
    
    public _$$Lambda$KBGNewActivity$20$LNsBW8SgBS7RvuksbZAVFKGny_w(
            KBGNewActivity$20 dis, KBGQuestionResponse response) {
        this.outer = dis;
        this.questionResponse = response;
    }
}
