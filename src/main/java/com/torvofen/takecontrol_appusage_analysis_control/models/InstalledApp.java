package com.torvofen.takecontrol_appusage_analysis_control.models;

/**
 * A package found on the device, as listed by CommonUtils.getInstalledApps / getSystemApps.
 */
public class InstalledApp {

    private final String appName;

    private final String packageName;

    private final String appVersion;

    private final int versionCode;

    private final boolean isSystem;

    public InstalledApp(String appName, String packageName, String appVersion, int versionCode, boolean isSystem) {
        this.appName = appName;
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.versionCode = versionCode;
        this.isSystem = isSystem;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isSystem() {
        return isSystem;
    }
}
