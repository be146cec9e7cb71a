package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/** The formats and the day/week/month windows the usage screens are built on (plain JVM, in a zone half an hour off UTC). */
public class DateUtilsTest {
    private TimeZone saved;

    @Before
    public void zone() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTimeInMillis();
    }

    /** Local midnight, n days before today. */
    static long midnight(int daysBack) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, -daysBack);
        return c.getTimeInMillis();
    }

    @Test
    public void formats() {
        assertEquals("01h 02m", DateUtils.longToHourMinStr(62 * 60_000L));
        assertEquals("45m", DateUtils.longToHourMinStr(45 * 60_000L + 59_999));
        assertEquals("05m", DateUtils.longToHourMinStr(5 * 60_000L));
        assertEquals("62m 00s", DateUtils.longToMinSecsStr(62 * 60_000L));
        assertEquals("05s", DateUtils.longToMinSecsStr(5_999L));
        assertEquals("01 hrs 01 min 05 sec", DateUtils.longToTimeStr(3_665_000L));
        long afternoon = at(2026, Calendar.MARCH, 5, 13, 5);
        assertEquals("01:05 PM", DateUtils.longToHourMinStrTimeLine(afternoon));
        assertEquals("Mar 5, 2026", DateUtils.getFormattedDate(afternoon));
        assertEquals("Mar 5, 2026", DateUtils.formatFormattedDate("2026-03-05"));
        assertEquals("junk", DateUtils.formatFormattedDate("junk"));
        // both the display and the SQL date forms parse to local midnight; anything else is now
        assertEquals(at(2026, Calendar.MARCH, 5, 0, 0), DateUtils.strToDate("Mar 5, 2026").getTime());
        assertEquals(at(2026, Calendar.MARCH, 5, 0, 0), DateUtils.strToDate("2026-03-05").getTime());
        assertEquals(System.currentTimeMillis(), DateUtils.strToDate("junk").getTime(), 5000);
        // a day's last and first moments, used to split a session at midnight
        assertEquals(at(2026, Calendar.MARCH, 6, 0, 0) - 1,
                DateUtils.endTimeOfDateInMillis(DateUtils.strToDate("Mar 5, 2026")));
        // days are counted inclusively; unreadable dates count as a week
        assertEquals(7, DateUtils.daysBetween("2026-03-01", "2026-03-07"));
        assertEquals(1, DateUtils.daysBetween(afternoon, afternoon));
        assertEquals(7, DateUtils.daysBetween("?", "2026-03-07"));
    }

    @Test
    public void dayWeekAndMonthWindowsStartAtLocalMidnight() {
        assertEquals(midnight(0), DateUtils.todayStartInLong());
        assertEquals(midnight(-1), DateUtils.tomorrowStartInLong());
        assertEquals(midnight(1), DateUtils.yesterdayStartInLong());
        assertEquals(midnight(7), DateUtils.getLast7thDay());
        assertEquals(midnight(14), DateUtils.getLast14thDay());
        assertEquals(midnight(30), DateUtils.getLast30thDayInLong());
        assertEquals(midnight(60), DateUtils.getLast60thDayInLong());
        Calendar sameTime = Calendar.getInstance();
        sameTime.add(Calendar.DATE, -1);
        assertEquals(sameTime.getTimeInMillis(), DateUtils.yesterdaySameTimeInLong(), 5000);

        // weeks start on Monday; the previous week ends the second before this one starts
        Calendar week = Calendar.getInstance();
        week.setTimeInMillis(DateUtils.startOfWeekInLong());
        assertEquals(Calendar.MONDAY, week.get(Calendar.DAY_OF_WEEK));
        assertTrue(DateUtils.startOfWeekInLong() <= midnight(0) && DateUtils.startOfWeekInLong() > midnight(7));
        week.add(Calendar.DATE, -7);
        assertEquals(week.getTimeInMillis(), DateUtils.startOfPreviousWeekInLong());
        assertEquals(DateUtils.startOfWeekInLong() - 1000, DateUtils.endOfPreviousWeekInLong());

        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(midnight(0));
        month.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(month.getTimeInMillis(), DateUtils.startOfMonthInLong());
        assertEquals(month.getTimeInMillis() - 1000, DateUtils.endOfPreviousMonthInLong());
        month.add(Calendar.MONTH, -1);
        assertEquals(month.getTimeInMillis(), DateUtils.startOfPreviousMonthInLong());
    }
}
