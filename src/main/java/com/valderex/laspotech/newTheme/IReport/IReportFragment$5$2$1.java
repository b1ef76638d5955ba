package com.valderex.laspotech.newTheme.IReport;

/**
 * Name of the row click listener (IReportAdapter.OnClickListener) set by IReportFragment$5$2; its
 * delete confirmation is _$$Lambda$IReportFragment$5$2$1$dnqLPlCnUtSNXfsxtl60SSQAkVo.
 */
public class IReportFragment$5$2$1 {
    public final IReportFragment$5$2 this$2;

    public IReportFragment$5$2$1(IReportFragment$5$2 this$2) {
        this.this$2 = this$2;
    }
}
