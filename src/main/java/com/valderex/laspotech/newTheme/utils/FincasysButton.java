/*
 * A Button that loads an OpenSans typeface from the app's assets, picked by an integer attribute
 * from the CustomFontTextView styleable. It can also switch itself to endlessly scrolling
 * single-line marquee text. Only the two constructors that take an AttributeSet apply the font.
 * The context-only constructor skips style, so those buttons keep the default typeface.
 */
package com.valderex.laspotech.newTheme.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.valderex.laspotech.R;

@SuppressLint("AppCompatCustomView")
public class FincasysButton extends Button {
    /**
     * Font file name without folder or extension. It is set only by style, so it stays null for
     * buttons built from a Context alone.
     */
    public String customFont;

    public FincasysButton(final Context context) {
        super(context);
    }

    public FincasysButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        style(context, attrs);
    }

    public FincasysButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        style(context, attrs);
    }

    private void style(final Context context, final AttributeSet attr) {
        final TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.CustomFontTextView);
        // Reads index 0 of the styleable. When the attribute is absent it defaults to 0, which
        // maps to the regular face.
        final int fontName = typedArray.getInteger(0, 0);

        switch (fontName) {
            case 0:
                customFont = getResources().getString(R.string.OpenSans_Regular);
                break;
            case 1:
                customFont = getResources().getString(R.string.OpenSans_Bold);
                break;
            case 2:
                customFont = getResources().getString(R.string.OpenSans_BoldItalic);
                break;
            case 3:
                customFont = getResources().getString(R.string.OpenSans_ExtraBold);
                break;
            case 4:
                customFont = getResources().getString(R.string.OpenSans_ExtraBoldItalic);
                break;
            case 5:
                customFont = getResources().getString(R.string.OpenSans_Italic);
                break;
            case 6:
                customFont = getResources().getString(R.string.OpenSans_Light);
                break;
            case 7:
                customFont = getResources().getString(R.string.OpenSans_LightItalic);
                break;
            // Value 8 has no case here, so it falls to the default regular face, as does any value
            // outside 0 to 10.
            case 9:
                customFont = getResources().getString(R.string.OpenSans_SemiBold);
                break;
            case 10:
                customFont = getResources().getString(R.string.OpenSans_SemiBoldItalic);
                break;
            default:
                customFont = getResources().getString(R.string.OpenSans_Regular);
        }

        // Resolves to font/<name>.ttf under assets. createFromAsset throws if no such file exists,
        // which would fail view inflation.
        final Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/" + customFont + ".ttf");
        setTypeface(tf);
        // Recycled only after the last read from the array, as TypedArray requires.
        typedArray.recycle();
    }

    public void setTextWithMarquee(String text) {
        setText(text);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setHorizontallyScrolling(true);
        setLines(1);
        // A repeat limit of -1 makes the marquee scroll without end.
        setMarqueeRepeatLimit(-1);
        // A marquee scrolls only while the view is selected, so this call is what starts the
        // animation.
        setSelected(true);
    }
}
