/*
 * Connects the lost-and-found fragment's layout to the fragment's fields and routes taps on six
 * views to fragment methods; unbind undoes all of it. The constructor looks up each id under the
 * source view and casts it to the field's type, failing at once if a view is absent or of another
 * type. The view910 to view918 fields keep only the clickable views, so unbind can detach their
 * listeners. unbind must follow the constructor and may run once; a second call throws.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LostAndFoundFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as already cleared.
     */
    private LostAndFoundFragment target;
    /**
     * These hold the clickable views only so unbind can remove their listeners. Their numbers do
     * not follow binding order: view910 is fab_add, view915 imgClose, view916 imgFilter, view917
     * linearLost, view914 linearFound, view918 linearAll.
     */
    private View view910;
    private View view914;
    private View view915;
    private View view916;
    private View view917;
    private View view918;

    /**
     * Runs on the UI thread with source as the root of the fragment's layout. Every lookup is
     * required, so an id missing from the layout aborts binding with an exception instead of
     * leaving a null field.
     */
    @UiThread
    public LostAndFoundFragment_ViewBinding(final LostAndFoundFragment target, View source) {
        this.target = target;
        // findRequiredView throws if the id is not found under source; the quoted description is
        // what names the field in that error.
        View view = Utils.findRequiredView(source, R.id.fragment_add_and_lost_rel_nodata, "field 'rel_nodata'");
        // castView throws if the found view is not a RelativeLayout, so a layout change to another
        // view type fails here rather than at first use.
        target.rel_nodata = Utils.castView(view, R.id.fragment_add_and_lost_rel_nodata, "field 'rel_nodata'", RelativeLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.fragment_add_and_lost_recy_list, "field 'recy_list'");
        target.recy_list = Utils.castView(view2, R.id.fragment_add_and_lost_recy_list, "field 'recy_list'", RecyclerView.class);
        // The description names both the field and the method because this one view fills fab_add
        // and also triggers add().
        View view3 = Utils.findRequiredView(source, R.id.fragment_add_and_lost_fab_add, "field 'fab_add' and method 'add'");
        target.fab_add = Utils.castView(view3, R.id.fragment_add_and_lost_fab_add, "field 'fab_add'", FloatingActionButton.class);
        // Kept so unbind can clear this listener later.
        this.view910 = view3;
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled, so a quick double tap does not call add() twice.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.add();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.fragment_add_and_lost_lin_ps_load, "field 'lin_ps_load'");
        target.lin_ps_load = Utils.castView(view4, R.id.fragment_add_and_lost_lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        View view5 = Utils.findRequiredView(source, R.id.fragment_add_and_lost_etSearch, "field 'etSearch'");
        target.etSearch = Utils.castView(view5, R.id.fragment_add_and_lost_etSearch, "field 'etSearch'", EditText.class);
        // Same pattern as fab_add: imgClose is both bound and wired to the fragment's imgClose()
        // method.
        View view6 = Utils.findRequiredView(source, R.id.fragment_add_and_lost_imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view6, R.id.fragment_add_and_lost_imgClose, "field 'imgClose'", ImageView.class);
        this.view915 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.fragment_add_and_lost_imgFilter, "field 'imgFilter' and method 'imgFilter'");
        target.imgFilter = Utils.castView(view7, R.id.fragment_add_and_lost_imgFilter, "field 'imgFilter'", ImageView.class);
        this.view916 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.imgFilter();
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.fragment_add_and_lost_relativeSearchCart, "field 'relativeSearchCart'");
        target.relativeSearchCart = Utils.castView(view8, R.id.fragment_add_and_lost_relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        View view9 = Utils.findRequiredView(source, R.id.fragment_add_and_lost_relativeFoundLost, "field 'relativeFoundLost'");
        target.relativeFoundLost = Utils.castView(view9, R.id.fragment_add_and_lost_relativeFoundLost, "field 'relativeFoundLost'", LinearLayout.class);
        // The linearLost, linearFound and linearAll views each call the fragment method of the
        // same name.
        View view10 = Utils.findRequiredView(source, R.id.fragment_add_and_lost_linearLost, "field 'linearLost' and method 'linearLost'");
        target.linearLost = Utils.castView(view10, R.id.fragment_add_and_lost_linearLost, "field 'linearLost'", LinearLayout.class);
        this.view917 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.linearLost();
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.fragment_add_and_lost_linearFound, "field 'linearFound' and method 'linearFound'");
        target.linearFound = Utils.castView(view11, R.id.fragment_add_and_lost_linearFound, "field 'linearFound'", LinearLayout.class);
        this.view914 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.linearFound();
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.fragment_add_and_lost_linearAll, "field 'linearAll' and method 'linearAll'");
        target.linearAll = Utils.castView(view12, R.id.fragment_add_and_lost_linearAll, "field 'linearAll'", LinearLayout.class);
        this.view918 = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.linearAll();
            }
        });
        // These views take no clicks, so one findRequiredViewAsType call does the lookup and the
        // cast, and no extra view reference is kept.
        target.tvLost = Utils.findRequiredViewAsType(source, R.id.addlostandfound_tvLost, "field 'tvLost'", TextView.class);
        target.tvFound = Utils.findRequiredViewAsType(source, R.id.addlostandfound_tvFound, "field 'tvFound'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_tvAll, "field 'tvAll'", TextView.class);
        target.fragment_add_and_lost_no_data = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_no_data, "field 'fragment_add_and_lost_no_data'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_imgIcon, "field 'imgIcon'", ImageView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_lost_rel_root, "field 'rel_root'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copies the target to a local before clearing the field, so the nulling below still has
        // it.
        LostAndFoundFragment target = this.target;
        // A second unbind fails loudly here instead of nulling fields that now belong to a later
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling every bound field stops the fragment from holding views after its layout has
        // gone.
        target.rel_nodata = null;
        target.recy_list = null;
        target.fab_add = null;
        target.lin_ps_load = null;
        target.etSearch = null;
        target.imgClose = null;
        target.imgFilter = null;
        target.relativeSearchCart = null;
        target.relativeFoundLost = null;
        target.linearLost = null;
        target.linearFound = null;
        target.linearAll = null;
        target.tvLost = null;
        target.tvFound = null;
        target.tvAll = null;
        target.fragment_add_and_lost_no_data = null;
        target.imgIcon = null;
        target.swipe = null;
        target.rel_root = null;
        // The anonymous listeners capture target, so leaving them on the views would keep the
        // fragment reachable from them.
        this.view910.setOnClickListener(null);
        this.view910 = null;
        this.view915.setOnClickListener(null);
        this.view915 = null;
        this.view916.setOnClickListener(null);
        this.view916 = null;
        this.view917.setOnClickListener(null);
        this.view917 = null;
        this.view914.setOnClickListener(null);
        this.view914 = null;
        this.view918.setOnClickListener(null);
        this.view918 = null;
    }
}
