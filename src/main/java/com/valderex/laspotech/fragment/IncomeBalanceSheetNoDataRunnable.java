/*
 * Sets the income fragment's no-data label to the localized "no_data" text; it changes only the
 * text, not the label's visibility.
 */
package com.valderex.laspotech.fragment;

public final class IncomeBalanceSheetNoDataRunnable implements Runnable {
    private final IncomeBalanceSheetFragment outer;

    public IncomeBalanceSheetNoDataRunnable(IncomeBalanceSheetFragment outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        this.outer.tv_no_data.setText(this.outer.preferenceManager.getJSONKeyStringObject("no_data"));
    }

}
