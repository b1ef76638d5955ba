package com.valderex.laspotech.newTheme.autoCompleteEditText;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Supplies the view shown in the autocomplete popup, refreshes it for each query, and reports the
 * item the user taps through dispatchClick.
 */
public abstract class AutocompletePresenter<T> {
    private final Context context;
    private ClickListener clickListener;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /** Size of the popup in pixels or ViewGroup.LayoutParams constants. */
    public PopupDimensions getPopupDimensions() {
        return new PopupDimensions();
    }

    protected abstract View getView();

    /** Called with the EditText's current text each time it changes while it is not empty. */
    public abstract void onQuery(@Nullable CharSequence query);

    void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    protected final void dispatchClick(T item) {
        if (clickListener != null) {
            clickListener.onClick(item);
        }
    }

    interface ClickListener {
        void onClick(Object item);
    }

    public static class PopupDimensions {
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
