package com.torvofen.takecontrol_appusage_analysis_control.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.android.billingclient.api.SkuDetails;
import com.torvofen.takecontrol_appusage_analysis_control.models.AugmentedSkuDetails;

import java.util.List;

@Dao
public interface AugmentedSkuDetailsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AugmentedSkuDetails skuDetails);

    /**
     * Stores the details billing reports for a product, keeping its canPurchase flag if the
     * product is already stored (a new one may be bought). Returns the given details.
     */
    @Transaction
    SkuDetails insertOrUpdate(SkuDetails skuDetails);

    /**
     * Sets whether a product may be bought, adding a bare row for it if it is not stored yet.
     */
    @Transaction
    void insertOrUpdate(String sku, boolean canPurchase);

    @Query("UPDATE AugmentedSkuDetails SET canPurchase = :canPurchase WHERE sku = :sku")
    void update(String sku, boolean canPurchase);

    @Query("DELETE FROM AugmentedSkuDetails")
    void deleteAll();

    @Query("SELECT * FROM AugmentedSkuDetails WHERE type = 'inapp'")
    LiveData<List<AugmentedSkuDetails>> getInAppSkuDetails();

    @Query("SELECT * FROM AugmentedSkuDetails WHERE type = 'subs'")
    LiveData<List<AugmentedSkuDetails>> getSubscriptionSkuDetails();

    @Query("SELECT * FROM AugmentedSkuDetails WHERE sku = :sku")
    AugmentedSkuDetails getById(String sku);

    /**
     * The bodies of the two insertOrUpdate methods; the generated DAO runs them in a transaction.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static SkuDetails insertOrUpdate(AugmentedSkuDetailsDao dao, SkuDetails skuDetails) {
            AugmentedSkuDetails stored = dao.getById(skuDetails.getSku());
            boolean canPurchase = stored == null || stored.isCanPurchase();
            dao.insert(new AugmentedSkuDetails(canPurchase, skuDetails.getSku(), skuDetails.getType(),
                    skuDetails.getPrice(), skuDetails.getTitle(), skuDetails.getDescription(),
                    skuDetails.getOriginalJson()));
            return skuDetails;
        }

        public static void insertOrUpdate(AugmentedSkuDetailsDao dao, String sku, boolean canPurchase) {
            if (dao.getById(sku) != null) {
                dao.update(sku, canPurchase);
            } else {
                dao.insert(new AugmentedSkuDetails(canPurchase, sku, null, null, null, null, null));
            }
        }
    }
}
