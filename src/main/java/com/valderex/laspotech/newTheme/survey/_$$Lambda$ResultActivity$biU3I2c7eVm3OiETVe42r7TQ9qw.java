/*
 * Runnable that stops the pull-to-refresh spinner on the ResultActivity it holds by calling
 * setRefreshing(false) on its refreshLayout.
 */
package com.valderex.laspotech.newTheme.survey;

public final class _$$Lambda$ResultActivity$biU3I2c7eVm3OiETVe42r7TQ9qw implements Runnable {
    public final ResultActivity activity;

    public _$$Lambda$ResultActivity$biU3I2c7eVm3OiETVe42r7TQ9qw(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public final void run() {
        this.activity.refreshLayout.setRefreshing(false);
    }
}
