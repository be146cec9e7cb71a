package com.torvofen.takecontrol_appusage_analysis_control.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The premium entitlement bought through billing. The table holds at most one row (id 1), so a
 * new purchase replaces the previous one; no row means the user is not premium.
 */
@Entity(tableName = "premium_app")
public class PremiumApp {

    @PrimaryKey
    private int id = 1;

    private final String sku;

    private final String purchaseToken;

    private final Boolean entitled;

    public PremiumApp(Boolean entitled, String sku, String purchaseToken) {
        this.entitled = entitled;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    /**
     * An entitled user may not buy the same product again.
     */
    public boolean mayPurchase() {
        return entitled == null || !entitled;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public Boolean getEntitled() {
        return entitled;
    }
}
