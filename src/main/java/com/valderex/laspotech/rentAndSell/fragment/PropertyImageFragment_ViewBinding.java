/*
 * Connects the fragment to its inflated layout: each field is looked up by id and cast to its view
 * type. Four views get click listeners that forward to the fragment's btnContinue,
 * iv_add_more_img, tvLater and imgAddPhotos methods. The fragment triggers this through
 * ButterKnife.bind in onCreateView. The clicked views are kept so that unbind can detach their
 * listeners, then null every bound field, and unbind may run only once.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class PropertyImageFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null marks the bindings as already released.
     */
    private PropertyImageFragment target;
    /**
     * Each of these four holds a view that has a click listener, kept only so unbind can remove
     * that listener.
     */
    private View view7f0a04a8;
    private View view7f0a088f;
    private View view7f0a1162;
    private View view7f0a07e0;

    @UiThread
    public PropertyImageFragment_ViewBinding(final PropertyImageFragment target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the id is absent from the layout, and castView
        // likewise fails if the view is not the expected type.
        view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'btnContinue'");
        target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
        view7f0a04a8 = view;
        // The debouncing listener ignores clicks arriving in quick succession, so a double tap
        // does not run the handoff twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnContinue();
            }
        });

        target.lin_add_photo = Utils.findRequiredViewAsType(source, R.id.lin_add_photo, "field 'lin_add_photo'", LinearLayout.class);
        target.recy_photo = Utils.findRequiredViewAsType(source, R.id.recy_photo, "field 'recy_photo'", RecyclerView.class);
        target.cb_status_agent = Utils.findRequiredViewAsType(source, R.id.cb_status_agent, "field 'cb_status_agent'", CheckBox.class);

        view = Utils.findRequiredView(source, R.id.iv_add_more_img, "field 'iv_add_more_img' and method 'iv_add_more_img'");
        target.iv_add_more_img = Utils.castView(view, R.id.iv_add_more_img, "field 'iv_add_more_img'", ImageView.class);
        view7f0a088f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_add_more_img();
            }
        });

        target.TvAcceptFormateAre = Utils.findRequiredViewAsType(source, R.id.TvAcceptFormateAre, "field 'TvAcceptFormateAre'", FincasysTextView.class);
        target.tvPriceExpect = Utils.findRequiredViewAsType(source, R.id.tvPriceExpect, "field 'tvPriceExpect'", FincasysTextView.class);
        target.TvDiscription = Utils.findRequiredViewAsType(source, R.id.TvDiscription, "field 'TvDiscription'", FincasysTextView.class);

        view = Utils.findRequiredView(source, R.id.tvLater, "field 'tvLater' and method 'tvLater'");
        target.tvLater = Utils.castView(view, R.id.tvLater, "field 'tvLater'", FincasysTextView.class);
        view7f0a1162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvLater();
            }
        });
        // imgAddPhotos gets no field here, only a click listener.
        view = Utils.findRequiredView(source, R.id.imgAddPhotos, "method 'imgAddPhotos'");
        view7f0a07e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgAddPhotos();
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        PropertyImageFragment target = this.target;
        // A second call throws here instead of failing on views that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnContinue = null;
        target.lin_add_photo = null;
        target.recy_photo = null;
        target.cb_status_agent = null;
        target.iv_add_more_img = null;
        target.TvAcceptFormateAre = null;
        target.tvPriceExpect = null;
        target.TvDiscription = null;
        target.tvLater = null;

        // Detaching the listeners stops the released views from calling back into the fragment.
        view7f0a04a8.setOnClickListener(null);
        view7f0a04a8 = null;
        view7f0a088f.setOnClickListener(null);
        view7f0a088f = null;
        view7f0a1162.setOnClickListener(null);
        view7f0a1162 = null;
        view7f0a07e0.setOnClickListener(null);
        view7f0a07e0 = null;
    }
}
