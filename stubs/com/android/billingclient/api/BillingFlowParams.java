// Stand-in for com.android.billingclient.api.BillingFlowParams (Play Billing): the product to buy
// and, for a change of subscription, the one it replaces.
package com.android.billingclient.api;

public final class BillingFlowParams {
    private final SkuDetails skuDetails;
    private final String oldSku;
    private final String oldPurchaseToken;

    private BillingFlowParams(SkuDetails skuDetails, String oldSku, String oldPurchaseToken) {
        this.skuDetails = skuDetails;
        this.oldSku = oldSku;
        this.oldPurchaseToken = oldPurchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private SkuDetails skuDetails;
        private String oldSku;
        private String oldPurchaseToken;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public Builder setOldSku(String oldSku, String purchaseToken) {
            this.oldSku = oldSku;
            this.oldPurchaseToken = purchaseToken;
            return this;
        }

        /**
         * In this stub a null SkuDetails still builds. The Play Billing library rejects it with
         * IllegalArgumentException.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails, oldSku, oldPurchaseToken);
        }
    }
}
