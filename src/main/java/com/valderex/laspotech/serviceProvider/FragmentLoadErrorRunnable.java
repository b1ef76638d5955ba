/*
 * Puts the service-provider list fragment into its no-data state after a failed load. The progress
 * bar and the list are hidden, the no-data text is shown, the microphone icon is hidden, an error
 * toast is raised and the throwable's message is logged.
 */
package com.valderex.laspotech.serviceProvider;

import android.util.Log;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

final class FragmentLoadErrorRunnable implements Runnable {
    private final ServiceProviderFragment$4 owner;
    private final Throwable throwable;

    FragmentLoadErrorRunnable(ServiceProviderFragment$4 owner, Throwable throwable) {
        this.owner = owner;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        owner.fragment.ps_bar.setVisibility(View.GONE);
        owner.fragment.linLayNoData.setVisibility(View.VISIBLE);
        owner.fragment.ServiceProviderFragment_tvno_Data_availabe.setText(owner.fragment.preferenceManager.getJSONKeyStringObject("no_data"));
        owner.fragment.recyclerServiceProvider.setVisibility(View.GONE);
        // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
        owner.fragment.imgMic.setVisibility(View.INVISIBLE);
        Tools.toast(owner.fragment.requireActivity(), "" + owner.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        String error = throwable.getMessage();
        // The message is logged at debug level under the tag "error".
        Log.d("error", "onError: " + error);
    }
}
