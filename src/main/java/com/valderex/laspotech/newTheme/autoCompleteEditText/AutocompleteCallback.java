package com.valderex.laspotech.newTheme.autoCompleteEditText;

import android.text.Editable;

/**
 * Told by Autocomplete when the user picks a suggestion (the editable is the EditText's text, to be
 * changed as the pick requires; true means the pick was handled) and when the popup shows or hides.
 */
public interface AutocompleteCallback {
    boolean onPopupItemClicked(Editable editable, Object item);

    void onPopupVisibilityChanged(boolean shown);
}
