/*
 * Cuts text longer than a set length and appends a tappable label; tapping it swaps in the full
 * string. The cut length is read only when setContent runs, so setTextMaxLength must be called
 * before it. The label color is read each time the span draws, so it can change after setContent
 * and show on the next redraw.
 */
package com.valderex.laspotech.newTheme.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * TextView for long messages: text longer than the maximum length shows cut, followed by a
 * "See more" link that reveals the whole text.
 */
public class SeeMoreTextView extends AppCompatTextView {
    /**
     * Characters kept before the label. Content of this length or shorter shows in full.
     */
    private int textMaxLength = 250;
    private int seeMoreTextColor = Color.BLUE;

    public SeeMoreTextView(Context context) {
        super(context);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextMaxLength(int maxLength) {
        this.textMaxLength = maxLength;
    }

    /**
     * Takes a color resource id.
     */
    public void setSeeMoreTextColor(int colorRes) {
        // Stores the resolved color value, not the resource id, because updateDrawState needs a
        // color.
        this.seeMoreTextColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setContent(String content) {
        // Null or short text skips the span. With the default 250, a 250-character string shows
        // whole, while a 251-character one is cut to 250 characters plus "... See more".
        if (content == null || content.length() <= textMaxLength) {
            setText(content);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content.substring(0, textMaxLength));
        builder.append("... ");
        // Marks where the label begins, so the span covers only the label and not the ellipsis.
        int start = builder.length();
        builder.append("See more");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Replaces the spanned text with the full string, which also removes the link.
                setText(content);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(seeMoreTextColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
        // Without LinkMovementMethod the ClickableSpan gets no taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
