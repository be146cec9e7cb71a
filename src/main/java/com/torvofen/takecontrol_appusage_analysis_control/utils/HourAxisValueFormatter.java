/*
 * Chart axis formatter that turns an x value, read as an hour offset from a reference hour count
 * since the epoch, into an "h a" label such as "3 PM". For example, a reference of 10 and a value
 * of 2 give 12 hours after the epoch plus 30 minutes. That instant is formatted in the default
 * time zone. The Date and formatter are reused across calls, and a formatting exception yields
 * "xx".
 */
package com.torvofen.takecontrol_appusage_analysis_control.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HourAxisValueFormatter extends ValueFormatter {

    private DateFormat mDateFormat;
    private Date mDate;
    private long referenceTimeStamp;

    public HourAxisValueFormatter(long referenceTimeStamp) {
        this.referenceTimeStamp = referenceTimeStamp;
        this.mDateFormat = new SimpleDateFormat("h a"
                , Locale.US);
        this.mDate = new Date();
    }

    @Override
    public String getFormattedValue(float value) {

        // convert the hour offset from the reference hour to milliseconds and add half an hour
        long millis = TimeUnit.HOURS.toMillis(referenceTimeStamp + (long) value) + (1000 * 60 * 30);
        return getDayTime(millis);
    }

    private String getDayTime(long timeStamp) {

        try{
            mDate.setTime(timeStamp);
            return mDateFormat.format(mDate);
        }
        catch(Exception ex){
            return "xx";
        }
    }
}
