/*
 * Connects DailyVisitorsFragment to its inflated layout. The constructor looks up each view by id,
 * casts it to the field's type and assigns it to the fragment, then attaches debounced click
 * listeners that call imgClose() and fab_add_daily_visitor(). The two clickable views are kept so
 * that unbind can detach their listeners. unbind clears every field and listener, and only works
 * once.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class DailyVisitorsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private DailyVisitorsFragment target;

    /**
     * The close icon's view, held only so unbind can remove its click listener.
     */
    private View view7f0a07e9;

    /**
     * The add button's view, held only so unbind can remove its click listener.
     */
    private View view7f0a0716;

    /**
     * Each findRequiredView call throws with the given description when source lacks that id, so a
     * layout missing any of these views fails here at bind time rather than on first use.
     */
    @UiThread
    public DailyVisitorsFragment_ViewBinding(final DailyVisitorsFragment target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        view7f0a07e9 = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap on the close
        // icon does not run imgClose twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.imgFilter = Utils.findRequiredViewAsType(source, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txt_startDate, "field 'txtStartDate'", TextView.class);
        target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txt_endDate, "field 'txtEndDate'", TextView.class);
        target.ivRemoveFilter = Utils.findRequiredViewAsType(source, R.id.iv_remove_filter, "field 'ivRemoveFilter'", ImageView.class);
        target.filterHead = Utils.findRequiredViewAsType(source, R.id.filter_head, "field 'filterHead'", LinearLayout.class);
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
        target.psBar1 = Utils.findRequiredViewAsType(source, R.id.ps_bar1, "field 'psBar1'", ProgressBar.class);
        target.recy_visitro_list = Utils.findRequiredViewAsType(source, R.id.recy_visitro_list, "field 'recy_visitro_list'", RecyclerView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.fab_add_daily_visitor, "field 'fabAddDailyVisitor' and method 'fab_add_daily_visitor'");
        target.fabAddDailyVisitor = Utils.castView(view, R.id.fab_add_daily_visitor, "field 'fabAddDailyVisitor'", FloatingActionButton.class);
        view7f0a0716 = view;
        // Same debouncing for the add button, which keeps a double tap from starting the add
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fab_add_daily_visitor();
            }
        });
        target.relativeAddDailyVisitor = Utils.findRequiredViewAsType(source, R.id.relativeAddDailyVisitor, "field 'relativeAddDailyVisitor'", RelativeLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    }

    /**
     * Clears target before nulling the view fields, so a second call hits the check above and
     * throws IllegalStateException instead of running twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        DailyVisitorsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.imgClose = null;
        target.imgFilter = null;
        target.relativeSearchCart = null;
        target.txtStartDate = null;
        target.txtEndDate = null;
        target.ivRemoveFilter = null;
        target.filterHead = null;
        target.ps_bar = null;
        target.psBar1 = null;
        target.recy_visitro_list = null;
        target.tv_no_data = null;
        target.linLayNoData = null;
        target.swipe = null;
        target.fabAddDailyVisitor = null;
        target.relativeAddDailyVisitor = null;
        target.imgIcon = null;

        // Removing the listeners means the views no longer hold closures that reference the
        // fragment.
        view7f0a07e9.setOnClickListener(null);
        view7f0a07e9 = null;
        view7f0a0716.setOnClickListener(null);
        view7f0a0716 = null;
    }
}
