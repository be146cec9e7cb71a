/*
 * Holds the parental-check configuration: child and parent email addresses, each with a verified
 * flag, plus terms agreement, an enabled switch, the time of the last email and the
 * isExcelFileCreated flag. It also keeps a numeric PIN with a recovery email, the child-mode
 * switch, and separate switches for PIN use on app settings, parental check and child mode. Of the
 * two constructors, the empty one sets every field explicitly and the full one sets all fields but
 * id. Each private field has a plain getter and setter.
 */
package com.torvofen.takecontrol_appusage_analysis_control.models;

public class ParentalCheck {

    /**
     * Starts at 1 from this initialiser. The no-argument constructor sets 1 again and the full
     * constructor leaves it alone, so only setId gives a different value.
     */
    private int id=1;

    private String childEmail;

    private boolean isChildEmailVerified;

    private String parentEmail;

    private boolean isParentEmailVerified;

    private boolean isTermsAgreed;

    private boolean isEnabled;

    /**
     * Stored in milliseconds as a long; the no-argument constructor starts it at 0.
     */
    private long lastEmailTimeInMillis;

    private boolean isExcelFileCreated;

    /**
     * Held as an int, so leading zeros are not kept: a PIN typed as 0042 is stored and read back
     * as 42. The no-argument constructor starts it at 0.
     */
    private int passwordPin;

    private boolean isPinSecurityEnabled;

    private String pinRecoveryEmail;

    private boolean isPinEnabledForAppSettings;

    private boolean isPinEnabledForParentalCheck;

    private boolean isChildModeEnabled;

    private boolean isPinEnabledForChildMode;


    /**
     * Gives every field an explicit starting value: id 1, all strings empty rather than null,
     * every flag false, and the PIN and last-email time 0.
     */
    public ParentalCheck() {
        this.id=1;
        this.childEmail="";
        this.isChildEmailVerified=false;
        this.parentEmail="";
        this.isParentEmailVerified=false;
        this.isTermsAgreed=false;
        this.isEnabled =false;
        this.lastEmailTimeInMillis =0;
        this.isExcelFileCreated=false;
        this.passwordPin=0;
        this.isPinSecurityEnabled=false;
        this.pinRecoveryEmail="";
        this.isPinEnabledForAppSettings=false;
        this.isPinEnabledForParentalCheck=false;
        this.isChildModeEnabled=false;
        this.isPinEnabledForChildMode=false;
    }

    /**
     * Sets every field except id, which keeps its initialiser value 1. The parameters list
     * isPinEnabledForAppSettings before isPinEnabledForParentalCheck, while the body assigns them
     * in the other order; each still reaches its own field. With many booleans in a row, a
     * misplaced argument compiles without error. Strings are stored as passed, so null can end up
     * here, unlike with the no-argument constructor.
     */
    public ParentalCheck(String childEmail, boolean isChildEmailVerified, String parentEmail, boolean isParentEmailVerified, boolean isTermsAgreed, boolean isEnabled, long lastEmailTimeInMillis, boolean isExcelFileCreated, int passwordPin, boolean isPinSecurityEnabled, String pinRecoveryEmail, boolean isPinEnabledForAppSettings, boolean isPinEnabledForParentalCheck,boolean isChildModeEnabled, boolean isPinEnabledForChildMode) {
        this.childEmail = childEmail;
        this.isChildEmailVerified = isChildEmailVerified;
        this.parentEmail = parentEmail;
        this.isParentEmailVerified = isParentEmailVerified;
        this.isTermsAgreed = isTermsAgreed;
        this.isEnabled = isEnabled;
        this.lastEmailTimeInMillis = lastEmailTimeInMillis;
        this.isExcelFileCreated = isExcelFileCreated;
        this.passwordPin = passwordPin;
        this.isPinSecurityEnabled = isPinSecurityEnabled;
        this.pinRecoveryEmail = pinRecoveryEmail;
        this.isPinEnabledForParentalCheck = isPinEnabledForParentalCheck;
        this.isPinEnabledForAppSettings = isPinEnabledForAppSettings;
        this.isChildModeEnabled = isChildModeEnabled;
        this.isPinEnabledForChildMode = isPinEnabledForChildMode;
    }

    public int getId() {
        return id;
    }

    /**
     * The only way to move id away from 1; any int is accepted.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getChildEmail() {
        return childEmail;
    }

    public void setChildEmail(String childEmail) {
        this.childEmail = childEmail;
    }

    public boolean isChildEmailVerified() {
        return isChildEmailVerified;
    }

    public void setChildEmailVerified(boolean childEmailVerified) {
        isChildEmailVerified = childEmailVerified;
    }

    public String getParentEmail() {
        return parentEmail;
    }

    public void setParentEmail(String parentEmail) {
        this.parentEmail = parentEmail;
    }

    public boolean isParentEmailVerified() {
        return isParentEmailVerified;
    }

    public void setParentEmailVerified(boolean parentEmailVerified) {
        isParentEmailVerified = parentEmailVerified;
    }

    public boolean isTermsAgreed() {
        return isTermsAgreed;
    }

    public void setTermsAgreed(boolean termsAgreed) {
        isTermsAgreed = termsAgreed;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public long getLastEmailTimeInMillis() {
        return lastEmailTimeInMillis;
    }

    public void setLastEmailTimeInMillis(long lastEmailTimeInMillis) {
        this.lastEmailTimeInMillis = lastEmailTimeInMillis;
    }

    public boolean isExcelFileCreated() {
        return isExcelFileCreated;
    }

    public void setExcelFileCreated(boolean excelFileCreated) {
        isExcelFileCreated = excelFileCreated;
    }

    public int getPasswordPin() {
        return passwordPin;
    }

    /**
     * No length or range check; negative values are stored as given.
     */
    public void setPasswordPin(int passwordPin) {
        this.passwordPin = passwordPin;
    }

    public boolean isPinSecurityEnabled() {
        return isPinSecurityEnabled;
    }

    public void setPinSecurityEnabled(boolean pinSecurityEnabled) {
        isPinSecurityEnabled = pinSecurityEnabled;
    }

    public String getPinRecoveryEmail() {
        return pinRecoveryEmail;
    }

    public void setPinRecoveryEmail(String pinRecoveryEmail) {
        this.pinRecoveryEmail = pinRecoveryEmail;
    }

    public boolean isPinEnabledForAppSettings() {
        return isPinEnabledForAppSettings;
    }

    public void setPinEnabledForAppSettings(boolean pinEnabledForAppSettings) {
        isPinEnabledForAppSettings = pinEnabledForAppSettings;
    }

    public boolean isPinEnabledForParentalCheck() {
        return isPinEnabledForParentalCheck;
    }

    public void setPinEnabledForParentalCheck(boolean pinEnabledForParentalCheck) {
        isPinEnabledForParentalCheck = pinEnabledForParentalCheck;
    }

    public boolean isChildModeEnabled() {
        return isChildModeEnabled;
    }

    public void setChildModeEnabled(boolean childModeEnabled) {
        isChildModeEnabled = childModeEnabled;
    }

    public boolean isPinEnabledForChildMode() {
        return isPinEnabledForChildMode;
    }

    public void setPinEnabledForChildMode(boolean pinEnabledForChildMode) {
        isPinEnabledForChildMode = pinEnabledForChildMode;
    }
}
