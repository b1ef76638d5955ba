/*
 * Runs a countdown on the main looper by reposting one runnable every 1000 ms. start resets
 * currentCount to startCount and posts the runnable. Each run shows the current number and
 * decrements it; at zero the run hides the view and calls the listener. cancel removes pending
 * runs and clears the animation, but leaves the view visible with its last number.
 */
package com.valderex.laspotech.KBG;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Counts down from startCount to 1 on a TextView, one number a second, playing the animation on
 * each number; then hides the view and tells the listener.
 */
public class CountDownAnimation {
    private final TextView textView;
    private final int startCount;
    private int currentCount;
    private Animation animation;
    private CountDownListener listener;
    /**
     * Bound to the main looper, so the runs and the view updates happen on the UI thread from
     * whatever thread start is called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // With startCount 3 the view shows 3, 2, 1 a second apart and hides one second after
            // 1; a startCount of 0 or less ends at once.
            if (currentCount > 0) {
                textView.setText(String.valueOf(currentCount));
                textView.setVisibility(View.VISIBLE);
                if (animation != null) textView.startAnimation(animation);
                currentCount--;
                handler.postDelayed(this, 1000);
            } else {
                textView.setVisibility(View.GONE);
                if (listener != null) listener.onCountDownEnd(CountDownAnimation.this);
            }
        }
    };

    public interface CountDownListener {
        void onCountDownEnd(CountDownAnimation animation);
    }

    public CountDownAnimation(TextView textView, int startCount) {
        this.textView = textView;
        this.startCount = startCount;
    }

    public void start() {
        // Removes any pending run first, so a second call to start restarts the countdown and does
        // not run two at once.
        handler.removeCallbacks(countDownRunnable);
        currentCount = startCount;
        handler.post(countDownRunnable);
    }

    public void cancel() {
        handler.removeCallbacks(countDownRunnable);
        textView.clearAnimation();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
        // The duration matches the 1000 ms step, so each number's animation fills its second.
        if (animation != null) animation.setDuration(1000);
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }
}
