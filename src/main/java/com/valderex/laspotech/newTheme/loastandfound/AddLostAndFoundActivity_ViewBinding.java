/*
 * Wires AddLostAndFoundActivity to its layout: each bound field is looked up by id, checked for
 * type and assigned, and the four tappable views get click listeners that call the matching
 * activity method. The one-argument constructor binds against the window's decor view, while the
 * other binds against any given root. unbind reverses all of this and can run only once, because a
 * second call throws.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class AddLostAndFoundActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AddLostAndFoundActivity target;
    /**
     * This and the next three are kept only so unbind can detach the listeners attached here.
     */
    private View btnSubmitView;
    private View tvLostView;
    private View tvFoundView;
    private View addPicView;
    @UiThread
    public AddLostAndFoundActivity_ViewBinding(AddLostAndFoundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLostAndFoundActivity_ViewBinding(final AddLostAndFoundActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.et_what = Utils.findRequiredViewAsType(source, R.id.addlostandfound_et_what, "field 'et_what'", EditText.class);
        target.et_where = Utils.findRequiredViewAsType(source, R.id.addlostandfound_et_where, "field 'et_where'", EditText.class);
        // A plain lookup followed by castView is used here because the untyped view is also needed
        // for the click listener.
        View view = Utils.findRequiredView(source, R.id.addlostandfound_btn_sub_mit, "field 'btn_sub_mit' and method 'btn_sub_mit'");
        target.btn_sub_mit = Utils.castView(view, R.id.addlostandfound_btn_sub_mit, "field 'btn_sub_mit'", Button.class);
        btnSubmitView = view;
        // DebouncingOnClickListener drops a click that arrives too soon after one already handled,
        // so a quick double tap does not run btn_sub_mit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_sub_mit();
            }
        });
        view = Utils.findRequiredView(source, R.id.addlostandfound_tvLost, "field 'tvLost' and method 'tvLost'");
        target.tvLost = Utils.castView(view, R.id.addlostandfound_tvLost, "field 'tvLost'", TextView.class);
        tvLostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvLost();
            }
        });
        view = Utils.findRequiredView(source, R.id.addlostandfound_tvFound, "field 'addlostandfound_tvFound' and method 'addlostandfound_tvFound'");
        target.addlostandfound_tvFound = Utils.castView(view, R.id.addlostandfound_tvFound, "field 'addlostandfound_tvFound'", TextView.class);
        tvFoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addlostandfound_tvFound();
            }
        });
        target.addlostandfound_tvOR = Utils.findRequiredViewAsType(source, R.id.addlostandfound_tvOR, "field 'addlostandfound_tvOR'", TextView.class);
        target.addlostandfound_llDetails = Utils.findRequiredViewAsType(source, R.id.addlostandfound_llDetails, "field 'addlostandfound_llDetails'", LinearLayout.class);
        // The image view both holds the photo preview and opens the add-picture dialog.
        view = Utils.findRequiredView(source, R.id.addlostandfound_iv_add_pic, "field 'iv_add_pic' and method 'addPic'");
        target.iv_add_pic = Utils.castView(view, R.id.addlostandfound_iv_add_pic, "field 'iv_add_pic'", PorterShapeImageView.class);
        addPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPic();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLostAndFoundActivity target = this.target;
        // Fails loudly on a second unbind rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.et_what = null;
        target.et_where = null;
        target.btn_sub_mit = null;
        target.tvLost = null;
        target.addlostandfound_tvFound = null;
        target.addlostandfound_tvOR = null;
        target.addlostandfound_llDetails = null;
        target.iv_add_pic = null;
        // Listeners are detached before the view references are dropped, so the views no longer
        // hold anonymous listeners that reference the activity.
        this.btnSubmitView.setOnClickListener(null);
        this.btnSubmitView = null;
        this.tvLostView.setOnClickListener(null);
        this.tvLostView = null;
        this.tvFoundView.setOnClickListener(null);
        this.tvFoundView = null;
        this.addPicView.setOnClickListener(null);
        this.addPicView = null;
    }
}
