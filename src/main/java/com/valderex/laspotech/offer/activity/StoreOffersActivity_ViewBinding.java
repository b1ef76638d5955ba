/*
 * Finds each required view by id under a root view and stores it in StoreOffersActivity's matching
 * field. It wires the back arrow, search close icon and back-to-top icon to ivBack(), imgClose()
 * and imgTop() through debounced listeners. unbind() undoes this once: it nulls every field,
 * detaches all three listeners and forgets the target, and a second call fails.
 */
package com.valderex.laspotech.offer.activity;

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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

/**
 * Binds StoreOffersActivity's fields to layout views and routes clicks on the back arrow, the
 * search close icon and the back-to-top icon to ivBack(), imgClose() and imgTop().
 */
public class StoreOffersActivity_ViewBinding implements Unbinder {
    private StoreOffersActivity target;

    private View ivBackView;
    private View imgCloseView;
    private View imgTopView;

    @UiThread
    public StoreOffersActivity_ViewBinding(StoreOffersActivity target) {
        // Uses the window's decor view as the root so every view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreOffersActivity_ViewBinding(final StoreOffersActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field if the id is absent or the view has
        // another type, so a layout mismatch shows up at bind time.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        // The layout id is tv_no_data but the field is tvNoData; the description string names the
        // field so an error points to the Java side.
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.ivStoreImage = Utils.findRequiredViewAsType(source, R.id.ivStoreImage, "field 'ivStoreImage'", ImageView.class);
        target.rvStoreOffer = Utils.findRequiredViewAsType(source, R.id.rvStoreOffer, "field 'rvStoreOffer'", RecyclerView.class);
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
        target.progressStoreOffer = Utils.findRequiredViewAsType(source, R.id.progressStoreOffer, "field 'progressStoreOffer'", ProgressBar.class);
        target.progressLoadMore = Utils.findRequiredViewAsType(source, R.id.progressLoadMore, "field 'progressLoadMore'", ProgressBar.class);
        target.relLayData = Utils.findRequiredViewAsType(source, R.id.relLayData, "field 'relLayData'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        // The back arrow is only a click target with no field, so its view is kept only in
        // ivBackView for unbind.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        ivBackView = view;
        // The debouncing listener ignores taps repeated before the first is handled, so a quick
        // burst calls each handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack();
            }
        });
        // The close icon is both a field and a click target, so it is found once, cast for the
        // field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        // The top icon is handled the same way: one lookup, one cast for the field, one stored
        // reference for unbind.
        view = Utils.findRequiredView(source, R.id.imgTop, "field 'imgTop' and method 'imgTop'");
        target.imgTop = Utils.castView(view, R.id.imgTop, "field 'imgTop'", ImageView.class);
        imgTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgTop();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreOffersActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw rather than touch released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIcon = null;
        target.linLayNoData = null;
        target.tvNoData = null;
        target.ivStoreImage = null;
        target.rvStoreOffer = null;
        target.tvCategoryName = null;
        target.progressStoreOffer = null;
        target.progressLoadMore = null;
        target.relLayData = null;
        target.etSearch = null;
        target.relativeSearchCart = null;
        target.imgClose = null;
        target.imgTop = null;

        // Detaching each listener drops the view's reference to the activity held by its anonymous
        // class.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        imgTopView.setOnClickListener(null);
        imgTopView = null;
    }
}
