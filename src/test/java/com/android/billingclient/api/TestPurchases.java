package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Tests only: the purchases of a product type (SkuType) that the billing stand-in's queryPurchases reports. */
public final class TestPurchases {
    private TestPurchases() {
    }

    public static void own(String skuType, List<Purchase> purchases) {
        synchronized (BillingClient.class) {
            BillingClient.ownedPurchasesForTests.put(skuType, new ArrayList<>(purchases));
        }
    }
}
