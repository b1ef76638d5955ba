/*
 * Connects StudentsByDepartmentFragment to its layout. The constructor looks up each view by id,
 * casts it into the matching fragment field, and routes the close button's click to the fragment's
 * imgClose method through a debouncing listener. unbind reverses this by clearing every field and
 * the click listener, and it may run only once.
 */
package com.valderex.laspotech.newTheme.studentbydepartment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class StudentsByDepartmentFragment_ViewBinding implements Unbinder {
    private StudentsByDepartmentFragment target;

    /**
     * Holds the close-button view so unbind can remove its click listener.
     */
    private View view7f0a07e9;

    @UiThread
    public StudentsByDepartmentFragment_ViewBinding(final StudentsByDepartmentFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing one of these ids fails here instead of
        // leaving a null field; the string names the field in that error.
        target.spinnerStream = Utils.findRequiredViewAsType(source, R.id.spinnerStream, "field 'spinnerStream'", AppCompatSpinner.class);
        target.tvStreamName = Utils.findRequiredViewAsType(source, R.id.tvStreamName, "field 'tvStreamName'", TextView.class);
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        View view;
        // The close button is looked up once and serves both as a field value and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        view7f0a07e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.noData, "field 'txt_nodata'", TextView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.rv_studentbydepartment = Utils.findRequiredViewAsType(source, R.id.rv_studentbydepartment, "field 'rv_studentbydepartment'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentsByDepartmentFragment target = this.target;
        // After the first unbind no target remains, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerStream = null;
        target.tvStreamName = null;
        target.relativeSearchCart = null;
        target.etSearch = null;
        target.imgClose = null;
        target.txt_nodata = null;
        target.linLayNoData = null;
        target.imgIcon = null;
        target.rv_studentbydepartment = null;

        // Detaching the listener drops its captured reference to the fragment.
        view7f0a07e9.setOnClickListener(null);
        view7f0a07e9 = null;
    }
}
