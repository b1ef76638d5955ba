/*
 * Binds the calendar and the person-count field into the booking dialog's fields and sends clicks
 * on the cancel and book buttons to its btn_cancel and btnbook methods. unbind nulls both fields,
 * detaches both listeners and clears the target, so calling it twice throws.
 */
package com.valderex.laspotech.newTheme.facility;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class BookFacilityDialogFragment_ViewBinding implements Unbinder {
    private BookFacilityDialogFragment target;

    /**
     * Both button views are kept only so unbind can detach their listeners.
     */
    private View view7f0a04cb;

    private View view7f0a04ef;

    @UiThread
    public BookFacilityDialogFragment_ViewBinding(final BookFacilityDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is of the wrong class.
        target.widget = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'widget'", MaterialCalendarView.class);
        target.et_persoon_count = Utils.findRequiredViewAsType(source, R.id.et_persoon_count, "field 'et_persoon_count'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btn_cancel'");
        view7f0a04cb = view;
        // The debouncing listener drops repeat clicks while one is being handled, so cancel and
        // book each run once per quick burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnbook, "method 'btnbook'");
        view7f0a04ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnbook();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BookFacilityDialogFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.widget = null;
        target.et_persoon_count = null;

        view7f0a04cb.setOnClickListener(null);
        view7f0a04cb = null;
        view7f0a04ef.setOnClickListener(null);
        view7f0a04ef = null;
    }
}
