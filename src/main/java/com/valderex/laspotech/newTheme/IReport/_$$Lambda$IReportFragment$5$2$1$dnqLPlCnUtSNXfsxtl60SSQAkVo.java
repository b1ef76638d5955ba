/*
 * Handles a confirm click on a FincasysDialog by closing that dialog and then asking the
 * IReportFragment to delete the stored report by its id. Both the listener and the report are
 * fixed at construction, so each instance acts on one report.
 */
package com.valderex.laspotech.newTheme.IReport;

import com.valderex.laspotech.newTheme.newResponses.IReportResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

public final class _$$Lambda$IReportFragment$5$2$1$dnqLPlCnUtSNXfsxtl60SSQAkVo implements FincasysDialog.FincasysDialogListener {
    public final IReportFragment$5$2$1 f$0;
    public final IReportResponse.IReport f$1;

    public _$$Lambda$IReportFragment$5$2$1$dnqLPlCnUtSNXfsxtl60SSQAkVo(IReportFragment$5$2$1 listener, IReportResponse.IReport report) {
        this.f$0 = listener;
        this.f$1 = report;
    }

    @Override
    public final void onClick(FincasysDialog dialog) {
        IReportFragment$5$2$1 listener = this.f$0;
        IReportResponse.IReport report = this.f$1;
        // Throws NullPointerException before the dialog is touched if no listener was given.
        Objects.requireNonNull(listener);
        dialog.dismiss();
        // Reaches the enclosing fragment through the chain of anonymous listeners.
        listener.this$2.this$1.this$0.deleteIReport(report.getiReportId());
    }
}
