/*
 * Static helpers used across the app. They list installed user apps or system apps from the
 * PackageManager, fetch icons and the home launcher package, and build styled duration and label
 * text as spans. They also check the clock against time windows, and check network access, overlay
 * permission and usage-stats permission, prompting the user with a toast or dialog when a check
 * fails. No state is shared between calls; each method reads what it needs from the passed Context
 * or the current Calendar.
 */
package com.torvofen.takecontrol_appusage_analysis_control.utils;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Patterns;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.models.InstalledApp;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import pub.devrel.easypermissions.EasyPermissions;

public class CommonUtils {

    /**
     * Returns every installed package without FLAG_SYSTEM, except this app's own package, as
     * InstalledApp entries marked false (not system); the label comes from loadLabel, so it is the
     * user-visible name.
     */
    public static ArrayList<InstalledApp> getInstalledApps(Context context) {
        ArrayList<InstalledApp> res = new ArrayList<>();
        List<PackageInfo> packs = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = packs.get(i);
            if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 // will only load user applications
                    && !p.packageName.equals(context.getPackageName())) { // Do not add same application

                String appName = p.applicationInfo.loadLabel(context.getPackageManager()).toString();
                String packageName = p.packageName;
                String appVersion = p.versionName;
                int versionCode = p.versionCode;

                InstalledApp app = new InstalledApp(appName, packageName, appVersion, versionCode, false);
                res.add(app);
            }
        }
        return res;
    }

    /**
     * Returns packages carrying FLAG_SYSTEM as InstalledApp entries marked true. Entries whose
     * visible label starts with "com." or "org." are skipped first, so a system package with no
     * real label, whose label falls back to a package-like name, is left out.
     */
    public static ArrayList<InstalledApp> getSystemApps(Context context) {
        ArrayList<InstalledApp> res = new ArrayList<>();
        List<PackageInfo> packs = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = packs.get(i);
            // skip apps whose label starts with "com." or "org."
            if (p.applicationInfo.loadLabel(context.getPackageManager()).toString().startsWith("com.") ||
                    (p.applicationInfo.loadLabel(context.getPackageManager()).toString().startsWith("org."))) {
                continue;
            }

            if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) { // will only load system app
                String appName = p.applicationInfo.loadLabel(context.getPackageManager()).toString();
                String packageName = p.packageName;
                String appVersion = p.versionName;
                int versionCode = p.versionCode;

                InstalledApp app = new InstalledApp(appName, packageName, appVersion, versionCode, true);
                res.add(app);
            }
        }
        return res;
    }

    /**
     * When the package is not installed, NameNotFoundException is caught and the app's own
     * ic_arrow_left drawable is returned in its place, so callers get a non-null drawable for that
     * case.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        Drawable appIcon = null;
        try {
            appIcon = context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return context.getResources().getDrawable(R.drawable.ic_arrow_left, context.getTheme());
        }
        return appIcon;
    }

    /**
     * Resolves the default activity for a MAIN/HOME intent, giving the package name of the current
     * home launcher.
     */
    public static String findLauncher(Context context) {
        PackageManager manager = context.getPackageManager();

        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        ResolveInfo resolveInfo = manager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

        return resolveInfo.activityInfo.packageName;
    }

    /**
     * Styles a duration string by character position. With an "h", e.g. "02h 15m": 0-2 "02"
     * Medium, 2-3 "h" Caption, 4-6 "15" Medium, 6-end "m" Caption; index 3 (the space) gets no
     * size span. Without "h", e.g. "45m": 0-2 Medium, rest Caption. The whole string is tinted
     * color_on_surface. The "h" form needs at least 6 characters and the other at least 2, or
     * setSpan throws.
     */
    public static SpannableString getStyledHourMinuteMedium(Context context, String time) {
        SpannableString styledSpanMedium = new SpannableString(time);
        if (time.contains("h")) {
            styledSpanMedium.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Medium), 0, 2, 0);
            styledSpanMedium.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Caption), 2, 3, 0);
            styledSpanMedium.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Medium), 4, 6, 0);
            styledSpanMedium.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Caption), 6, time.length(), 0);
            styledSpanMedium.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_on_surface)),
                    0, time.length(), 0);
        } else {
            styledSpanMedium.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Medium), 0, 2, 0);
            styledSpanMedium.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Caption), 2, time.length(), 0);
            styledSpanMedium.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_on_surface)),
                    0, time.length(), 0);
        }
        return styledSpanMedium;
    }

    /**
     * Same positional layout as the medium variant, using the Large text appearance for the digit
     * spans.
     */
    public static SpannableString getStyledHourMinuteLarge(Context context, String time) {
        SpannableString styledSpanLarge = new SpannableString(time);
        if (time.contains("h")) {
            styledSpanLarge.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Large), 0, 2, 0);
            styledSpanLarge.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Caption), 2, 3, 0);
            styledSpanLarge.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Large), 4, 6, 0);
            styledSpanLarge.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Caption), 6, time.length(), 0);
            styledSpanLarge.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_on_surface)),
                    0, time.length(), 0);
        } else {
            styledSpanLarge.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Large), 0, 2, 0);
            styledSpanLarge.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Caption), 2, time.length(), 0);
            styledSpanLarge.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_on_surface)),
                    0, time.length(), 0);
        }
        return styledSpanLarge;
    }

    /**
     * Same positional layout again, with Headline4 for digits and Subtitle2 for units.
     */
    public static SpannableString getStyledHourMinuteExtraLarge(Context context, String time) {
        SpannableString styledSpanExtraLarge = new SpannableString(time);
        if (time.contains("h")) {
            styledSpanExtraLarge.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_MaterialComponents_Headline4), 0, 2, 0);
            styledSpanExtraLarge.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_MaterialComponents_Subtitle2), 2, 3, 0);
            styledSpanExtraLarge.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_MaterialComponents_Headline4), 4, 6, 0);
            styledSpanExtraLarge.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_MaterialComponents_Subtitle2), 6, time.length(), 0);
            styledSpanExtraLarge.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_on_surface)),
                    0, time.length(), 0);
        } else {
            styledSpanExtraLarge.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_MaterialComponents_Headline4), 0, 2, 0);
            styledSpanExtraLarge.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_MaterialComponents_Subtitle2), 2, time.length(), 0);
            styledSpanExtraLarge.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_on_surface)),
                    0, time.length(), 0);
        }
        return styledSpanExtraLarge;
    }

    /**
     * Colors the text up to and including the first ":" with color_on_surface and the rest with
     * color_primary_variant. For "Name: Ann", 0-5 is "Name:". With no colon, indexOf gives -1, so
     * the first span is empty and the whole string takes the second color.
     */
    public static SpannableString getHalfColoredText(Context context, String name) {
        SpannableString lblName = new SpannableString(name);
        lblName.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_on_surface)),
                0, name.indexOf(":") + 1, 0);
        lblName.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_primary_variant)),
                name.indexOf(":") + 1, name.length(), 0);
        return lblName;
    }

    /**
     * nextInt(8999) yields 0..8998, so adding 1000 gives a four-digit PIN in 1000..9998.
     */
    public static int getRandomPIN() {
        Random random = new SecureRandom();
        return random.nextInt(8999) + 1000;
    }

    /**
     * Resolves a host name by DNS; any exception, such as an unknown host or no network, yields
     * false.
     */
    public static boolean isInternetAvailable() {
        try {
            InetAddress ipAddr = InetAddress.getByName("google.com");
            return !ipAddr.equals("");

        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasExternalStoragePermissions(Context context) {
        return (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /**
     * Checks the whole string against the platform email pattern and shows a long toast when it
     * does not match.
     */
    public static boolean validEmailWithToast(String email, Context context) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(context, "Enter valid e-mail!", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * True only when an active network exists and reports connected; otherwise a short toast asks
     * the user to check the connection.
     */
    public static boolean connectedToNetworkState(Context context) {
        ConnectivityManager connectionManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectionManager.getActiveNetworkInfo() != null && connectionManager.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Converts a Unicode code point to a String, e.g. 0x1F600 becomes a two-char surrogate pair.
     * An invalid code point makes Character.toChars throw IllegalArgumentException.
     */
    public static String getEmojiByUniCodeString(int emojiUnicode) {
        return new String(Character.toChars(emojiUnicode));
    }

    /**
     * Returns true when the current time lies outside the window from start to end, with both
     * boundary minutes counted as inside. With 09:00 to 17:30: 08:59 is true, 09:00 is false,
     * 17:30 is false, and 17:31 is true.
     */
    public static boolean restrictUsage(int startHour, int startMinute, int endHour, int endMinute) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        if (hour < startHour || (hour == startHour && minute < startMinute) || hour > endHour || (hour == endHour && minute > endMinute)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when the current time is strictly inside the window; the start and end minutes
     * themselves return false. With 13:10 to 15:20: 13:10 is false, 13:11 is true, 14:00 is true,
     * 15:19 is true, and 15:20 is false.
     */
    public static boolean isInDNDTime(int startHour, int startMinute, int endHour, int endMinute) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        if ((hour > startHour && hour < endHour) || (hour == startHour && minute > startMinute && (hour < endHour || minute < endMinute))
                || (hour == endHour && hour > startHour && minute < endMinute)) {
            return true;
        }
        return false;// otherwise
    }

    /**
     * On a positive tap, opens the overlay-permission settings screen for this package via a
     * "package:" URI; nothing is shown if the permission is already granted.
     */
    public static void checkOverlayPermissionAndDisplayMsg(Context context) {
        if (!Settings.canDrawOverlays(context)) {
            new MaterialAlertDialogBuilder(context, R.style.Theme_MaterialComponents_Dialog_Alert)
                    .setTitle("Overlay Permission")
                    .setMessage("Please allow overlay Permission in order to app work correctly")
                    .setPositiveButton("Allow", (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    })
                    .show();
        }
    }

    /**
     * Only MODE_ALLOWED counts as granted, so MODE_DEFAULT, MODE_IGNORED or MODE_ERRORED all
     * return false.
     */
    private static boolean checkUsageStatsPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Shows a dialog leading to the system usage-access settings screen when usage-stats access is
     * not granted.
     */
    public static void checkUsageStatsPermissionAndDisplayMsg(Context context) {
        if (!checkUsageStatsPermission(context)) {
            new MaterialAlertDialogBuilder(context, R.style.Theme_MaterialComponents_Dialog_Alert)
                    .setTitle("Usage Stats Access")
                    .setMessage("Please allow Usage Stats Access in order to app work correctly")
                    .setPositiveButton("Allow", (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                        context.startActivity(intent);
                    })
                    .show();
        }
    }

}
