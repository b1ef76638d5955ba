/*
 * Permissions.check starts this screen with the missing permissions and stores the waiting handler
 * in Permissions.pendingHandler. onCreate asks the user, with the rationale dialog first when it
 * applies. The answer, or a Cancel in that dialog, reaches finishWith, which builds the denied
 * list, takes and clears the shared handler, closes the screen and then calls onGranted or
 * onDenied.
 */
package com.valderex.laspotech.newTheme.askPermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

/**
 * Invisible screen that shows the system permission request for Permissions.check, then passes
 * the answer to the waiting handler and closes. When the user refused before, the rationale text
 * (if any) is shown first. Declared in the manifest with a translucent theme.
 */
public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_RATIONALE = "rationale";
    private static final int REQUEST_CODE = 6739;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds only the permissions that were not yet granted; the loop below expects a non-null
        // array.
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        String rationale = getIntent().getStringExtra(EXTRA_RATIONALE);
        boolean showRationale = false;
        for (String permission : permissions) {
            // Because of the OR, one permission the user refused before is enough to show the
            // rationale; on a first request every call gives false.
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        if (rationale != null && showRationale) {
            // The dialog cannot be cancelled, so it ends only through a button; Cancel reports
            // every permission as denied by passing null results.
            new AlertDialog.Builder(this)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> finishWith(permissions, null))
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not compared, because this screen makes only one request.
        finishWith(permissions, grantResults);
    }

    private void finishWith(String[] permissions, int[] grantResults) {
        ArrayList<String> denied = new ArrayList<>();
        // An interrupted request can arrive with empty arrays; the intent's list is used instead,
        // and with no results every entry counts as denied.
        if (permissions.length == 0) {
            permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        }
        for (int i = 0; i < permissions.length; i++) {
            // A missing entry counts as denied; for example, [CAMERA, STORAGE] with [GRANTED,
            // DENIED] gives denied = [STORAGE].
            if (grantResults == null || i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionHandler handler = Permissions.pendingHandler;
        // Clearing it means each handler is called at most once and the next check starts fresh.
        Permissions.pendingHandler = null;
        finish();
        // When no handler is waiting, the answer is dropped.
        if (handler != null) {
            if (denied.isEmpty()) {
                handler.onGranted();
            } else {
                handler.onDenied(this, denied);
            }
        }
    }
}
