/*
 * A stateless Runnable whose run does nothing; every use shares the single INSTANCE.
 */
package com.valderex.laspotech.newTheme.homepage;

public final class _$$Lambda$HomepageActivity$JRvZ0ARAnS9AChy5NbZcric1t_U
        implements Runnable {
    public static final _$$Lambda$HomepageActivity$JRvZ0ARAnS9AChy5NbZcric1t_U INSTANCE = new _$$Lambda$HomepageActivity$JRvZ0ARAnS9AChy5NbZcric1t_U();

    @Override // java.lang.Runnable
    public final void run() {
        // does nothing
    }
}
