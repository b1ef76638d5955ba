/*
 * Wires an ImageViewFragment to its views. It fills the iv_post_img (a TouchImageView) and
 * iv_download fields from the given view and routes clicks on ivBack to the fragment's ivBack
 * method. The back view is kept so that unbind can null the fields and detach the listener; a
 * second unbind throws IllegalStateException.
 */
package com.valderex.laspotech.newTheme.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.TouchImageView;

public class ImageViewFragment_ViewBinding implements Unbinder {
    private ImageViewFragment target;

    /**
     * Kept only so unbind can remove the click listener; the back view is not stored on the
     * fragment.
     */
    private View ivBackView;

    @UiThread
    public ImageViewFragment_ViewBinding(final ImageViewFragment target, View source) {
        this.target = target;

        target.iv_post_img = Utils.findRequiredViewAsType(source, R.id.iv_post_img, "field 'iv_post_img'", TouchImageView.class);
        target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        ivBackView = view;
        // ButterKnife's debouncing listener ignores a click that follows too closely on one
        // already handled, so a quick double tap calls ivBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_post_img = null;
        target.iv_download = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
