/*
 * Pairs a present and a past caption with a present and a past usage time, so two periods can be
 * shown side by side; plain getters and setters follow.
 */
package com.torvofen.takecontrol_appusage_analysis_control.models;

public class DataCompareModal {

    private String capPresent;
    private String capPast;
    private long usageTimePresent;
    private long usageTimePast;

    /**
     * The order is both captions, then both times, with present before past in each pair. Because
     * each pair shares a type, swapping the two values within a pair compiles without error.
     */
    public DataCompareModal(String capPresent, String capPast, long usageTimePresent, long usageTimePast) {
        this.capPresent = capPresent;
        this.capPast = capPast;
        this.usageTimePresent = usageTimePresent;
        this.usageTimePast = usageTimePast;
    }

    public String getCapPresent() {
        return capPresent;
    }

    public void setCapPresent(String capPresent) {
        this.capPresent = capPresent;
    }

    public String getCapPast() {
        return capPast;
    }

    public void setCapPast(String capPast) {
        this.capPast = capPast;
    }

    public long getUsageTimePresent() {
        return usageTimePresent;
    }

    public void setUsageTimePresent(long usageTimePresent) {
        this.usageTimePresent = usageTimePresent;
    }

    public long getUsageTimePast() {
        return usageTimePast;
    }

    public void setUsageTimePast(long usageTimePast) {
        this.usageTimePast = usageTimePast;
    }
}
