/*
 * Builds a new NotificationTask for the captured activity on each run and executes it with an
 * empty argument array.
 */
package com.valderex.laspotech.newTheme.homepage;

public final class _$$Lambda$HomepageActivity$QUN6k23KmtYtgiJwDEUT11fyWjo
        implements Runnable {
    public final HomepageActivity f$0;

    public _$$Lambda$HomepageActivity$QUN6k23KmtYtgiJwDEUT11fyWjo(HomepageActivity homepageActivity) {
        this.f$0 = homepageActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new HomepageActivity.NotificationTask(this.f$0).execute(new Integer[0]);
    }
}
