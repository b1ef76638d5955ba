/*
 * Caps the number of lines an EditText shows by saving its text before every edit and putting that
 * text back whenever an edit pushes the line count past the limit.
 */
package com.valderex.laspotech.newTheme.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextLinesLimiter implements TextWatcher {

    private final EditText editText;
    private final int maxLines;
    private String lastValue = "";

    public EditTextLinesLimiter(final EditText editText, final int maxLines) {
        this.editText = editText;
        this.maxLines = maxLines;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        //need to override abstract method
    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (editText.getLineCount() > maxLines) {
            int selectionStart = editText.getSelectionStart();
            // Moves the cursor back one place. For example, a cursor at 12 becomes 11 and is then
            // limited to the restored text length.
            selectionStart--;
            editText.setText(lastValue);
            if (selectionStart >= editText.length()) {
                selectionStart = editText.length();
            }
            editText.setSelection(selectionStart);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // Runs before each edit, so lastValue holds the text that afterTextChanged restores.
        lastValue = s.toString();
    }
}
