// Stand-in for me.toptas.fancyshowcase:fancyshowcaseview (not served by the registry): FancyShowCaseView
// as a plain dimmed overlay over the activity's content showing the title or the custom layout, with no
// spotlight on the focused view. show() adds it, hide() removes it and tells the DismissListener;
// with closeOnTouch (the default) a tap on the overlay hides it.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.toptas.fancyshowcase.listener.DismissListener;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class FancyShowCaseView extends FrameLayout {
    private final Activity activity;
    private String title;
    private int customViewRes;
    private OnViewInflateListener viewInflateListener;
    private boolean closeOnTouch = true;
    private DismissListener dismissListener;

    FancyShowCaseView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void show() {
        if (getParent() != null) {
            return;
        }
        setBackgroundColor(Color.parseColor("#B3000000"));
        setClickable(true);
        if (customViewRes != 0) {
            View view = LayoutInflater.from(activity).inflate(customViewRes, this, false);
            addView(view);
            if (viewInflateListener != null) {
                viewInflateListener.onViewInflated(view);
            }
        } else if (title != null) {
            TextView text = new TextView(activity);
            text.setText(title);
            text.setTextColor(Color.WHITE);
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (closeOnTouch) {
            setOnClickListener(v -> hide());
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
    }

    public static class Builder {
        private final FancyShowCaseView view;

        public Builder(Activity activity) {
            view = new FancyShowCaseView(activity);
        }

        public Builder title(String title) {
            view.title = title;
            return this;
        }

        /**
         * The overlay does not cut out the view; kept for the caller's chain.
         */
        public Builder focusOn(View focusView) {
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            view.customViewRes = layoutResource;
            view.viewInflateListener = listener;
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            view.closeOnTouch = closeOnTouch;
            return this;
        }

        public Builder dismissListener(DismissListener dismissListener) {
            view.dismissListener = dismissListener;
            return this;
        }

        public FancyShowCaseView build() {
            return view;
        }
    }
}
