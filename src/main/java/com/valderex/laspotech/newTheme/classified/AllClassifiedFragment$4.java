package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.ClassiFiedResponse;

import rx.Subscriber;

/**
 * The subscriber of AllClassifiedFragment.fillClassifiedRecyclerview. While the fragment is
 * visible, the answer and a failure go to their _$$Lambda$AllClassifiedFragment$4$ runnables on the
 * UI thread.
 */
public class AllClassifiedFragment$4 extends Subscriber<ClassiFiedResponse> {
    public final AllClassifiedFragment this$0;

    public AllClassifiedFragment$4(AllClassifiedFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        if (this.this$0.isVisible()) {
            this.this$0.requireActivity().runOnUiThread(new _$$Lambda$AllClassifiedFragment$4$9jHjVmHpfIn0K6pdG_amhXgq3To(this, error));
        }
    }

    @Override
    public void onNext(ClassiFiedResponse classiFiedResponse) {
        if (this.this$0.isVisible()) {
            this.this$0.requireActivity().runOnUiThread(new _$$Lambda$AllClassifiedFragment$4$MaGdd9UEXjmQTmLgsL2g_b9tcEc(this, classiFiedResponse));
        }
    }
}
