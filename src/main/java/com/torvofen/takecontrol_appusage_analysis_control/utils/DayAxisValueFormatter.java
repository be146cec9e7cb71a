/*
 * Chart axis formatter that turns an x value, read as a day offset from a reference day count,
 * into a "dd MMM" label. For example, a reference of 19000 and a value of 3 become day 19003 since
 * the epoch in milliseconds, plus the stored millisecond difference. That result is then formatted
 * in the default time zone. A single Date and formatter are reused by every call, and any
 * formatting exception yields "xx".
 */
package com.torvofen.takecontrol_appusage_analysis_control.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DayAxisValueFormatter extends ValueFormatter {

    private DateFormat mDateFormat;
    private Date mDate;
    private long referenceTimeStamp;
    private long differenceTimeStamp;

    public DayAxisValueFormatter(long referenceTimeStamp, long differenceTimeStamp) {
        this.referenceTimeStamp = referenceTimeStamp;
        this.differenceTimeStamp = differenceTimeStamp;
        this.mDateFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
        this.mDate = new Date();
    }

    @Override
    public String getFormattedValue(float value) {

        // convert the day offset from the reference day to milliseconds and add the difference
        long millis = TimeUnit.DAYS.toMillis(referenceTimeStamp + (long) value) + differenceTimeStamp;
        return getDayMonth(millis);
    }

    private String getDayMonth(long timeStamp) {

        try{
            mDate.setTime(timeStamp);
            return mDateFormat.format(mDate);
        }
        catch(Exception ex){
            return "xx";
        }
    }
}
