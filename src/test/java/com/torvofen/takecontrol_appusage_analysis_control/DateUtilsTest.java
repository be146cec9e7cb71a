/*
 * Pins DateUtils' duration formats, its date formatting and parsing, and the start and end
 * instants of the day, week and month windows. Each test runs with the default zone set to
 * Asia/Kolkata, five and a half hours off UTC, so local and UTC midnights differ; the saved zone
 * is put back afterwards. Expected instants come from Calendar through midnight rather than from
 * DateUtils itself.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/** The formats and the day/week/month windows the usage screens rest on (plain JVM, a zone half an hour off UTC). */
public class DateUtilsTest {
    /**
     * Read at construction, before zone() runs, so it holds the zone the test found; JUnit makes a
     * new instance for each test.
     */
    private final TimeZone saved = TimeZone.getDefault();

    @Before
    public void zone() { TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); }

    @After
    public void restore() { TimeZone.setDefault(saved); }

    /** Local midnight, n days before today (n < 0: after). */
    static long midnight(int daysBack) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // The time fields are cleared before the day shift, so midnight(1) is yesterday's 00:00
        // and midnight(-1) is tomorrow's.
        c.add(Calendar.DATE, -daysBack);
        return c.getTimeInMillis();
    }

    @Test
    public void formats() {
        assertEquals("01h 02m", DateUtils.longToHourMinStr(62 * 60_000L));
        // Seconds are dropped, not rounded: 45 m 59.999 s shows as 45m, and under an hour no hour
        // part appears.
        assertEquals("45m", DateUtils.longToHourMinStr(45 * 60_000L + 59_999));
        assertEquals("05m", DateUtils.longToHourMinStr(5 * 60_000L));
        // Minutes are not carried into hours here, so 62 minutes stay 62m.
        assertEquals("62m 00s", DateUtils.longToMinSecsStr(62 * 60_000L));
        assertEquals("05s", DateUtils.longToMinSecsStr(5_999L));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2026, Calendar.MARCH, 5);
        long march5 = c.getTimeInMillis();
        // 13:05 shows on the 12-hour clock as 01:05 PM.
        assertEquals("01:05 PM", DateUtils.longToHourMinStrTimeLine(march5 + (13 * 60 + 5) * 60_000L));
        // The day's last millisecond still formats as the same date.
        assertEquals("Mar 5, 2026", DateUtils.getFormattedDate(march5 + 86_399_999));
        assertEquals("Mar 5, 2026", DateUtils.formatFormattedDate("2026-03-05"));
        // the display and the SQL date forms both read as local midnight; anything else as now
        assertEquals(march5, DateUtils.strToDate("Mar 5, 2026").getTime());
        assertEquals(march5, DateUtils.strToDate("2026-03-05").getTime());
        assertEquals(System.currentTimeMillis(), DateUtils.strToDate("junk").getTime(), 5000);
        // a session crossing midnight is cut at the day's last millisecond
        assertEquals(march5 + 86_399_999, DateUtils.endTimeOfDateInMillis(DateUtils.strToDate("Mar 5, 2026")));
        // Day 1 to day 7 counts 7, so both end days are included.
        assertEquals(7, DateUtils.daysBetween("2026-03-01", "2026-03-07"));
    }

    @Test
    public void dayWeekAndMonthWindowsStartAtLocalMidnight() {
        assertEquals(midnight(0), DateUtils.todayStartInLong());
        assertEquals(midnight(-1), DateUtils.tomorrowStartInLong());
        // Today ends one second, not one millisecond, before tomorrow's midnight.
        assertEquals(midnight(-1) - 1000, DateUtils.todayEndInLong());
        // today is the local day, not the UTC one
        assertTrue(DateUtils.isToday(midnight(0)) && DateUtils.isToday(midnight(-1) - 1));
        assertFalse(DateUtils.isToday(midnight(0) - 1) || DateUtils.isToday(midnight(-1)));
        assertEquals(midnight(1), DateUtils.yesterdayStartInLong());
        assertEquals(midnight(7), DateUtils.getLast7thDay());
        assertEquals(midnight(14), DateUtils.getLast14thDay());
        assertEquals(midnight(30), DateUtils.getLast30thDayInLong());
        assertEquals(midnight(60), DateUtils.getLast60thDayInLong());
        // Exactly 24 hours back, within 5 s to allow for the time taken by the call.
        assertEquals(System.currentTimeMillis() - 86_400_000, DateUtils.yesterdaySameTimeInLong(), 5000);

        // weeks start on Monday; a past week or month ends the second before the next one starts
        Calendar week = Calendar.getInstance();
        week.setTimeInMillis(DateUtils.startOfWeekInLong());
        assertEquals(Calendar.MONDAY, week.get(Calendar.DAY_OF_WEEK));
        // At most six days before today's midnight and not later than it.
        assertTrue(week.getTimeInMillis() <= midnight(0) && week.getTimeInMillis() > midnight(7));
        assertEquals(0, week.get(Calendar.HOUR_OF_DAY) + week.get(Calendar.MINUTE));
        week.add(Calendar.DATE, -7);
        assertEquals(week.getTimeInMillis(), DateUtils.startOfPreviousWeekInLong());
        assertEquals(DateUtils.startOfWeekInLong() - 1000, DateUtils.endOfPreviousWeekInLong());

        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(midnight(0));
        month.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(month.getTimeInMillis(), DateUtils.startOfMonthInLong());
        assertEquals(month.getTimeInMillis() - 1000, DateUtils.endOfPreviousMonthInLong());
        // The previous month is the calendar month before, counted back from the first of this
        // month.
        month.add(Calendar.MONTH, -1);
        assertEquals(month.getTimeInMillis(), DateUtils.startOfPreviousMonthInLong());
    }
}
