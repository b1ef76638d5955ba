/*
 * Callback from the PIN lock dialog. After a successful unlock, it requests fine and coarse
 * location permissions with the location_per rationale text. It passes the result to a
 * LocationPermissionHandler that carries the captured title. A failed unlock does nothing.
 */
package com.valderex.laspotech.newTheme.homepage;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.pinLocker.LockPinDialogFragment;

public final class _$$Lambda$HomepageActivity$l66FM7YpyPdpAzfYSZIuHmkVjSI
        implements LockPinDialogFragment.LockInterface {
    public final HomepageActivity f$0;
    public final String f$1;

    public _$$Lambda$HomepageActivity$l66FM7YpyPdpAzfYSZIuHmkVjSI(HomepageActivity homepageActivity, String title) {
        this.f$0 = homepageActivity;
        this.f$1 = title;
    }

    @Override // com.valderex.laspotech.newTheme.pinLocker.LockPinDialogFragment.LockInterface
    public final void lockinter(boolean success) {
        HomepageActivity activity = this.f$0;
        if (success) {
            Permissions.check(activity,
                    new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"},
                    activity.getString(R.string.location_per), null,
                    new HomepageActivity.LocationPermissionHandler(activity, this.f$1));
        }
    }
}
