/*
 * Finds the clubs and societies RecyclerView in a ClubsAndSocietiesFragment's root view and stores
 * it in the fragment's field. unbind clears that field and the binder's own reference. Building
 * the binder throws if the view is missing or of another type.
 */
package com.valderex.laspotech.academics.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ClubsAndSocietiesFragment_ViewBinding implements Unbinder {
    private ClubsAndSocietiesFragment target;

    @UiThread
    public ClubsAndSocietiesFragment_ViewBinding(ClubsAndSocietiesFragment target, View source) {
        this.target = target;

        target.rvClubsAndSocieties = Utils.findRequiredViewAsType(source, R.id.rvClubsAndSocieties, "field 'rvClubsAndSocieties'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubsAndSocietiesFragment target = this.target;
        // A second unbind throws, because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvClubsAndSocieties = null;
    }
}
