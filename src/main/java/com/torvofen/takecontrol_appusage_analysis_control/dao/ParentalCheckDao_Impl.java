/*
 * Persists and reads the parental check record in the parental_check table through Room. The
 * insert and update adapters each pair a statement with a bind method that copies the entity's
 * sixteen values: booleans become 1 or 0, and null strings become SQL NULL. insert and update run
 * those adapters inside a transaction. Both read paths map the first row of the table back into a
 * ParentalCheck in the same way. getParentalCheckLiveData re-runs its query whenever the table is
 * invalidated, getParentalCheck runs it once on the calling thread, and both return null when the
 * table is empty.
 */
package com.torvofen.takecontrol_appusage_analysis_control.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;

import java.util.concurrent.Callable;

public final class ParentalCheckDao_Impl implements ParentalCheckDao {
  /**
   * Database shared by both adapters and both queries; its invalidation tracker drives the
   * LiveData read.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter<ParentalCheck> insertionAdapter;

  /**
   * Built once in the constructor and reused by every update call.
   */
  private final EntityDeletionOrUpdateAdapter<ParentalCheck> updateAdapter;

  public ParentalCheckDao_Impl(RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<ParentalCheck>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE: if the new row clashes with an existing row on a unique key, the old row is
        // deleted and this one is written, so inserting again with the same key overwrites instead
        // of failing. The 16 placeholders follow the column list in order.
        return "INSERT OR REPLACE INTO `parental_check` (`id`,`childEmail`,`isChildEmailVerified`,`parentEmail`,`isParentEmailVerified`,`isTermsAgreed`,`isEnabled`,`lastEmailTimeInMillis`,`isExcelFileCreated`,`passwordPin`,`isPinSecurityEnabled`,`pinRecoveryEmail`,`isPinEnabledForAppSettings`,`isPinEnabledForParentalCheck`,`isChildModeEnabled`,`isPinEnabledForChildMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParentalCheck value) {
        // Values are read through the entity's getters; placeholder 1 is id, and the rest follow
        // the column list one for one.
        stmt.bindLong(1, value.getId());
        // A null email binds SQL NULL because bindString does not accept null; on the read path
        // getString gives the null back, so an unset email round-trips as null.
        if (value.getChildEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChildEmail());
        }
        final int _tmp;
        // Each flag is stored as 1 for true or 0 for false, and the read paths turn any non-zero
        // value back into true.
        _tmp = value.isChildEmailVerified() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getParentEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentEmail());
        }
        final int _tmp_1;
        _tmp_1 = value.isParentEmailVerified() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isTermsAgreed() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        // The last email time is a millisecond count bound as a long, and both read paths use
        // getLong, so it keeps its full range.
        stmt.bindLong(8, value.getLastEmailTimeInMillis());
        final int _tmp_4;
        _tmp_4 = value.isExcelFileCreated() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        // The PIN is bound as a number with bindLong, and both read paths fetch it with getInt.
        stmt.bindLong(10, value.getPasswordPin());
        final int _tmp_5;
        _tmp_5 = value.isPinSecurityEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        // The recovery email gets the same null handling as the two email columns above.
        if (value.getPinRecoveryEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPinRecoveryEmail());
        }
        final int _tmp_6;
        _tmp_6 = value.isPinEnabledForAppSettings() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isPinEnabledForParentalCheck() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isChildModeEnabled() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isPinEnabledForChildMode() ? 1 : 0;
        stmt.bindLong(16, _tmp_9);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ParentalCheck>(database) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure throws, so update skips setTransactionSuccessful and its
        // finally block rolls back. An id with no matching row changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `parental_check` SET `id` = ?,`childEmail` = ?,`isChildEmailVerified` = ?,`parentEmail` = ?,`isParentEmailVerified` = ?,`isTermsAgreed` = ?,`isEnabled` = ?,`lastEmailTimeInMillis` = ?,`isExcelFileCreated` = ?,`passwordPin` = ?,`isPinSecurityEnabled` = ?,`pinRecoveryEmail` = ?,`isPinEnabledForAppSettings` = ?,`isPinEnabledForParentalCheck` = ?,`isChildModeEnabled` = ?,`isPinEnabledForChildMode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParentalCheck value) {
        // Placeholders 1 to 16 are bound exactly as in the insert adapter; placeholder 17 is the
        // WHERE id.
        stmt.bindLong(1, value.getId());
        if (value.getChildEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChildEmail());
        }
        final int _tmp;
        _tmp = value.isChildEmailVerified() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getParentEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentEmail());
        }
        final int _tmp_1;
        _tmp_1 = value.isParentEmailVerified() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isTermsAgreed() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        stmt.bindLong(8, value.getLastEmailTimeInMillis());
        final int _tmp_4;
        _tmp_4 = value.isExcelFileCreated() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        stmt.bindLong(10, value.getPasswordPin());
        final int _tmp_5;
        _tmp_5 = value.isPinSecurityEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        if (value.getPinRecoveryEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPinRecoveryEmail());
        }
        final int _tmp_6;
        _tmp_6 = value.isPinEnabledForAppSettings() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isPinEnabledForParentalCheck() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isChildModeEnabled() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isPinEnabledForChildMode() ? 1 : 0;
        stmt.bindLong(16, _tmp_9);
        // The SET id and the WHERE id both take getId(), so update only rewrites the row that
        // already has this object's id; an object with id 1 gives SET id = 1 ... WHERE id = 1.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  @Override
  public void insert(ParentalCheck parentalCheck) {
    // Fails fast if the caller is inside a suspending Room transaction, which this blocking write
    // does not join.
    this.db.assertNotSuspendingTransaction();
    // Only a call that reaches setTransactionSuccessful commits; if the insert throws,
    // endTransaction in the finally block rolls it back.
    this.db.beginTransaction();
    try {
      this.insertionAdapter.insert(parentalCheck);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(ParentalCheck parentalCheck) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle runs the bound UPDATE; the changed-row count it returns is not passed on, so
      // callers get no signal when no row matched.
      this.updateAdapter.handle(parentalCheck);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public LiveData<ParentalCheck> getParentalCheckLiveData() {
    // LIMIT 1 with no ORDER BY returns at most one row; SQL does not fix which row comes back when
    // the table holds several.
    final String _sql = "SELECT * FROM PARENTAL_CHECK LIMIT 1";
    // Takes no arguments; acquired once and shared by every re-run of the Callable below, and
    // released only in its finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the Callable on a background executor whenever the named table is invalidated
    // while the LiveData has active observers; false means the query is not wrapped in a
    // transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {"PARENTAL_CHECK"}, false, new Callable<ParentalCheck>() {
      @Override
      public ParentalCheck call() throws Exception {
        // false reads the cursor directly without copying it into memory; null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are looked up by name, so column order in the table does not matter, and a
          // missing column throws instead of mapping the wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "childEmail");
          final int _cursorIndexOfIsChildEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isChildEmailVerified");
          final int _cursorIndexOfParentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEmail");
          final int _cursorIndexOfIsParentEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentEmailVerified");
          final int _cursorIndexOfIsTermsAgreed = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAgreed");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfLastEmailTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEmailTimeInMillis");
          final int _cursorIndexOfIsExcelFileCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "isExcelFileCreated");
          final int _cursorIndexOfPasswordPin = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordPin");
          final int _cursorIndexOfIsPinSecurityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinSecurityEnabled");
          final int _cursorIndexOfPinRecoveryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "pinRecoveryEmail");
          final int _cursorIndexOfIsPinEnabledForAppSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinEnabledForAppSettings");
          final int _cursorIndexOfIsPinEnabledForParentalCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinEnabledForParentalCheck");
          final int _cursorIndexOfIsChildModeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChildModeEnabled");
          final int _cursorIndexOfIsPinEnabledForChildMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinEnabledForChildMode");
          final ParentalCheck _result;
          // An empty table yields null, so observers must handle null until the first insert.
          if(_cursor.moveToFirst()) {
            // Every column except id is read into locals first, because ParentalCheck is built
            // through a constructor that takes those fifteen values together.
            final String _tmpChildEmail;
            _tmpChildEmail = _cursor.getString(_cursorIndexOfChildEmail);
            final boolean _tmpIsChildEmailVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChildEmailVerified);
            _tmpIsChildEmailVerified = _tmp != 0;
            final String _tmpParentEmail;
            _tmpParentEmail = _cursor.getString(_cursorIndexOfParentEmail);
            final boolean _tmpIsParentEmailVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsParentEmailVerified);
            _tmpIsParentEmailVerified = _tmp_1 != 0;
            final boolean _tmpIsTermsAgreed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTermsAgreed);
            _tmpIsTermsAgreed = _tmp_2 != 0;
            final boolean _tmpIsEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_3 != 0;
            final long _tmpLastEmailTimeInMillis;
            // getLong keeps the full millisecond value that bindLong wrote; getInt would cut it
            // down to 32 bits.
            _tmpLastEmailTimeInMillis = _cursor.getLong(_cursorIndexOfLastEmailTimeInMillis);
            final boolean _tmpIsExcelFileCreated;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsExcelFileCreated);
            _tmpIsExcelFileCreated = _tmp_4 != 0;
            final int _tmpPasswordPin;
            // The PIN comes back as an int, whatever width was used when it was bound.
            _tmpPasswordPin = _cursor.getInt(_cursorIndexOfPasswordPin);
            final boolean _tmpIsPinSecurityEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPinSecurityEnabled);
            _tmpIsPinSecurityEnabled = _tmp_5 != 0;
            final String _tmpPinRecoveryEmail;
            // getString returns null for a NULL column, so an unset recovery email stays null in
            // the object.
            _tmpPinRecoveryEmail = _cursor.getString(_cursorIndexOfPinRecoveryEmail);
            final boolean _tmpIsPinEnabledForAppSettings;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPinEnabledForAppSettings);
            _tmpIsPinEnabledForAppSettings = _tmp_6 != 0;
            final boolean _tmpIsPinEnabledForParentalCheck;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPinEnabledForParentalCheck);
            _tmpIsPinEnabledForParentalCheck = _tmp_7 != 0;
            final boolean _tmpIsChildModeEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsChildModeEnabled);
            _tmpIsChildModeEnabled = _tmp_8 != 0;
            final boolean _tmpIsPinEnabledForChildMode;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsPinEnabledForChildMode);
            _tmpIsPinEnabledForChildMode = _tmp_9 != 0;
            // Argument order must match the ParentalCheck constructor exactly; swapping two of the
            // many booleans here would still compile but mix up the flags.
            _result = new ParentalCheck(_tmpChildEmail,_tmpIsChildEmailVerified,_tmpParentEmail,_tmpIsParentEmailVerified,_tmpIsTermsAgreed,_tmpIsEnabled,_tmpLastEmailTimeInMillis,_tmpIsExcelFileCreated,_tmpPasswordPin,_tmpIsPinSecurityEnabled,_tmpPinRecoveryEmail,_tmpIsPinEnabledForAppSettings,_tmpIsPinEnabledForParentalCheck,_tmpIsChildModeEnabled,_tmpIsPinEnabledForChildMode);
            final int _tmpId;
            // id is not a constructor argument, so it is read last and set through setId; without
            // this step the row's id would not reach the object, and a later update would target
            // the wrong WHERE id.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the statement stays acquired for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to Room only when this Callable is garbage-collected,
        // because every re-run needs it.
        _statement.release();
      }
    });
  }

  /**
   * Runs the same query and mapping as getParentalCheckLiveData, but only once and on the calling
   * thread. Room rejects it on the main thread unless the database allows main-thread queries.
   */
  @Override
  public ParentalCheck getParentalCheck() {
    final String _sql = "SELECT * FROM PARENTAL_CHECK LIMIT 1";
    // Acquires a fresh statement on each call, unlike the LiveData path, and releases it in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if called from inside a suspending Room transaction.
    this.db.assertNotSuspendingTransaction();
    // false reads the cursor directly; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indices are looked up by name, so a missing column throws before any value is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "childEmail");
      final int _cursorIndexOfIsChildEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isChildEmailVerified");
      final int _cursorIndexOfParentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEmail");
      final int _cursorIndexOfIsParentEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentEmailVerified");
      final int _cursorIndexOfIsTermsAgreed = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAgreed");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
      final int _cursorIndexOfLastEmailTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEmailTimeInMillis");
      final int _cursorIndexOfIsExcelFileCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "isExcelFileCreated");
      final int _cursorIndexOfPasswordPin = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordPin");
      final int _cursorIndexOfIsPinSecurityEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinSecurityEnabled");
      final int _cursorIndexOfPinRecoveryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "pinRecoveryEmail");
      final int _cursorIndexOfIsPinEnabledForAppSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinEnabledForAppSettings");
      final int _cursorIndexOfIsPinEnabledForParentalCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinEnabledForParentalCheck");
      final int _cursorIndexOfIsChildModeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChildModeEnabled");
      final int _cursorIndexOfIsPinEnabledForChildMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinEnabledForChildMode");
      final ParentalCheck _result;
      // An empty table makes this method return null, so callers must check for null before using
      // the result.
      if(_cursor.moveToFirst()) {
        final String _tmpChildEmail;
        _tmpChildEmail = _cursor.getString(_cursorIndexOfChildEmail);
        final boolean _tmpIsChildEmailVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChildEmailVerified);
        _tmpIsChildEmailVerified = _tmp != 0;
        final String _tmpParentEmail;
        _tmpParentEmail = _cursor.getString(_cursorIndexOfParentEmail);
        final boolean _tmpIsParentEmailVerified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsParentEmailVerified);
        _tmpIsParentEmailVerified = _tmp_1 != 0;
        final boolean _tmpIsTermsAgreed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTermsAgreed);
        _tmpIsTermsAgreed = _tmp_2 != 0;
        final boolean _tmpIsEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpIsEnabled = _tmp_3 != 0;
        final long _tmpLastEmailTimeInMillis;
        _tmpLastEmailTimeInMillis = _cursor.getLong(_cursorIndexOfLastEmailTimeInMillis);
        final boolean _tmpIsExcelFileCreated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsExcelFileCreated);
        _tmpIsExcelFileCreated = _tmp_4 != 0;
        final int _tmpPasswordPin;
        _tmpPasswordPin = _cursor.getInt(_cursorIndexOfPasswordPin);
        final boolean _tmpIsPinSecurityEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPinSecurityEnabled);
        _tmpIsPinSecurityEnabled = _tmp_5 != 0;
        final String _tmpPinRecoveryEmail;
        _tmpPinRecoveryEmail = _cursor.getString(_cursorIndexOfPinRecoveryEmail);
        final boolean _tmpIsPinEnabledForAppSettings;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPinEnabledForAppSettings);
        _tmpIsPinEnabledForAppSettings = _tmp_6 != 0;
        final boolean _tmpIsPinEnabledForParentalCheck;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPinEnabledForParentalCheck);
        _tmpIsPinEnabledForParentalCheck = _tmp_7 != 0;
        final boolean _tmpIsChildModeEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsChildModeEnabled);
        _tmpIsChildModeEnabled = _tmp_8 != 0;
        final boolean _tmpIsPinEnabledForChildMode;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsPinEnabledForChildMode);
        _tmpIsPinEnabledForChildMode = _tmp_9 != 0;
        // The constructor argument order is identical to the LiveData path; any change to the
        // constructor must be applied in both places.
        _result = new ParentalCheck(_tmpChildEmail,_tmpIsChildEmailVerified,_tmpParentEmail,_tmpIsParentEmailVerified,_tmpIsTermsAgreed,_tmpIsEnabled,_tmpLastEmailTimeInMillis,_tmpIsExcelFileCreated,_tmpPasswordPin,_tmpIsPinSecurityEnabled,_tmpPinRecoveryEmail,_tmpIsPinEnabledForAppSettings,_tmpIsPinEnabledForParentalCheck,_tmpIsChildModeEnabled,_tmpIsPinEnabledForChildMode);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id is set after construction, the same way as in the LiveData path.
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both steps run even when
      // mapping throws, for example on a missing column.
      _cursor.close();
      _statement.release();
    }
  }
}
