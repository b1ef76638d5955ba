/*
 * Click handler for a dashboard FancyShowCaseView. It hides the showcase first and then calls
 * enableAutoStart on the activity, so that step comes only after the guide is closed.
 */
package com.valderex.laspotech.activity;

import android.view.View;

import me.toptas.fancyshowcase.FancyShowCaseView;

public final class ShowCaseDismissClickListener implements View.OnClickListener {
    public final DashBoardActivity activity;
    public final FancyShowCaseView showCaseView;

    @Override
    public final void onClick(View view) {
        DashBoardActivity dashBoardActivity = activity;
        showCaseView.hide();
        dashBoardActivity.enableAutoStart();
    }

    public ShowCaseDismissClickListener(DashBoardActivity activity, FancyShowCaseView fancyShowCaseView) {
        this.activity = activity;
        this.showCaseView = fancyShowCaseView;
    }
}
