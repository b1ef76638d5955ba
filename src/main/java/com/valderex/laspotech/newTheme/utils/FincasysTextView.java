/*
 * Applies one of the bundled Open Sans typefaces to a TextView, picked by an integer XML attribute
 * and loaded from the app's assets. The constructors that take an AttributeSet call style(). That
 * method turns the integer into a font-name string resource, keeps the name in customFont and sets
 * the typeface from font/<name>.ttf. Building the view with only a Context skips this, so the
 * default typeface stays and customFont is null.
 */
package com.valderex.laspotech.newTheme.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valderex.laspotech.R;

@SuppressLint("all")
public class FincasysTextView extends TextView {
    /**
     * Holds the resolved font name after style() runs; null for views built with the Context-only
     * constructor.
     */
    public String customFont;

    private void style(Context context, AttributeSet attrs) {
        TypedArray attributeArray = null;
        attributeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        // Index 0 of the CustomFontTextView styleable; a missing attribute yields 0, which means
        // Regular.
        int fontStyle = attributeArray.getInteger(0, 0);
        int font = R.string.OpenSans_Regular;

        // Values with no case keep the Regular default assigned just above; 9, for instance, maps
        // to OpenSans_SemiBold.
        switch (fontStyle) {
            case 0:
                font = R.string.OpenSans_Regular;
                break;
            case 1:
                font = R.string.OpenSans_Bold;
                break;
            case 2:
                font = R.string.OpenSans_BoldItalic;
                break;
            case 3:
                font = R.string.OpenSans_ExtraBold;
                break;
            case 4:
                font = R.string.OpenSans_ExtraBoldItalic;
                break;
            case 5:
                font = R.string.OpenSans_Italic;
                break;
            case 6:
                font = R.string.OpenSans_Light;
                break;
            case 7:
                font = R.string.OpenSans_LightItalic;
                break;
            case 9:
                font = R.string.OpenSans_SemiBold;
                break;
            case 10:
                font = R.string.OpenSans_SemiBoldItalic;
                break;
        }
        // With a resource value N the asset path becomes font/N.ttf; if no such file is bundled,
        // createFromAsset throws a RuntimeException.
        customFont = getResources().getString(font);
        // Applying font
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/" + customFont + ".ttf");
        setTypeface(tf);
        // Recycled after the integer has been read; reading from it afterwards is not allowed.
        attributeArray.recycle();
    }

    /**
     * The marquee ellipsize scrolls only while the view is selected, which is why
     * setSelected(true) is the final step; a repeat limit of -1 means scroll forever.
     */
    public void setTextWithMarquee(String text) {
        setText(text);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setHorizontallyScrolling(true);
        setLines(1);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    public FincasysTextView(Context context) {
        super(context);
    }

    public FincasysTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context, attrs);
    }

    public FincasysTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        style(context, attrs);
    }
}
