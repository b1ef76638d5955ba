package com.valderex.laspotech.newTheme.IReport;

/**
 * Name of the UI-thread runnable that IReportFragment$5 posts for a reply.
 */
public class IReportFragment$5$2 {
    public final IReportFragment$5 this$1;

    public IReportFragment$5$2(IReportFragment$5 this$1) {
        this.this$1 = this$1;
    }
}
