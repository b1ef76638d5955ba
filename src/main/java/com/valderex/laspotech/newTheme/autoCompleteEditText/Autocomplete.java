/*
 * Builder collects the EditText, the presenter (required, because the constructor reads its view
 * and size), the callback, the background and the elevation. The constructor builds the popup and
 * registers this object as the text watcher. Each text change is handled in afterTextChanged,
 * which queries and shows the popup. A presenter click goes to the callback with block set, then
 * closes the popup.
 */
package com.valderex.laspotech.newTheme.autoCompleteEditText;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * Shows the presenter's suggestions in a popup under an EditText while it holds text, queried with
 * the whole text, and hides the popup when the text is empty. A tapped suggestion goes to the
 * callback with the EditText's editable, then the popup closes.
 */
public final class Autocomplete implements TextWatcher {
    private final EditText source;
    private final AutocompletePresenter<?> presenter;
    private final AutocompleteCallback callback;
    private final PopupWindow popup;
    /**
     * True only while the callback handles a picked item, so text changes made in that time are
     * ignored.
     */
    private boolean block;

    private Autocomplete(Builder builder) {
        source = builder.source;
        presenter = builder.presenter;
        callback = builder.callback;
        popup = new PopupWindow(source.getContext());
        popup.setBackgroundDrawable(builder.background);
        popup.setElevation(builder.elevation);
        popup.setOutsideTouchable(true);
        // Lets the popup work while the soft keyboard is shown.
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        AutocompletePresenter.PopupDimensions dimensions = presenter.getPopupDimensions();
        popup.setWidth(dimensions.width);
        popup.setHeight(dimensions.height);
        popup.setContentView(presenter.getView());
        // Runs on every close, including outside touches, empty text and item picks, so the
        // callback always hears about hiding.
        popup.setOnDismissListener(() -> {
            if (callback != null) callback.onPopupVisibilityChanged(false);
        });
        presenter.setClickListener(item -> {
            // The callback usually rewrites the text; that change must not reopen the popup.
            block = true;
            if (callback != null) callback.onPopupItemClicked(source.getText(), item);
            // block is reset before dismiss, so the following hidden report comes after the edit.
            // The callback's boolean result is not used.
            block = false;
            popup.dismiss();
        });
        source.addTextChangedListener(this);
    }

    public static Builder on(EditText source) {
        return new Builder(source);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (block) return;
        // Emptied text closes the popup and skips the query, so onQuery never sees an empty
        // string.
        if (s.length() == 0) {
            popup.dismiss();
            return;
        }
        // The whole text is queried on every change, even while the popup is already showing.
        presenter.onQuery(s);
        // Before the EditText is attached it has no window token, and showing a popup would throw;
        // the popup then waits for the next change.
        if (!popup.isShowing() && source.getWindowToken() != null) {
            popup.showAsDropDown(source);
            // Reported only when the popup goes from hidden to shown, not on every query.
            if (callback != null) callback.onPopupVisibilityChanged(true);
        }
    }

    public static final class Builder {
        private final EditText source;
        private float elevation;
        private Drawable background;
        private AutocompletePresenter<?> presenter;
        private AutocompleteCallback callback;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder with(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder with(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder with(AutocompletePresenter<?> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder with(AutocompleteCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Without a background or elevation the popup gets null and 0; the with overloads are told
         * apart only by argument type.
         */
        public Autocomplete build() {
            return new Autocomplete(this);
        }
    }
}
