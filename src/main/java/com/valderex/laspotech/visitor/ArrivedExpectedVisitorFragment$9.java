package com.valderex.laspotech.visitor;

import android.view.View;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;

/**
 * End-date field of the visitor list: opens the date picker from the shown start date, whose pick
 * goes to ArrivedExpectedEndDateSelectListener.
 */
public class ArrivedExpectedVisitorFragment$9 extends OnSingleClickListener {
    public final ArrivedExpectedVisitorFragment this$0;

    public ArrivedExpectedVisitorFragment$9(ArrivedExpectedVisitorFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSingleClick(View v) {
        new DateSelectDialogFragment(Tools.getFormattedDateYMD(this.this$0.arrivedVisitorFragmentTv_startDate.getText().toString()), false, false, true, new ArrivedExpectedEndDateSelectListener(this)).show(this.this$0.getChildFragmentManager(), "Select Date");
    }
}
