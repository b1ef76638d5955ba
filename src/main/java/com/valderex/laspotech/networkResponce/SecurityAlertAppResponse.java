/*
 * Maps a security-alert reply through Gson. The reply carries a status, a message and
 * security_alert_apps. The nested AppList type maps an app's icon and name, both as strings.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecurityAlertAppResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("security_alert_apps")
    @Expose
    private String securityAlertApps;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getSecurityAlertApps() {
        return securityAlertApps;
    }

    public static class AppList implements Serializable {

        @SerializedName("app_icon")
        @Expose
        private String appIcon;
        @SerializedName("app_name")
        @Expose
        private String appName;

        public String getAppIcon() {
            return appIcon;
        }

        public String getAppName() {
            return appName;
        }
    }
}
