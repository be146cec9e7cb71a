/*
 * Shared constants for the app: notification channel IDs, names and notification IDs, request
 * codes and page counts, lock type codes, time spans in milliseconds, billing product IDs grouped
 * into subscription and one-time lists, foreground and background event labels, and a palette of
 * colors. The palette is built once at class load by parsing hex strings.
 */
package com.torvofen.takecontrol_appusage_analysis_control.utils;

import android.graphics.Color;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Constants {

    public static final String NOTIFICATION_CHANNEL1_ID = "usage_tracker_channel";
    public static final String NOTIFICATION_CHANNEL2_ID = "alert_channel";

    public static final String CHANNEL1_NAME = "App Usage Tracker";
    public static final String CHANNEL1_DESCRIPTION = "Foreground service channel";

    public static final String CHANNEL2_NAME = "Over Usage Alert ";
    public static final String CHANNEL2_DESCRIPTION = "Over Usage Alert notification will be sent through this channel";

    /**
     * Notification IDs for the tracker and alert notifications; they are distinct, so the two can
     * be shown at the same time.
     */
    public static final Integer NOTIFICATION_TRACK_ID = 13;
    public static final Integer NOTIFICATION2_ID = 2;

    public static final Integer REQUEST_CODE_WRITE_EXTERNAL_STORAGE_PERMISSION = 0;
    public static final Integer PARENTAL_CHECK_WORK_PAGES = 4;
    public static final Integer PURCHASE_BENEFIT_PAGES = 6;

    // Lock types
    public static final int LOCK_TYPE_LOCKED = 1;
    public static final int LOCK_TYPE_RESTRICTED = 2;
    public static final int LOCK_TYPE_CHILD = 3;
    public static final int LOCK_TYPE_DND = 4;

    /**
     * Computed in int arithmetic before widening; the largest, the week, is 604,800,000 and still
     * fits in an int.
     */
    public static final long MINUTE_IN_MILLIS = 1000 * 60;
    public static final long HOUR_IN_MILLIS = 1000 * 60 * 60;
    public static final long DAY_IN_MILLIS = 1000 * 60 * 60 * 24;
    public static final long WEEK_IN_MILLIS = 1000 * 60 * 60 * 24 * 7;

    public static final String SUB_MONTHLY = "month_sub";
    public static final String SUB_HALF_YEARLY = "half_year_sub";
    public static final String SUB_YEARLY = "year_sub";
    public static final String IN_APP_PRO_1 = "purchase_pro_1";
    public static final String IN_APP_PRO_2 = "purchase_pro_2";
    public static final String IN_APP_PRO_3 = "purchase_pro_3";
    /**
     * Wrapped as unmodifiable, so add or remove on these lists throws
     * UnsupportedOperationException.
     */
    public static final List<String> SUBS_SKUS = Collections.unmodifiableList(
            Arrays.asList(SUB_MONTHLY, SUB_HALF_YEARLY, SUB_YEARLY));
    public static final List<String> IN_APP_SKUS = Collections.unmodifiableList(
            Arrays.asList(IN_APP_PRO_1, IN_APP_PRO_2, IN_APP_PRO_3));

    public static final String FG = "Moved to foreground";
    public static final String BG = "Moved to background";

    /**
     * Seven opaque colors, filled in during class initialization through rgb().
     */
    public static final int[] MATERIAL_COLORS = {
            rgb("#039be5"),
            rgb("#03a9f4"),
            rgb("#29b6f6"),
            rgb("#4fc3f7"),
            rgb("#81d4fa"),
            rgb("#b3e5fc"),
            rgb("#e1f5fe"),
    };

    /**
     * Drops "#" and parses the rest as hex. For example, "#039be5" gives 0x039be5, which splits
     * into r=3, g=155, b=229. Color.rgb then sets full alpha.
     */
    private static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }
}
