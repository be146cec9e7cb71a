/*
 * Static helpers that turn millisecond durations into short labels and convert between epoch
 * milliseconds, Date objects and the "MMM d, yyyy" and "yyyy-MM-dd" date strings. They also
 * compute period boundaries such as the start of today, this week or last month in the device's
 * default time zone. Each boundary method builds a fresh Calendar from the current time, shifts it
 * by days, weeks or months, then resets the time fields. Setting the 12-hour HOUR field to 0
 * together with AM_PM set to AM yields local midnight. isToday and the daysBetween overloads reuse
 * these helpers, and no state is kept between calls.
 */
package com.torvofen.takecontrol_appusage_analysis_control.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * Hours are not wrapped at 24, while minutes and seconds are taken modulo 60, so 3,723,000 ms
     * gives "01 hrs 02 min 03 sec". A null argument fails on unboxing.
     */
    public static String longToTimeStr(Long milliSeconds) {
        return String.format("%02d hrs %02d min %02d sec"
                , TimeUnit.MILLISECONDS.toHours(milliSeconds)
                , TimeUnit.MILLISECONDS.toMinutes(milliSeconds) % TimeUnit.HOURS.toMinutes(1)
                , TimeUnit.MILLISECONDS.toSeconds(milliSeconds) % TimeUnit.MINUTES.toSeconds(1));
    }

    /**
     * The current date uses an English abbreviated month, an unpadded day and a four-digit year,
     * matching the first pattern strToDate tries.
     */
    public static String todayDayMonthStr() {
        Date dateTime = new Date();
        dateTime.setTime(System.currentTimeMillis());
        return new SimpleDateFormat("MMM d, yyyy", Locale.US).format(dateTime);
    }

    public static String getFormattedDate(long time) {
        Date dateTime = new Date();
        dateTime.setTime(time);
        return new SimpleDateFormat("MMM d, yyyy", Locale.US).format(dateTime);
    }

    /**
     * Reparses a "yyyy-MM-dd" string into the "MMM d, yyyy" form. If parsing fails, the stack
     * trace is printed and the input string is returned unchanged.
     */
    public static String formatFormattedDate(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM d, yyyy", Locale.US);
        Date parsedDate;
        String outputDateStr = inputDate;
        try {
            parsedDate = inputFormat.parse(inputDate);
            outputDateStr = outputFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDateStr;
    }

    public static String longToMinSecsStr(Long milliSeconds) {
        String result;
        // Durations under one minute show only seconds, so 9,000 ms gives "09s". Otherwise total
        // minutes and the leftover seconds are shown, so 75,000 ms gives "01m 15s".
        if (TimeUnit.MILLISECONDS.toMinutes(milliSeconds) > 0) {
            result = String.format("%02dm %02ds"
                    , TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                    , TimeUnit.MILLISECONDS.toSeconds(milliSeconds) % TimeUnit.MINUTES.toSeconds(1));
        } else {

            result = String.format(Locale.getDefault(), "%02ds"
                    , TimeUnit.MILLISECONDS.toSeconds(milliSeconds));
        }
        return result;
    }

    public static String longToHourMinStr(Long milliSeconds) {
        String result;
        // At one hour or more, total hours and the leftover minutes are shown, so 5,400,000 ms
        // gives "01h 30m". Shorter spans show only minutes, so 2,700,000 ms gives "45m". Seconds
        // are dropped in both cases.
        if (TimeUnit.MILLISECONDS.toHours(milliSeconds) > 0) {
            result = String.format(Locale.getDefault(), "%02dh %02dm"
                    , TimeUnit.MILLISECONDS.toHours(milliSeconds)
                    , TimeUnit.MILLISECONDS.toMinutes(milliSeconds) % TimeUnit.HOURS.toMinutes(1));
        } else {

            result = String.format(Locale.getDefault(), "%02dm"
                    , TimeUnit.MILLISECONDS.toMinutes(milliSeconds));
        }
        return result;
    }

    /**
     * Formats an instant as a 12-hour clock time with an AM/PM marker in the default time zone.
     */
    public static String longToHourMinStrTimeLine(Long milliSeconds) {
        Date dateTime = new Date();
        dateTime.setTime(milliSeconds);
        return new SimpleDateFormat("hh:mm a"
                , Locale.US).format(dateTime);
    }

    /**
     * Accepts both date string forms this class produces, trying "MMM d, yyyy" first and then
     * "yyyy-MM-dd". If neither parses, it returns the current moment rather than null.
     */
    public static Date strToDate(String dateStr) {
        Date date;
        try {
            date = new SimpleDateFormat("MMM d, yyyy", Locale.US).parse(dateStr);
        } catch (ParseException e) {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateStr);
            } catch (ParseException e2) {
                date = new Date();
            }
        }
        return date;
    }

    /**
     * The offsets are added to the given instant, so only a date already at midnight, as strToDate
     * yields for a date-only string, maps to 23:59:59.999 of that same day.
     */
    public static long endTimeOfDateInMillis(Date date) {
        Calendar timex = Calendar.getInstance();
        timex.setTime(date);
        timex.add(Calendar.HOUR_OF_DAY, 23);
        timex.add(Calendar.MINUTE, 59);
        timex.add(Calendar.SECOND, 59);
        timex.set(Calendar.MILLISECOND, 999);

        return timex.getTimeInMillis();
    }

    /**
     * The three zero adds leave the time as it is; only the millisecond field changes, so a
     * midnight date becomes 00:00:00.001 of that day.
     */
    public static long startTimeOfDateInMillis(Date date) {
        Calendar timex = Calendar.getInstance();
        timex.setTime(date);
        timex.add(Calendar.HOUR_OF_DAY, 0);
        timex.add(Calendar.MINUTE, 0);
        timex.add(Calendar.SECOND, 0);
        timex.set(Calendar.MILLISECOND, 1);
        return timex.getTimeInMillis();
    }

    /**
     * Goes back seven calendar days from now and resets the time to local midnight of that day.
     */
    public static long getLast7thDay() {
        Calendar timex = Calendar.getInstance();
        timex.setTime(timex.getTime());
        timex.add(Calendar.DAY_OF_YEAR, -7);
        timex.set(Calendar.HOUR, 0);
        timex.set(Calendar.MINUTE, 0);
        timex.set(Calendar.SECOND, 0);
        timex.set(Calendar.MILLISECOND, 0);
        timex.set(Calendar.AM_PM, Calendar.AM);
        return timex.getTimeInMillis();
    }

    /**
     * Same scheme as getLast7thDay, going back fourteen days.
     */
    public static long getLast14thDay() {
        Calendar timex = Calendar.getInstance();
        timex.setTime(timex.getTime());
        timex.add(Calendar.DAY_OF_YEAR, -14);
        timex.set(Calendar.HOUR, 0);
        timex.set(Calendar.MINUTE, 0);
        timex.set(Calendar.SECOND, 0);
        timex.set(Calendar.MILLISECOND, 0);
        timex.set(Calendar.AM_PM, Calendar.AM);
        return timex.getTimeInMillis();
    }

    /**
     * Same scheme, going back thirty days.
     */
    public static long getLast30thDayInLong() {
        Calendar timex = Calendar.getInstance();
        timex.setTime(timex.getTime());
        timex.add(Calendar.DAY_OF_YEAR, -30);
        timex.set(Calendar.HOUR, 0);
        timex.set(Calendar.MINUTE, 0);
        timex.set(Calendar.SECOND, 0);
        timex.set(Calendar.MILLISECOND, 0);
        timex.set(Calendar.AM_PM, Calendar.AM);
        return timex.getTimeInMillis();
    }

    /**
     * Same scheme, going back sixty days.
     */
    public static long getLast60thDayInLong() {
        Calendar timex = Calendar.getInstance();
        timex.setTime(timex.getTime());
        timex.add(Calendar.DAY_OF_YEAR, -60);
        timex.set(Calendar.HOUR, 0);
        timex.set(Calendar.MINUTE, 0);
        timex.set(Calendar.SECOND, 0);
        timex.set(Calendar.MILLISECOND, 0);
        timex.set(Calendar.AM_PM, Calendar.AM);
        return timex.getTimeInMillis();
    }

    /**
     * Local midnight at the start of the previous calendar day.
     */
    public static long yesterdayStartInLong() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        return calendar.getTimeInMillis();
    }

    /**
     * Exactly one calendar day before now, with the time of day kept.
     */
    public static long yesterdaySameTimeInLong() {
        Calendar timex = Calendar.getInstance();
        timex.setTime(Calendar.getInstance().getTime());
        timex.add(Calendar.DAY_OF_YEAR, -1);
        return timex.getTimeInMillis();
    }

    /**
     * Local midnight at the start of the current day.
     */
    public static long todayStartInLong() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        return calendar.getTimeInMillis();
    }

    /**
     * Hour 11 with PM gives 23:59:59, but the milliseconds are set to 0, so the final second of
     * the day lies after this value; isToday compares against tomorrowStartInLong instead.
     */
    public static long todayEndInLong() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, 11);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.PM);
        return calendar.getTimeInMillis();
    }

    /**
     * Local midnight at the start of the next day, used as the exclusive upper bound in isToday.
     */
    public static long tomorrowStartInLong() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        return calendar.getTimeInMillis();
    }

    /**
     * With Monday as the first day of the week, setting DAY_OF_WEEK to Monday resolves within the
     * current Monday-to-Sunday week, so on a Sunday it moves back six days, not forward one.
     */
    public static long startOfWeekInLong() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(Calendar.getInstance().getTime());
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        return calendar.getTimeInMillis();
    }

    /**
     * Monday at midnight of the week that contains the day seven days ago, reusing getLast7thDay
     * as its starting point.
     */
    public static long getFirstMondayOfApp() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTimeInMillis(getLast7thDay());
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        return calendar.getTimeInMillis();
    }

    /**
     * Finds this week's Monday, then steps back one whole week before resetting the time to
     * midnight.
     */
    public static long startOfPreviousWeekInLong() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(Calendar.getInstance().getTime());
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.add(Calendar.WEEK_OF_YEAR, -1);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        return calendar.getTimeInMillis();
    }

    /**
     * Previous week's Monday plus six days gives its Sunday. The time is reset to midnight, then
     * 23:59:59 is added, so the result is Sunday 23:59:59.000.
     */
    public static long endOfPreviousWeekInLong() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(Calendar.getInstance().getTime());
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.add(Calendar.WEEK_OF_YEAR, -1);
        calendar.add(Calendar.DATE, 6);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        calendar.add(Calendar.HOUR, 23);
        calendar.add(Calendar.MINUTE, 59);
        calendar.add(Calendar.SECOND, 59);
        return calendar.getTimeInMillis();
    }

    /**
     * First day of the current month at local midnight.
     */
    public static long startOfMonthInLong() {
        Calendar cClearMonth = Calendar.getInstance();
        cClearMonth.set(Calendar.DATE, 1);
        cClearMonth.set(Calendar.HOUR, 0);
        cClearMonth.set(Calendar.MINUTE, 0);
        cClearMonth.set(Calendar.SECOND, 0);
        cClearMonth.set(Calendar.MILLISECOND, 0);
        cClearMonth.set(Calendar.AM_PM, Calendar.AM);
        return cClearMonth.getTimeInMillis();
    }

    /**
     * Moves to the 1st of this month, steps back one month, then resets the time to midnight.
     */
    public static long startOfPreviousMonthInLong() {
        Calendar cClearMonth = Calendar.getInstance();
        cClearMonth.set(Calendar.DATE, 1);
        cClearMonth.add(Calendar.MONTH, -1);
        cClearMonth.set(Calendar.HOUR, 0);
        cClearMonth.set(Calendar.MINUTE, 0);
        cClearMonth.set(Calendar.SECOND, 0);
        cClearMonth.set(Calendar.MILLISECOND, 0);
        cClearMonth.set(Calendar.AM_PM, Calendar.AM);
        return cClearMonth.getTimeInMillis();
    }

    /**
     * Midnight on the 1st of this month, minus one day, lands on the last day of the previous
     * month whatever its length. Adding 23:59:59 then gives that day's 23:59:59.000.
     */
    public static long endOfPreviousMonthInLong() {
        Calendar cClearMonth = Calendar.getInstance();
        cClearMonth.set(Calendar.DATE, 1);
        cClearMonth.set(Calendar.HOUR, 0);
        cClearMonth.set(Calendar.MINUTE, 0);
        cClearMonth.set(Calendar.SECOND, 0);
        cClearMonth.set(Calendar.MILLISECOND, 0);
        cClearMonth.set(Calendar.AM_PM, Calendar.AM);
        cClearMonth.add(Calendar.DAY_OF_YEAR, -1);
        cClearMonth.add(Calendar.HOUR, 23);
        cClearMonth.add(Calendar.MINUTE, 59);
        cClearMonth.add(Calendar.SECOND, 59);
        return cClearMonth.getTimeInMillis();
    }

    /**
     * Half-open range [today's midnight, tomorrow's midnight), so every millisecond of the current
     * local day counts, including its final second.
     */
    public static boolean isToday(long longDate) {
        return longDate >= todayStartInLong() && longDate < tomorrowStartInLong();
    }

    /**
     * Renders epoch milliseconds as "yyyy-MM-dd" in the default time zone, dropping the time of
     * day, so the long-based daysBetween overloads compare whole dates.
     */
    private static String getFormattedDateSqlite(long time) {
        Date dateTime = new Date();
        dateTime.setTime(time);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateTime);
    }

    /**
     * Counts calendar days inclusively. The same date gives 1, the next day gives 2, and an end
     * one day before the start gives 0. Rounding absorbs a 23- or 25-hour day around a
     * daylight-saving change, since 23/24 rounds to 1.
     */
    public static long daysBetween(String startTimeStamp, String endTimeStamp) {
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(startTimeStamp);
            d2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(endTimeStamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If either string fails to parse, the method returns a fixed count of 7 instead of
        // throwing.
        if (d1 == null || d2 == null) return 7;

        long diff = d2.getTime() - d1.getTime();
        return Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)) + 1;
    }

    /**
     * The start instant is first reduced to its local date string, so its time of day does not
     * affect the count.
     */
    public static long daysBetween(long startTimeStamp, String endTimeStamp) {

        return daysBetween(getFormattedDateSqlite(startTimeStamp), endTimeStamp);
    }

    /**
     * The end instant is reduced to its local date string before counting.
     */
    public static long daysBetween(String startTimeStamp, long endTimeStamp) {

        return daysBetween(startTimeStamp, getFormattedDateSqlite(endTimeStamp));
    }

    /**
     * Both instants are reduced to local date strings, so any two times on the same local day give
     * 1.
     */
    public static long daysBetween(long startTimeStamp, long endTimeStamp) {

        return daysBetween(getFormattedDateSqlite(startTimeStamp), getFormattedDateSqlite(endTimeStamp));
    }
}
