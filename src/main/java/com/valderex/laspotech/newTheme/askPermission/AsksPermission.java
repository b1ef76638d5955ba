/*
 * Collects an activity, a list of permissions and a callback, then hands all three to
 * Permissions.check when request() is called.
 */
package com.valderex.laspotech.newTheme.askPermission;

import android.app.Activity;

/**
 * Builder form of Permissions.check.
 */
public class AsksPermission {

    public static class Builder {
        private final Activity activity;
        /**
         * Defaults to an empty array, so request() without setPermissions passes no permissions.
         */
        private String[] permissions = new String[0];
        private PermissionHandler callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCancelable(boolean cancelable) {
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setCallback(PermissionHandler callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Each call starts a new check with the values set so far, so request() can be repeated.
         */
        public void request() {
            Permissions.check(activity, permissions, null, null, callback);
        }
    }
}
