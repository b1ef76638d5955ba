/*
 * Connects the activity's fields and click handlers to views in its inflated layout. The
 * constructors look up each required view by ID, cast it to the field's type and store it on the
 * target. They also attach debouncing click listeners that call ivBack, ivCall and tvUsername.
 * unbind reverses this by nulling the fields and removing the listeners. Binding happens through
 * ButterKnife.bind(this) in onCreate, so setContentView must run before it.
 */
package com.valderex.laspotech.newTheme.classified;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class AllClassifiedItemDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, where a null value marks the bindings as already released.
     */
    private AllClassifiedItemDetailsActivity target;

    /**
     * Kept only so unbind can detach the click listeners set here.
     */
    private View tvUsernameView;
    private View ivBackView;
    private View ivCallView;

    @UiThread
    public AllClassifiedItemDetailsActivity_ViewBinding(AllClassifiedItemDetailsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllClassifiedItemDetailsActivity_ViewBinding(final AllClassifiedItemDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the ID is
        // missing from the layout or the view has another type. A layout change therefore fails at
        // bind time rather than later.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvClassifiedTitle = Utils.findRequiredViewAsType(source, R.id.tvClassifiedTitle, "field 'tvClassifiedTitle'", TextView.class);
        // The username view is both a field and a click target, so it is found once and then cast;
        // the description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.tvUsername, "field 'tvUsername' and method 'tvUsername'");
        target.tvUsername = Utils.castView(view, R.id.tvUsername, "field 'tvUsername'", TextView.class);
        tvUsernameView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread after handling the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvUsername();
            }
        });
        target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'tvUserMobile'", TextView.class);
        target.tvdescription = Utils.findRequiredViewAsType(source, R.id.tvdescription, "field 'tvdescription'", TextView.class);
        target.tvbrandname = Utils.findRequiredViewAsType(source, R.id.tvbrandname, "field 'tvbrandname'", TextView.class);
        target.tvfeatures = Utils.findRequiredViewAsType(source, R.id.tvfeatures, "field 'tvfeatures'", TextView.class);
        target.tvpurchaseyear = Utils.findRequiredViewAsType(source, R.id.tvpurchaseyear, "field 'tvpurchaseyear'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        target.pager_dots = Utils.findRequiredViewAsType(source, R.id.pager_dots, "field 'pager_dots'", LinearLayout.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);

        target.tvForeSale = Utils.findRequiredViewAsType(source, R.id.tvForeSale, "field 'tvForeSale'", TextView.class);
        target.tvFeature = Utils.findRequiredViewAsType(source, R.id.tvFeature, "field 'tvFeature'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
        target.tvPurchaseYear = Utils.findRequiredViewAsType(source, R.id.tvPurchaseYear, "field 'tvPurchaseYear'", TextView.class);
        target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);

        // The back and call views serve only their click handlers, so no target field is set; each
        // View is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCall, "method 'ivCall'");
        ivCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivCall();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AllClassifiedItemDetailsActivity target = this.target;
        // A second unbind call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views of the released layout.
        target.tvPrice = null;
        target.tvClassifiedTitle = null;
        target.tvUsername = null;
        target.tvUserMobile = null;
        target.tvdescription = null;
        target.tvbrandname= null;
        target.tvfeatures = null;
        target.tvpurchaseyear = null;
        target.tvLocation = null;
        target.pager_dots = null;

        target.tvTotalCount = null;
        target.tvCount = null;

        target.tvForeSale = null;
        target.tvFeature = null;
        target.tvBrand = null;
        target.tvPurchaseYear = null;
        target.tvLocationTitle = null;
        target.tvDesc = null;

        // Removing the listeners drops their references to target, which each anonymous listener
        // captures.
        tvUsernameView.setOnClickListener(null);
        tvUsernameView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivCallView.setOnClickListener(null);
        ivCallView = null;
    }
}
