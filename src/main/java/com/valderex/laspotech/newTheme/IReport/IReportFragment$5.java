package com.valderex.laspotech.newTheme.IReport;

/**
 * Name of the getIReports subscriber of IReportFragment (its fifth anonymous class), as the split
 * helper _$$Lambda$IReportFragment$5$2$1$dnqLPlCnUtSNXfsxtl60SSQAkVo reaches the fragment through
 * it. The fragment itself keeps that subscriber inline.
 */
public class IReportFragment$5 {
    public final IReportFragment this$0;

    public IReportFragment$5(IReportFragment this$0) {
        this.this$0 = this$0;
    }
}
