/*
 * Counts down before the game starts, writing the time left as minutes and seconds into a text
 * view on each tick. When the countdown ends and the app is in the foreground, it closes the
 * waiting dialog, shows the question counter, reads the ticket, starts the total game timer and
 * reads the current question.
 */
package com.valderex.laspotech.housie;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TicketViewActivity$6$3 extends CountDownTimer {
    public final TicketViewActivity$6 this$1;
    public final TextView val$txt_timer;

    public TicketViewActivity$6$3(TicketViewActivity$6 this$1, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.this$1 = this$1;
        this.val$txt_timer = textView;
    }

    public void onTick(long millisUntilFinished) {
        // Ticks are ignored once the activity is finishing, so no text is written to a closing
        // screen.
        if (!this$1.this$0.isFinishing()) {
            // Minutes are taken modulo 60, so hours are dropped; for 125000 ms, minutes are 2 and
            // seconds 125 % 60 = 5, giving " 02 : 05 ".
            String hms = String.format(Locale.getDefault(), " %02d : %02d ", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)});
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(hms);
            String timerText = stringBuilder.toString();
            this.val$txt_timer.setText(timerText);
        }
    }

    // Starts the game only while the app is in the foreground
    public void onFinish() {
        // Any exception in the start steps, including from waiting on the foreground check, is
        // only printed, and the game does not start.
        try {
            // get() blocks the calling thread until the foreground check finishes; if it returns
            // false, the game is not started at all.
            if (new TicketViewActivity.ForegroundCheckTask().execute(new Context[]{this$1.this$0}).get().booleanValue()) {
                if (!(this$1.this$0.dialog2 == null || this$1.this$0.dialog2 == null)) {
                    if (this$1.this$0.dialog2.isShowing()) {
                        this$1.this$0.dialog2.cancel();
                    }
                }
                // The counter text is shown as current number over total, for example 1 / 20 with
                // QuesCounter 1 and 20 questions.
                this$1.this$0.txtQusCounter.setText(this$1.this$0.QuesCounter + " / " + this$1.this$0.questions.size());
                // The ticket is read before the game timer starts and the first question is read,
                // so the ticket is in place when play begins.
                this$1.this$0.readTicket();
                this$1.this$0.TotalGameTimerStart();
                this$1.this$0.readQuestion(this$1.this$0.QuesCounter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
