/*
 * Holds one usage event in public fields: package, timestamp, the event type as text and a class
 * name, all filled by the single constructor.
 */
package com.torvofen.takecontrol_appusage_analysis_control.models;

public class CustomUsageEvents {
    public String pName;
    public long timeStamp;
    public String eventType;
    public String className;

    public CustomUsageEvents(String pName, long timeStamp, String eventType, String className) {
        this.pName = pName;
        this.timeStamp = timeStamp;
        this.eventType = eventType;
        this.className = className;
    }
}
