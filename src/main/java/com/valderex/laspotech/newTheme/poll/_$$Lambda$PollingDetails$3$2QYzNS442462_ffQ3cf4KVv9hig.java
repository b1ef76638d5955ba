/*
 * Handles the answer to a vote submission: the loader stops first in every case. A success status
 * toasts the server message with type 2 and fetches the options again with false; any other status
 * toasts the message with type 1 and leaves the options as they are.
 */
package com.valderex.laspotech.newTheme.poll;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$PollingDetails$3$2QYzNS442462_ffQ3cf4KVv9hig implements Runnable {
    public final PollingDetails$3 owner;
    public final CommonResponse f$1;

    public _$$Lambda$PollingDetails$3$2QYzNS442462_ffQ3cf4KVv9hig(PollingDetails$3 pollingDetails$3, CommonResponse commonResponse) {
        this.owner = pollingDetails$3;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        PollingDetails$3 pollingDetails$3 = this.owner;
        CommonResponse commonResponse = this.f$1;
        pollingDetails$3.outer.tools.stopLoading();
        new Gson().toJson(commonResponse);
        if (commonResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            Tools.toast(pollingDetails$3.outer.getActivity(), commonResponse.getMessage(), 2);
            // Passing false keeps the already-submitted toast from showing right after the success
            // toast.
            pollingDetails$3.outer.getOptions(false);
            return;
        }
        Tools.toast(pollingDetails$3.outer.getActivity(), commonResponse.getMessage(), 1);
    }
}
