package com.valderex.laspotech.chat.groupSelector;

/**
 * Create-group failure on the UI thread: only logged, as the split helper
 * _$$Lambda$SelectMemberActivity$5$cf4zcCzliGglgIHxyBYKMKSkoew does.
 */
public final class CreateGroupErrorRunnable implements Runnable {
    private final Runnable runnable;

    public CreateGroupErrorRunnable(Throwable throwable) {
        this.runnable = new _$$Lambda$SelectMemberActivity$5$cf4zcCzliGglgIHxyBYKMKSkoew(throwable);
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
