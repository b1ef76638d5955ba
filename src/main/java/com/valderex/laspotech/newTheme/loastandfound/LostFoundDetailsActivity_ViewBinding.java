/*
 * Connects LostFoundDetailsActivity's @BindView fields and @OnClick methods to views in its
 * layout, and undoes that on unbind. The constructor looks up each view by id, casts it to the
 * field's type and stores it in the activity. It also attaches click listeners that call
 * btn_delete, btn_chat and fabEditLostFound. The three clickable views are kept here so unbind can
 * remove their listeners after clearing the activity's fields.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LostFoundDetailsActivity_ViewBinding implements Unbinder {
    private LostFoundDetailsActivity target;

    /**
     * These clickable views are kept only so unbind can detach their listeners; the matching
     * fields in the activity are nulled separately.
     */
    private View deleteButtonView;

    private View chatButtonView;

    private View editFabView;

    @UiThread
    public LostFoundDetailsActivity_ViewBinding(LostFoundDetailsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LostFoundDetailsActivity_ViewBinding(final LostFoundDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted text names the field in that error.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.lost_found_activity_iv_img, "field 'iv_img'", PorterShapeImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.lost_found_activity_tv_title, "field 'tv_title'", TextView.class);
        target.addlostandfound_tvItem = Utils.findRequiredViewAsType(source, R.id.addlostandfound_tvItem, "field 'addlostandfound_tvItem'", TextView.class);
        target.addlostandfound_tvName = Utils.findRequiredViewAsType(source, R.id.addlostandfound_tvName, "field 'addlostandfound_tvName'", TextView.class);
        target.addlostandfound_tvmobile = Utils.findRequiredViewAsType(source, R.id.addlostandfound_tvmobile, "field 'addlostandfound_tvmobile'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.lost_found_activity_tv_desc, "field 'tv_desc'", TextView.class);
        target.addlostandfound_tvdescription = Utils.findRequiredViewAsType(source, R.id.addlostandfound_tvdescription, "field 'addlostandfound_tvdescription'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.lost_found_activity_tv_name, "field 'tv_name'", TextView.class);
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.lost_found_activity_tv_mobile, "field 'tv_mobile'", TextView.class);
        // Clickable views are first found as a plain View so that the same reference can be cast
        // into the field, given the listener and kept for unbind.
        view = Utils.findRequiredView(source, R.id.lost_found_activity_btn_delete, "field 'btn_delete' and method 'btn_delete'");
        target.btn_delete = Utils.castView(view, R.id.lost_found_activity_btn_delete, "field 'btn_delete'", Button.class);
        deleteButtonView = view;
        // DebouncingOnClickListener drops a click that arrives right after one it has just
        // handled, so a quick double tap on delete opens one dialog, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_delete();
            }
        });
        view = Utils.findRequiredView(source, R.id.lost_found_activity_btn_chat, "field 'btn_chat' and method 'btn_chat'");
        target.btn_chat = Utils.castView(view, R.id.lost_found_activity_btn_chat, "field 'btn_chat'", Button.class);
        chatButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_chat();
            }
        });
        view = Utils.findRequiredView(source, R.id.lost_found_activity_fabEditLostFound, "field 'fabEditLostFound' and method 'fabEditLostFound'");
        target.fabEditLostFound = Utils.castView(view, R.id.lost_found_activity_fabEditLostFound, "field 'fabEditLostFound'", FloatingActionButton.class);
        editFabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fabEditLostFound();
            }
        });
        target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", FincasysTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LostFoundDetailsActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.tv_title = null;
        target.addlostandfound_tvItem = null;
        target.addlostandfound_tvName = null;
        target.addlostandfound_tvmobile = null;
        target.tv_desc = null;
        target.addlostandfound_tvdescription = null;
        target.tv_name = null;
        target.tv_mobile = null;
        target.btn_delete = null;
        target.btn_chat = null;
        target.fabEditLostFound = null;
        target.tv_details = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // click callbacks.
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
        chatButtonView.setOnClickListener(null);
        chatButtonView = null;
        editFabView.setOnClickListener(null);
        editFabView = null;
    }
}
