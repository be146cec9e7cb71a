/*
 * Implements PremiumAppDao on a RoomDatabase, running each write in its own transaction on the
 * calling thread. The constructor builds three reusable statement holders that bind PremiumApp
 * fields to positional parameters: insert-or-replace, update-or-abort keyed by id, and delete-all.
 * getPremiumApp wraps a query in LiveData, and the invalidation tracker re-runs it whenever
 * premium_app changes. A null sku, purchaseToken or entitled is stored as SQL NULL, and entitled
 * is otherwise stored as 1 or 0.
 */
package com.torvofen.takecontrol_appusage_analysis_control.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvofen.takecontrol_appusage_analysis_control.models.PremiumApp;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PremiumAppDao_Impl implements PremiumAppDao {
  // Every statement and transaction in this class goes through this database, so all methods share
  // its connection and invalidation tracker.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PremiumApp> __insertionAdapterOfPremiumApp;

  private final EntityDeletionOrUpdateAdapter<PremiumApp> __updateAdapterOfPremiumApp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PremiumAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order must follow the column list in the query: id, sku, purchaseToken and entitled
    // are parameters 1 to 4.
    this.__insertionAdapterOfPremiumApp = new EntityInsertionAdapter<PremiumApp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `premium_app` (`id`,`sku`,`purchaseToken`,`entitled`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PremiumApp value) {
        stmt.bindLong(1, value.getId());
        if (value.getSku() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSku());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurchaseToken());
        }
        final Integer _tmp;
        // This maps three states: null stays NULL, true becomes 1 and false becomes 0, so a stored
        // row keeps "unknown" apart from "not entitled".
        _tmp = value.getEntitled() == null ? null : (value.getEntitled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__updateAdapterOfPremiumApp = new EntityDeletionOrUpdateAdapter<PremiumApp>(__db) {
      @Override
      public String createQuery() {
        // The statement sets every column and matches on id. If no row has that id, nothing
        // changes, and a constraint conflict aborts the statement.
        return "UPDATE OR ABORT `premium_app` SET `id` = ?,`sku` = ?,`purchaseToken` = ?,`entitled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PremiumApp value) {
        stmt.bindLong(1, value.getId());
        if (value.getSku() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSku());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurchaseToken());
        }
        final Integer _tmp;
        _tmp = value.getEntitled() == null ? null : (value.getEntitled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // Parameter 5 is the WHERE key, so the row is found by the id the object currently holds.
        stmt.bindLong(5, value.getId());
      }
    };
    // One compiled DELETE is borrowed through acquire and handed back through release, so repeated
    // calls can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM premium_app";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PremiumApp premiumApp) {
    // This rejects a call to this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPremiumApp.insert(premiumApp);
      // Without this mark, endTransaction rolls back. An exception thrown by insert therefore
      // leaves the table as it was.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PremiumApp premiumApp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPremiumApp.handle(premiumApp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it is returned
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<PremiumApp> getPremiumApp() {
    final String _sql = "SELECT * FROM premium_app LIMIT 1";
    // The query has no bind arguments. The statement is released in finalize rather than after
    // each run, because the callable runs again on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the tracker to re-run the callable whenever premium_app changes, and
    // each run's result becomes the LiveData's new value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"premium_app"}, false, new Callable<PremiumApp>() {
      @Override
      public PremiumApp call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
          final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
          final PremiumApp _result;
          // An empty table yields null, so observers get a null value and must handle it.
          if(_cursor.moveToFirst()) {
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpPurchaseToken;
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _tmpPurchaseToken = null;
            } else {
              _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            final Boolean _tmpEntitled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEntitled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEntitled);
            }
            // This reverses the binding: NULL stays null, 0 becomes false, and any other integer
            // becomes true, so a stored 2 reads as true.
            _tmpEntitled = _tmp == null ? null : _tmp != 0;
            _result = new PremiumApp(_tmpEntitled,_tmpSku,_tmpPurchaseToken);
            // id is not a constructor argument, so it is set afterwards from its own column.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
