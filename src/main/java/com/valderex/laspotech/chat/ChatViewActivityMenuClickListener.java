/*
 * Handles a choice from the bottom-sheet pick menu. It dismisses the sheet held by
 * callback.this$0, then requests the permissions that choice needs through Permissions.check,
 * giving each case its own callback object. Indices 0 to 4 map to camera, camera plus storage,
 * storage, location and contacts. Any other index only dismisses the sheet.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class ChatViewActivityMenuClickListener implements BottomSheetMenuPickFragment.BottomMenuInterface {
    public final ChatViewActivity$9 callback;
    
    public ChatViewActivityMenuClickListener(final ChatViewActivity$9 callback) {
        this.callback = callback;
    }
    
    @Override()
    public final void click(int which) {
        final ChatViewActivity$9 callback = this.callback;
        // dismissAllowingStateLoss lets the dismiss go ahead even after the activity state has
        // been saved.
        callback.this$0.bottomSheetDialog.dismissAllowingStateLoss();
        if (which == 0) {
            // Only the camera and contacts requests pass a rationale string; the other requests
            // pass null.
            Permissions.check(callback.this$0, "android.permission.CAMERA", callback.this$0.getString(R.string.camera_per), new ChatViewActivity$9$1(callback));
        } else {
            if (which == 1) {
                Permissions.check(callback.this$0, new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new ChatViewActivity$9$2(callback));
            } else {
                if (which == 2) {
                    Permissions.check(callback.this$0, new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new ChatViewActivity$9$3(callback));
                } else {
                    if (which == 3) {
                        Permissions.check(callback.this$0, new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, null, null, new ChatViewActivity$9$4(callback));
                    } else {
                        if (which == 4) {
                            Permissions.check(callback.this$0, new String[] {"android.permission.READ_CONTACTS"}, callback.this$0.getString(R.string.contact_per), null, new ChatViewActivity$9$5(callback));
                        }
                    }
                }
            }
        }
    }
}
