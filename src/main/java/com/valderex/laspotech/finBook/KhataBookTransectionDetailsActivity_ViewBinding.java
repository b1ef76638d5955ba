/*
 * Attaches the activity's view fields to their layout views by id and wires the update view's
 * click to the activity's tv_update method. unbind clears all of this. The one-argument
 * constructor searches the activity window's decor view. Utils.findRequiredViewAsType and castView
 * fail, naming the quoted field, when a view is missing or has another type. unbind may run only
 * once per binding, because a second call throws.
 */
package com.valderex.laspotech.finBook;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class KhataBookTransectionDetailsActivity_ViewBinding implements Unbinder {

    private KhataBookTransectionDetailsActivity target;

    /**
     * Kept so unbind can detach the click listener from the update view.
     */
    private View tvUpdateView;

    @UiThread
    public KhataBookTransectionDetailsActivity_ViewBinding(
            KhataBookTransectionDetailsActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public KhataBookTransectionDetailsActivity_ViewBinding(
            final KhataBookTransectionDetailsActivity target,
            View source) {
        this.target = target;

        View view;
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount,
                                                        "field 'et_amount'",
                                                        EditText.class);
        target.lin_camera = Utils.findRequiredViewAsType(source, R.id.lin_camera,
                                                         "field 'lin_camera'",
                                                         LinearLayout.class);
        target.recy_bill_image = Utils.findRequiredViewAsType(source, R.id.recy_bill_image,
                                                              "field 'recy_bill_image'",
                                                              RecyclerView.class);
        target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'",
                                                      EditText.class);
        target.tv_add_date = Utils.findRequiredViewAsType(source, R.id.tv_add_date,
                                                          "field 'tv_add_date'",
                                                          TextView.class);
        target.tv_delete_date = Utils.findRequiredViewAsType(source, R.id.tv_delete_date,
                                                             "field 'tv_delete_date'",
                                                             TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'tv_update'");
        target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'",
                                          TextView.class);
        tvUpdateView = view;
        // DebouncingOnClickListener ignores clicks that arrive together, so a quick double tap
        // starts tv_update once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_update();
            }
        });
        target.TvBill = Utils.findRequiredViewAsType(source, R.id.TvBill, "field 'TvBill'",
                                                     TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KhataBookTransectionDetailsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call fails the null check above.
        this.target = null;

        target.et_amount = null;
        target.lin_camera = null;
        target.recy_bill_image = null;
        target.et_note = null;
        target.tv_add_date = null;
        target.tv_delete_date = null;
        target.tv_update = null;
        target.TvBill = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        this.tvUpdateView.setOnClickListener(null);
        this.tvUpdateView = null;
    }
}
