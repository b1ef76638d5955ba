/*
 * Handles a failed request from the contacts screen. It logs the error message, stops the loading
 * indicator and toasts the localized no-connection text in the VariableBag.ERROR style.
 */
package com.valderex.laspotech.fragment;

import android.util.Log;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class ContactsFincasysErrorRunnable implements Runnable {
    private final ContactsFincasysFragment outer;
    private final Throwable th;

    public ContactsFincasysErrorRunnable(ContactsFincasysFragment outer, Throwable error) {
        this.outer = outer;
        this.th = error;
    }

    @Override
    public final void run() {
        // When th.getMessage() is null, the concatenation logs "onError: null".
        Log.e("retrofitCall", "onError: " + th.getMessage());
        this.outer.tools.stopLoading();
        Tools.toast(this.outer.getActivity(), this.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }

}
