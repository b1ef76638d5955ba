/*
 * Completion callback for a location settings check. If the settings are satisfied, it opens the
 * SOS fragment under the captured title. If the failure has status 6, it asks the system to show
 * the settings resolution with request code 356, so the outcome returns to the activity's
 * onActivityResult. Other failures, and a resolution that cannot start, end with no action.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.content.IntentSender;

import com.valderex.laspotech.newTheme.sos.SosFragment;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class _$$Lambda$HomepageActivity$atFksGsz7vLjYbcLpycdCAjLnJ0
        implements OnCompleteListener<LocationSettingsResponse> {
    public final HomepageActivity f$0;
    public final String f$1;

    public _$$Lambda$HomepageActivity$atFksGsz7vLjYbcLpycdCAjLnJ0(HomepageActivity homepageActivity, String title) {
        this.f$0 = homepageActivity;
        this.f$1 = title;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<LocationSettingsResponse> task) {
        HomepageActivity activity = this.f$0;
        String title = this.f$1;
        try {
            // getResult throws the ApiException when the check failed, so the fragment is added
            // only on success.
            task.getResult(ApiException.class);
            activity.addFrag(new SosFragment(), title);
        } catch (ApiException e) {
            // 6: the location settings can be fixed by asking the user
            if (e.getStatusCode() == 6) {
                try {
                    ((ResolvableApiException) e).startResolutionForResult(activity, 356);
                } catch (IntentSender.SendIntentException | ClassCastException ignored) {
                    // resolution could not be started; nothing else to do
                }
            }
        }
    }
}
