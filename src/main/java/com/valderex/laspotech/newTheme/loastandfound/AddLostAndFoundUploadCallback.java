/*
 * Singleton callback for UploadLostFound. When an upload reports back, it reloads the lost and
 * found list if that list's fragment is the one on screen. The success flag and message are not
 * read, so the reload happens after any result.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.UploadLostFound;

public final class AddLostAndFoundUploadCallback implements UploadLostFound.UploadData {
    public static final AddLostAndFoundUploadCallback INSTANCE = new AddLostAndFoundUploadCallback();

    // Reloads the lost and found list if it is the visible fragment
    @Override
    public final void upload(boolean success, String resultMsg) {
        boolean assertionsOff = AddLostAndFoundActivity.$assertionsOff;
        Fragment fragment = Tools.getVisibleFragment();
        if (fragment != null) {
            try {
                // The type check keeps other screens from being touched. An exception from
                // callNetwork is printed and not passed on to the caller.
                if (fragment instanceof LostAndFoundFragment) {
                    ((LostAndFoundFragment) fragment).callNetwork();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
