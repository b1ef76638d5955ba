package com.valderex.laspotech.newTheme.askPermission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Callback of Permissions.check: onGranted runs once every asked permission is held; onDenied gets
 * those the user refused. The static helpers cover the camera and storage pair used for photos.
 */
public abstract class PermissionHandler {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 1 when camera and storage are both held, 2 when only the camera is missing, 3 when only
     * storage is missing, 0 when both are missing.
     */
    public static int hasCameraAndStoragePermission(Context context) {
        boolean camera = granted(context, Manifest.permission.CAMERA);
        boolean storage = granted(context, Manifest.permission.READ_EXTERNAL_STORAGE) && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (camera && storage) {
            return 1;
        }
        if (storage) {
            return 2;
        }
        return camera ? 3 : 0;
    }

    /**
     * 1 when both storage permissions are held, else 0.
     */
    public static int hasexternalStoragePermission(Context context) {
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE) && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ? 1 : 0;
    }

    /**
     * Asks for camera and storage (code 1), the camera (2) or storage (3), then calls the handler.
     */
    public static void takePermission(Activity activity, PermissionHandler handler, int code) {
        String[] permissions;
        if (code == 2) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else if (code == 3) {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            permissions = Permissions.CameraPermissions();
        }
        Permissions.check(activity, permissions, null, null, handler);
    }
}
