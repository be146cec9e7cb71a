/*
 * Backs AugmentedSkuDetailsDao with Room for the AugmentedSkuDetails table, which stores a
 * canPurchase flag next to a billing product's sku, type, price, title, description and raw JSON.
 * The constructor prepares an insert-or-replace adapter and two shared statements. Each write
 * binds its values, runs inside a transaction and releases the statement in finally. The two type
 * queries return LiveData that reruns when the invalidation tracker reports a change to the table;
 * getById reads once. The insertOrUpdate overloads run the interface's DefaultImpls logic inside
 * one transaction, so whatever that logic writes commits or rolls back together.
 */
package com.torvofen.takecontrol_appusage_analysis_control.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.SkuDetails;
import com.torvofen.takecontrol_appusage_analysis_control.models.AugmentedSkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AugmentedSkuDetailsDao_Impl implements AugmentedSkuDetailsDao {
    /**
     * Every statement, transaction and LiveData here is tied to this single database instance.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AugmentedSkuDetails> __insertionAdapterOfAugmentedSkuDetails;
    /**
     * Shared statements are compiled once and reused; each acquire must be paired with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdate;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AugmentedSkuDetailsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter binds the seven columns in the order the INSERT lists them. A conflicting
        // row is replaced whole, canPurchase included.
        this.__insertionAdapterOfAugmentedSkuDetails = new EntityInsertionAdapter<AugmentedSkuDetails>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`canPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, AugmentedSkuDetails value) {
                // The boolean is stored as 1 or 0; readers turn any non-zero value back into true.
                stmt.bindLong(1, (long)(value.isCanPurchase() ? 1 : 0));
                // Each nullable string is bound with bindNull when absent, so a null field is
                // stored as SQL NULL.
                if (value.getSku() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSku());
                }

                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }

                if (value.getPrice() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPrice());
                }

                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }

                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }

                if (value.getOriginalJson() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOriginalJson());
                }

            }
        };
        // Changes only existing rows with that sku; when no row matches, nothing is inserted.
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "UPDATE AugmentedSkuDetails SET canPurchase = ? WHERE sku = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM AugmentedSkuDetails";
            }
        };
    }

    public void insert(AugmentedSkuDetails skuDetails) {
        // Room's guard against calling this blocking method while a suspending transaction is
        // open.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfAugmentedSkuDetails.insert(skuDetails);
            // If insert throws, this line is skipped and endTransaction rolls the write back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * Returns whatever the default implementation returns. The surrounding transaction lets that
     * implementation's reads and writes succeed or fail as one unit.
     */
    public SkuDetails insertOrUpdate(SkuDetails skuDetails) {
        this.__db.beginTransaction();

        SkuDetails result;
        try {
            result = AugmentedSkuDetailsDao.DefaultImpls.insertOrUpdate(this, skuDetails);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return result;
    }

    public void insertOrUpdate(String sku, boolean canPurchase) {
        this.__db.beginTransaction();

        try {
            // Runs the default (sku, canPurchase) logic under the same commit-or-rollback rule as
            // the other overload.
            AugmentedSkuDetailsDao.DefaultImpls.insertOrUpdate(this, sku, canPurchase);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void update(String sku, boolean canPurchase) {
        this.__db.assertNotSuspendingTransaction();
        // Values are bound before the transaction starts; the statement goes back to the pool in
        // finally even if execution throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdate.acquire();
        _stmt.bindLong(1, (long)(canPurchase ? 1 : 0));
        // A null sku binds NULL, and "sku = NULL" is never true in SQL, so the update then changes
        // no row.
        if (sku == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, sku);
        }

        this.__db.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The release comes after endTransaction, so the shared statement is only handed back
            // once the transaction is closed.
            this.__preparedStmtOfUpdate.release(_stmt);
        }

    }

    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Deletes every row, regardless of type or canPurchase.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }

    }

    public LiveData<List<AugmentedSkuDetails>> getInAppSkuDetails() {
        final String _sql = "SELECT * FROM AugmentedSkuDetails WHERE type = 'inapp'";
        // The query object is acquired once per LiveData and reused on every rerun, which is why
        // it is released in finalize rather than after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData observes only the AugmentedSkuDetails table; false means the query is not
        // wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"AugmentedSkuDetails"}, false, new Callable<java.util.List<AugmentedSkuDetails>>() {
            public List<AugmentedSkuDetails> call() throws Exception {
                Cursor _cursor = DBUtil.query(AugmentedSkuDetailsDao_Impl.this.__db, _statement, false, null);

                try {
                    // Column positions are resolved by name on every rerun, and a missing column
                    // throws instead of reading a wrong index.
                    int _cursorIndexOfCanPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "canPurchase");
                    int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
                    // The list is presized to the cursor's row count, so an empty table yields an
                    // empty list rather than null.
                    List<AugmentedSkuDetails> _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        boolean _tmpCanPurchase = _cursor.getInt(_cursorIndexOfCanPurchase) != 0;
                        String _tmpSku = _cursor.getString(_cursorIndexOfSku);
                        String _tmpType = _cursor.getString(_cursorIndexOfType);
                        String _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
                        AugmentedSkuDetails _item = new AugmentedSkuDetails(_tmpCanPurchase, _tmpSku, _tmpType, _tmpPrice, _tmpTitle, _tmpDescription, _tmpOriginalJson);
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    // The cursor is closed after every rerun, even when mapping a row throws.
                    _cursor.close();
                }
            }

            // Returns the query object to Room's pool only when the callable is garbage-collected.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    public LiveData<List<AugmentedSkuDetails>> getSubscriptionSkuDetails() {
        // Identical to getInAppSkuDetails except that it filters on type 'subs'.
        final String _sql = "SELECT * FROM AugmentedSkuDetails WHERE type = 'subs'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"AugmentedSkuDetails"}, false, new Callable<java.util.List<AugmentedSkuDetails>>() {
            public List<AugmentedSkuDetails> call() throws Exception {
                Cursor _cursor = DBUtil.query(AugmentedSkuDetailsDao_Impl.this.__db, _statement, false, null);

                try {
                    int _cursorIndexOfCanPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "canPurchase");
                    int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
                    List<AugmentedSkuDetails> _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        boolean _tmpCanPurchase = _cursor.getInt(_cursorIndexOfCanPurchase) != 0;
                        String _tmpSku = _cursor.getString(_cursorIndexOfSku);
                        String _tmpType = _cursor.getString(_cursorIndexOfType);
                        String _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
                        AugmentedSkuDetails _item = new AugmentedSkuDetails(_tmpCanPurchase, _tmpSku, _tmpType, _tmpPrice, _tmpTitle, _tmpDescription, _tmpOriginalJson);
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }

    public AugmentedSkuDetails getById(String sku) {
        final String _sql = "SELECT * FROM AugmentedSkuDetails WHERE sku = ?";
        // Unlike the LiveData queries, this statement is acquired per call and released in finally
        // alongside the cursor.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null sku binds NULL, which matches no row, so the method then returns null.
        if (sku == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sku);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        AugmentedSkuDetails _result;
        try {
            int _cursorIndexOfCanPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "canPurchase");
            int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
            // Only the first matching row is mapped; when no row matches, the result is null.
            if (_cursor.moveToFirst()) {
                boolean _tmpCanPurchase = _cursor.getInt(_cursorIndexOfCanPurchase) != 0;
                String _tmpSku = _cursor.getString(_cursorIndexOfSku);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                String _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                String _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
                _result = new AugmentedSkuDetails(_tmpCanPurchase, _tmpSku, _tmpType, _tmpPrice, _tmpTitle, _tmpDescription, _tmpOriginalJson);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }
}
