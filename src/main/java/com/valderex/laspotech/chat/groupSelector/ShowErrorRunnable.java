package com.valderex.laspotech.chat.groupSelector;

/**
 * Add-member failure on the UI thread: only logged, as the split helper
 * _$$Lambda$SelectMemberActivity$4$Xl8ietTkb0_RN8rvz4noCNXaU9M does.
 */
public final class ShowErrorRunnable implements Runnable {
    private final Runnable runnable;

    public ShowErrorRunnable(Throwable throwable) {
        this.runnable = new _$$Lambda$SelectMemberActivity$4$Xl8ietTkb0_RN8rvz4noCNXaU9M(throwable);
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
