package com.valderex.laspotech.visitor;

import android.view.View;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;

/**
 * Start-date field of the visitor list: opens the date picker, whose pick goes to
 * ArrivedExpectedStartDateSelectListener.
 */
public class ArrivedExpectedVisitorFragment$8 extends OnSingleClickListener {
    public final ArrivedExpectedVisitorFragment this$0;

    public ArrivedExpectedVisitorFragment$8(ArrivedExpectedVisitorFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSingleClick(View v) {
        new DateSelectDialogFragment("", false, false, true, new ArrivedExpectedStartDateSelectListener(this)).show(this.this$0.getChildFragmentManager(), "Select Date");
    }
}
