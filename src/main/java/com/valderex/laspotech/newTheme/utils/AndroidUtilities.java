/*
 * Hides the soft keyboard using the window token of the view passed in. It does nothing when no
 * input method service is returned, and flag 0 adds no hide conditions.
 */
package com.valderex.laspotech.newTheme.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard helper working from any view of the window.
 */
public class AndroidUtilities {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
