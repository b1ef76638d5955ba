/*
 * Connects SurveyFragment's view fields to the views in its inflated layout and routes clicks on
 * the close icon to imgClose(). The constructor looks up each id in source and fails with a
 * message naming the field if a view is missing or of the wrong type. unbind nulls every field,
 * detaches the click listener and may run only once.
 */
package com.valderex.laspotech.newTheme.survey;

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

public class SurveyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private SurveyFragment target;
    /**
     * Kept so unbind can remove the click listener it installs.
     */
    private View imgCloseView;

    @UiThread
    public SurveyFragment_ViewBinding(final SurveyFragment target, View source) {
        this.target = target;
        target.ReVoting = Utils.findRequiredViewAsType(source, R.id.Re_Voting,
                "field 'ReVoting'", RecyclerView.class);
        target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load,
                "field 'lin_ps_load'", LinearLayout.class);
        target.fragmentSurvey_noData = Utils.findRequiredViewAsType(source, R.id.fragmentSurvey_noData,
                "field 'fragmentSurvey_noData'", TextView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData,
                "field 'linLayNoData'", LinearLayout.class);
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart,
                "field 'relativeSearchCart'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch,
                "field 'etSearch'", EditText.class);
        // imgClose is both a bound field and a click target, so the view is found once and then
        // cast separately, with a message naming both uses.
        View view = Utils.findRequiredView(source, R.id.imgClose,
                "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap calls imgClose()
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.imgClose();
            }
        });
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon,
                "field 'imgIcon'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe,
                "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root,
                "field 'rel_root'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SurveyFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ReVoting = null;
        target.lin_ps_load = null;
        target.fragmentSurvey_noData = null;
        target.linLayNoData = null;
        target.relativeSearchCart = null;
        target.etSearch = null;
        target.imgClose = null;
        target.imgIcon = null;
        target.swipeRefreshLayout = null;
        target.rel_root = null;

        // Detaching the listener stops the view from holding the fragment through the anonymous
        // listener.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
