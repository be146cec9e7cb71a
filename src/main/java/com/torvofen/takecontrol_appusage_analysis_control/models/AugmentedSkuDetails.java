package com.torvofen.takecontrol_appusage_analysis_control.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A product offered by billing, kept in the local database together with whether it may still be
 * bought. originalJson is the billing service's own description, used to start a purchase.
 */
@Entity
public class AugmentedSkuDetails {

    private final boolean canPurchase;

    @PrimaryKey
    @NonNull
    private final String sku;

    private final String type;

    private final String price;

    private final String title;

    private final String description;

    private final String originalJson;

    public AugmentedSkuDetails(boolean canPurchase, @NonNull String sku, String type, String price,
                               String title, String description, String originalJson) {
        this.canPurchase = canPurchase;
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.title = title;
        this.description = description;
        this.originalJson = originalJson;
    }

    public boolean isCanPurchase() {
        return canPurchase;
    }

    @NonNull
    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
