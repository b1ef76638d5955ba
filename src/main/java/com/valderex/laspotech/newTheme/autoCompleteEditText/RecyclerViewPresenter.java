package com.valderex.laspotech.newTheme.autoCompleteEditText;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the suggestions as a vertical list; subclasses give the adapter and fill it in onQuery.
 */
public abstract class RecyclerViewPresenter<T> extends AutocompletePresenter<T> {

    public RecyclerViewPresenter(Context context) {
        super(context);
    }

    @Override
    protected View getView() {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(instantiateAdapter());
        return recyclerView;
    }

    protected abstract RecyclerView.Adapter instantiateAdapter();
}
