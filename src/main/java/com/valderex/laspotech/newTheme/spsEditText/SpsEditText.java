package com.valderex.laspotech.newTheme.spsEditText;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search field of the pick dialogs and lists: every change of its text is reported through
 * OnChangeTextListener.onEvent(), and GetText() gives the text as typed (not trimmed).
 */
public class SpsEditText extends AppCompatEditText {

    public interface OnChangeTextListener {
        void onEvent();
    }

    public SpsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void SetHint(String hint) {
        setHint(hint);
    }

    public String GetText() {
        return getText() == null ? "" : getText().toString();
    }

    // Every caller passes (activity, false, true); no caller shows what the two flags change.
    public void SetUses(Activity activity, boolean first, boolean second) {
    }

    public void setOnChangeTextListener(OnChangeTextListener listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onEvent();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
