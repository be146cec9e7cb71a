/*
 * Stores and reads per-app setting rows in the app_settings table through Room, mapping each
 * AppSetting to twenty columns and back. The constructor builds three statement adapters, for
 * insert, delete and update, and each write method runs one of them inside its own transaction
 * that commits only if the adapter call returns normally. The blocking read methods acquire a
 * pooled query, find every column index by name, and copy each row into a new AppSetting, reading
 * any non-zero integer as true. They close the cursor and release the query in a finally block.
 * Two methods return LiveData that reruns its query when the table changes and releases its query
 * only when the callback is finalized.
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

import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the DAO against one RoomDatabase. All four fields are final and set once in the
 * constructor, and no method reassigns them, so every call works only through these adapters or
 * through a query object it acquires itself.
 */
public final class AppSettingDao_Impl implements AppSettingDao {
  /**
   * Database handle used by every transaction, blocking query and LiveData below; each of the
   * three adapters is also built on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one row or a list of rows with INSERT OR IGNORE, so a row that would break a unique or
   * primary key constraint is skipped without an exception and the row already stored stays as it
   * was.
   */
  private final EntityInsertionAdapter<AppSetting> __insertionAdapterOfAppSetting;

  /**
   * Deletes by matching appName alone; no other value of the passed object takes part in choosing
   * the row.
   */
  private final EntityDeletionOrUpdateAdapter<AppSetting> __deletionAdapterOfAppSetting;

  /**
   * Rewrites all twenty columns of the row whose appName equals the object's appName.
   */
  private final EntityDeletionOrUpdateAdapter<AppSetting> __updateAdapterOfAppSetting;

  /**
   * Only builds the adapters; no SQL runs until a DAO method is called.
   */
  public AppSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppSetting = new EntityInsertionAdapter<AppSetting>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder numbers used in bind: placeholder 1
        // is appName and placeholder 20 is is_marked_for_dnd. Adding or moving a column means
        // renumbering every bind call below to match.
        return "INSERT OR IGNORE INTO `app_settings` (`appName`,`packageName`,`isLocked`,`isSystem`,`isFocused`,`isAlertTimeEnabled`,`alertTimeInMillis`,`lastAlertedDate`,`isAppLockEnabled`,`timeLimitInMillis`,`lastAppLockedTimeInMillis`,`unlockAfterDurationInMillis`,`isForceUnlockAllowed`,`isAllowedUsageTimeEnabled`,`allowedFromTimeHr`,`allowedFromTimeMin`,`allowedToTimeHr`,`allowedToTimeMin`,`isMarkedForChildRestriction`,`is_marked_for_dnd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all twenty placeholders from one AppSetting, and is called once per row when a list
      // is inserted.
      @Override
      public void bind(SupportSQLiteStatement stmt, AppSetting value) {
        // A null Java string is written as SQL NULL through bindNull instead of being passed to
        // bindString. appName, packageName and lastAlertedDate are handled this way.
        if (value.getAppName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppName());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        // Booleans are stored as integers, true as 1 and false as 0. The read methods turn any
        // non-zero value back into true, and the isFocused, isSystem and is_marked_for_dnd filters
        // in the queries match these stored values.
        final int _tmp;
        _tmp = value.isLocked() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSystem() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFocused() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isAlertTimeEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        // Millisecond values are bound as 64-bit integers with no conversion or range check, so a
        // negative or zero value is stored exactly as given.
        stmt.bindLong(7, value.getAlertTimeInMillis());
        // lastAlertedDate is kept as text exactly as the object holds it; nothing here parses or
        // checks it as a date.
        if (value.getLastAlertedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastAlertedDate());
        }
        final int _tmp_4;
        _tmp_4 = value.isAppLockEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        stmt.bindLong(10, value.getTimeLimitInMillis());
        // These two values come straight from public fields of AppSetting rather than through
        // getters. The same holds for the four hour and minute fields and the two marking flags
        // below, so those fields must stay readable from this package.
        stmt.bindLong(11, value.lastAppLockedTimeInMillis);
        stmt.bindLong(12, value.unlockAfterDurationInMillis);
        final int _tmp_5;
        _tmp_5 = value.isForceUnlockAllowed() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isAllowedUsageTimeEnabled() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        // Hour and minute ints are widened to long for bindLong. Nothing checks their range, so a
        // value such as 25 hours or 75 minutes is stored as it is.
        stmt.bindLong(15, value.allowedFromTimeHr);
        stmt.bindLong(16, value.allowedFromTimeMin);
        stmt.bindLong(17, value.allowedToTimeHr);
        stmt.bindLong(18, value.allowedToTimeMin);
        final int _tmp_7;
        _tmp_7 = value.isMarkedForChildRestriction ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isMarkedForDND ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
      }
    };
    // Delete adapter: its only placeholder is the appName of the object passed to delete.
    this.__deletionAdapterOfAppSetting = new EntityDeletionOrUpdateAdapter<AppSetting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `app_settings` WHERE `appName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSetting value) {
        // With a null appName the WHERE clause compares against NULL, which is never true in SQL,
        // so nothing is deleted.
        if (value.getAppName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppName());
        }
      }
    };
    this.__updateAdapterOfAppSetting = new EntityDeletionOrUpdateAdapter<AppSetting>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws and undoes this statement if the new values break a constraint.
        // The WHERE key is the same appName that is written into the appName column, so this
        // statement never renames a row, and an object whose appName matches no row changes
        // nothing.
        return "UPDATE OR ABORT `app_settings` SET `appName` = ?,`packageName` = ?,`isLocked` = ?,`isSystem` = ?,`isFocused` = ?,`isAlertTimeEnabled` = ?,`alertTimeInMillis` = ?,`lastAlertedDate` = ?,`isAppLockEnabled` = ?,`timeLimitInMillis` = ?,`lastAppLockedTimeInMillis` = ?,`unlockAfterDurationInMillis` = ?,`isForceUnlockAllowed` = ?,`isAllowedUsageTimeEnabled` = ?,`allowedFromTimeHr` = ?,`allowedFromTimeMin` = ?,`allowedToTimeHr` = ?,`allowedToTimeMin` = ?,`isMarkedForChildRestriction` = ?,`is_marked_for_dnd` = ? WHERE `appName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSetting value) {
        // Placeholders 1 to 20 are filled in the same order as in the insert adapter, so both bind
        // methods must be changed together when a column changes.
        if (value.getAppName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppName());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        final int _tmp;
        _tmp = value.isLocked() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSystem() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFocused() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isAlertTimeEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        stmt.bindLong(7, value.getAlertTimeInMillis());
        if (value.getLastAlertedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastAlertedDate());
        }
        final int _tmp_4;
        _tmp_4 = value.isAppLockEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        stmt.bindLong(10, value.getTimeLimitInMillis());
        stmt.bindLong(11, value.lastAppLockedTimeInMillis);
        stmt.bindLong(12, value.unlockAfterDurationInMillis);
        final int _tmp_5;
        _tmp_5 = value.isForceUnlockAllowed() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isAllowedUsageTimeEnabled() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        stmt.bindLong(15, value.allowedFromTimeHr);
        stmt.bindLong(16, value.allowedFromTimeMin);
        stmt.bindLong(17, value.allowedToTimeHr);
        stmt.bindLong(18, value.allowedToTimeMin);
        final int _tmp_7;
        _tmp_7 = value.isMarkedForChildRestriction ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isMarkedForDND ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        // Placeholder 21 is the WHERE key and repeats appName. A null appName therefore matches no
        // row, and the update affects nothing.
        if (value.getAppName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAppName());
        }
      }
    };
  }

  @Override
  public void insert(final AppSetting appSetting) {
    // Throws if the call happens inside the context of a suspending Room transaction, where this
    // blocking transaction cannot join.
    __db.assertNotSuspendingTransaction();
    // The write commits only if setTransactionSuccessful is reached. If the adapter throws,
    // endTransaction in the finally block rolls the write back and the exception reaches the
    // caller.
    __db.beginTransaction();
    try {
      // The row id that the adapter's insert produces is not returned, so callers cannot tell an
      // inserted row from one skipped by OR IGNORE.
      __insertionAdapterOfAppSetting.insert(appSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction: an exception part way through rolls back rows
   * already written. OR IGNORE is applied row by row, so if two entries share a unique key, only
   * the first is stored. An empty list commits with no change.
   */
  @Override
  public void insertList(final List<AppSetting> appSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs the insert once per element, reusing one compiled statement.
      __insertionAdapterOfAppSetting.insert(appSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row keyed by the object's appName. A missing row is not an error.
   */
  @Override
  public void delete(final AppSetting appSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped here.
      __deletionAdapterOfAppSetting.handle(appSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row keyed by the object's appName with every value in the object, including
   * fields the caller did not mean to change.
   */
  @Override
  public void update(final AppSetting appSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so updating an AppSetting whose appName
      // matches no row returns normally and stores nothing.
      __updateAdapterOfAppSetting.handle(appSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row whose appName equals the argument, or null when there is none. A null
   * argument binds SQL NULL, which equals nothing, so the result is then null too.
   */
  @Override
  public AppSetting getAppSettingByName(final String appName) {
    final String _sql = "SELECT * FROM app_settings WHERE appName = ?";
    // Pooled query object with one placeholder. It goes back to the pool through release in the
    // finally block, which runs after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without wrapping or copying the cursor and with no cancellation signal. The
    // cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name, so the column order that SELECT * returns does not
      // matter. A renamed or missing column throws here before any row is read.
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
      final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
      final int _cursorIndexOfIsAlertTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlertTimeEnabled");
      final int _cursorIndexOfAlertTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTimeInMillis");
      final int _cursorIndexOfLastAlertedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAlertedDate");
      final int _cursorIndexOfIsAppLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppLockEnabled");
      final int _cursorIndexOfTimeLimitInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimitInMillis");
      final int _cursorIndexOfLastAppLockedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAppLockedTimeInMillis");
      final int _cursorIndexOfUnlockAfterDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockAfterDurationInMillis");
      final int _cursorIndexOfIsForceUnlockAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isForceUnlockAllowed");
      final int _cursorIndexOfIsAllowedUsageTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedUsageTimeEnabled");
      final int _cursorIndexOfAllowedFromTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedFromTimeHr");
      final int _cursorIndexOfAllowedFromTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedFromTimeMin");
      final int _cursorIndexOfAllowedToTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedToTimeHr");
      final int _cursorIndexOfAllowedToTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedToTimeMin");
      final int _cursorIndexOfIsMarkedForChildRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedForChildRestriction");
      final int _cursorIndexOfIsMarkedForDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marked_for_dnd");
      final AppSetting _result;
      // Only the first row is used. With no match, moveToFirst is false and the method returns
      // null rather than throwing.
      if (_cursor.moveToFirst()) {
        _result = new AppSetting();
        _result.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _result.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
        final boolean _tmpIsLocked;
        // Any non-zero integer reads as true, so a stored 2 becomes true here, the same as a
        // stored 1.
        _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
        _result.setLocked(_tmpIsLocked);
        final boolean _tmpIsSystem;
        _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
        _result.setSystem(_tmpIsSystem);
        final boolean _tmpIsFocused;
        _tmpIsFocused = _cursor.getInt(_cursorIndexOfIsFocused) != 0;
        _result.setFocused(_tmpIsFocused);
        final boolean _tmpIsAlertTimeEnabled;
        _tmpIsAlertTimeEnabled = _cursor.getInt(_cursorIndexOfIsAlertTimeEnabled) != 0;
        _result.setAlertTimeEnabled(_tmpIsAlertTimeEnabled);
        final long _tmpAlertTimeInMillis;
        _tmpAlertTimeInMillis = _cursor.getLong(_cursorIndexOfAlertTimeInMillis);
        _result.setAlertTimeInMillis(_tmpAlertTimeInMillis);
        final String _tmpLastAlertedDate;
        // getString gives null for a NULL column, so lastAlertedDate can come back null, matching
        // how bind writes a null value.
        _tmpLastAlertedDate = _cursor.getString(_cursorIndexOfLastAlertedDate);
        _result.setLastAlertedDate(_tmpLastAlertedDate);
        final boolean _tmpIsAppLockEnabled;
        _tmpIsAppLockEnabled = _cursor.getInt(_cursorIndexOfIsAppLockEnabled) != 0;
        _result.setAppLockEnabled(_tmpIsAppLockEnabled);
        final long _tmpTimeLimitInMillis;
        _tmpTimeLimitInMillis = _cursor.getLong(_cursorIndexOfTimeLimitInMillis);
        _result.setTimeLimitInMillis(_tmpTimeLimitInMillis);
        // Written straight into public fields, the mirror of how bind reads them.
        _result.lastAppLockedTimeInMillis = _cursor.getLong(_cursorIndexOfLastAppLockedTimeInMillis);
        _result.unlockAfterDurationInMillis = _cursor.getLong(_cursorIndexOfUnlockAfterDurationInMillis);
        final boolean _tmpIsForceUnlockAllowed;
        _tmpIsForceUnlockAllowed = _cursor.getInt(_cursorIndexOfIsForceUnlockAllowed) != 0;
        _result.setForceUnlockAllowed(_tmpIsForceUnlockAllowed);
        final boolean _tmpIsAllowedUsageTimeEnabled;
        _tmpIsAllowedUsageTimeEnabled = _cursor.getInt(_cursorIndexOfIsAllowedUsageTimeEnabled) != 0;
        _result.setAllowedUsageTimeEnabled(_tmpIsAllowedUsageTimeEnabled);
        // The four hour and minute values are read back as plain ints with no range check, the
        // same way they were stored.
        _result.allowedFromTimeHr = _cursor.getInt(_cursorIndexOfAllowedFromTimeHr);
        _result.allowedFromTimeMin = _cursor.getInt(_cursorIndexOfAllowedFromTimeMin);
        _result.allowedToTimeHr = _cursor.getInt(_cursorIndexOfAllowedToTimeHr);
        _result.allowedToTimeMin = _cursor.getInt(_cursorIndexOfAllowedToTimeMin);
        final boolean _tmpIsMarkedForChildRestriction;
        _tmpIsMarkedForChildRestriction = _cursor.getInt(_cursorIndexOfIsMarkedForChildRestriction) != 0;
        _result.isMarkedForChildRestriction = _tmpIsMarkedForChildRestriction;
        final boolean _tmpIsMarkedForDND;
        _tmpIsMarkedForDND = _cursor.getInt(_cursorIndexOfIsMarkedForDND) != 0;
        _result.isMarkedForDND = _tmpIsMarkedForDND;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, so the statement is not
      // reused while its cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as the lookup by name, but keyed on packageName. If several rows share one
   * packageName, only the first that the database returns is used, and with no ORDER BY that
   * choice is not fixed.
   */
  @Override
  public AppSetting getAppSettingByPackage(final String appPackage) {
    final String _sql = "SELECT * FROM app_settings WHERE packageName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null package binds SQL NULL and so matches no row, giving a null result.
    if (appPackage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appPackage);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
      final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
      final int _cursorIndexOfIsAlertTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlertTimeEnabled");
      final int _cursorIndexOfAlertTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTimeInMillis");
      final int _cursorIndexOfLastAlertedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAlertedDate");
      final int _cursorIndexOfIsAppLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppLockEnabled");
      final int _cursorIndexOfTimeLimitInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimitInMillis");
      final int _cursorIndexOfLastAppLockedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAppLockedTimeInMillis");
      final int _cursorIndexOfUnlockAfterDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockAfterDurationInMillis");
      final int _cursorIndexOfIsForceUnlockAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isForceUnlockAllowed");
      final int _cursorIndexOfIsAllowedUsageTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedUsageTimeEnabled");
      final int _cursorIndexOfAllowedFromTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedFromTimeHr");
      final int _cursorIndexOfAllowedFromTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedFromTimeMin");
      final int _cursorIndexOfAllowedToTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedToTimeHr");
      final int _cursorIndexOfAllowedToTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedToTimeMin");
      final int _cursorIndexOfIsMarkedForChildRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedForChildRestriction");
      final int _cursorIndexOfIsMarkedForDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marked_for_dnd");
      final AppSetting _result;
      // Example: two rows that both hold a given packageName still give one AppSetting, not an
      // error.
      if (_cursor.moveToFirst()) {
        _result = new AppSetting();
        _result.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _result.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
        final boolean _tmpIsLocked;
        _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
        _result.setLocked(_tmpIsLocked);
        final boolean _tmpIsSystem;
        _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
        _result.setSystem(_tmpIsSystem);
        final boolean _tmpIsFocused;
        _tmpIsFocused = _cursor.getInt(_cursorIndexOfIsFocused) != 0;
        _result.setFocused(_tmpIsFocused);
        final boolean _tmpIsAlertTimeEnabled;
        _tmpIsAlertTimeEnabled = _cursor.getInt(_cursorIndexOfIsAlertTimeEnabled) != 0;
        _result.setAlertTimeEnabled(_tmpIsAlertTimeEnabled);
        final long _tmpAlertTimeInMillis;
        _tmpAlertTimeInMillis = _cursor.getLong(_cursorIndexOfAlertTimeInMillis);
        _result.setAlertTimeInMillis(_tmpAlertTimeInMillis);
        final String _tmpLastAlertedDate;
        _tmpLastAlertedDate = _cursor.getString(_cursorIndexOfLastAlertedDate);
        _result.setLastAlertedDate(_tmpLastAlertedDate);
        final boolean _tmpIsAppLockEnabled;
        _tmpIsAppLockEnabled = _cursor.getInt(_cursorIndexOfIsAppLockEnabled) != 0;
        _result.setAppLockEnabled(_tmpIsAppLockEnabled);
        final long _tmpTimeLimitInMillis;
        _tmpTimeLimitInMillis = _cursor.getLong(_cursorIndexOfTimeLimitInMillis);
        _result.setTimeLimitInMillis(_tmpTimeLimitInMillis);
        _result.lastAppLockedTimeInMillis = _cursor.getLong(_cursorIndexOfLastAppLockedTimeInMillis);
        _result.unlockAfterDurationInMillis = _cursor.getLong(_cursorIndexOfUnlockAfterDurationInMillis);
        final boolean _tmpIsForceUnlockAllowed;
        _tmpIsForceUnlockAllowed = _cursor.getInt(_cursorIndexOfIsForceUnlockAllowed) != 0;
        _result.setForceUnlockAllowed(_tmpIsForceUnlockAllowed);
        final boolean _tmpIsAllowedUsageTimeEnabled;
        _tmpIsAllowedUsageTimeEnabled = _cursor.getInt(_cursorIndexOfIsAllowedUsageTimeEnabled) != 0;
        _result.setAllowedUsageTimeEnabled(_tmpIsAllowedUsageTimeEnabled);
        _result.allowedFromTimeHr = _cursor.getInt(_cursorIndexOfAllowedFromTimeHr);
        _result.allowedFromTimeMin = _cursor.getInt(_cursorIndexOfAllowedFromTimeMin);
        _result.allowedToTimeHr = _cursor.getInt(_cursorIndexOfAllowedToTimeHr);
        _result.allowedToTimeMin = _cursor.getInt(_cursorIndexOfAllowedToTimeMin);
        final boolean _tmpIsMarkedForChildRestriction;
        _tmpIsMarkedForChildRestriction = _cursor.getInt(_cursorIndexOfIsMarkedForChildRestriction) != 0;
        _result.isMarkedForChildRestriction = _tmpIsMarkedForChildRestriction;
        final boolean _tmpIsMarkedForDND;
        _tmpIsMarkedForDND = _cursor.getInt(_cursorIndexOfIsMarkedForDND) != 0;
        _result.isMarkedForDND = _tmpIsMarkedForDND;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose isFocused is stored as 1, in no fixed order. An empty table gives an
   * empty list, never null.
   */
  @Override
  public List<AppSetting> getFocusedAppSettings() {
    // The filter matches the stored value 1 only. Because bind writes 1 for true, every focused
    // row written through this class matches.
    final String _sql = "SELECT * FROM app_settings WHERE isFocused = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
      final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
      final int _cursorIndexOfIsAlertTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlertTimeEnabled");
      final int _cursorIndexOfAlertTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTimeInMillis");
      final int _cursorIndexOfLastAlertedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAlertedDate");
      final int _cursorIndexOfIsAppLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppLockEnabled");
      final int _cursorIndexOfTimeLimitInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimitInMillis");
      final int _cursorIndexOfLastAppLockedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAppLockedTimeInMillis");
      final int _cursorIndexOfUnlockAfterDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockAfterDurationInMillis");
      final int _cursorIndexOfIsForceUnlockAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isForceUnlockAllowed");
      final int _cursorIndexOfIsAllowedUsageTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedUsageTimeEnabled");
      final int _cursorIndexOfAllowedFromTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedFromTimeHr");
      final int _cursorIndexOfAllowedFromTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedFromTimeMin");
      final int _cursorIndexOfAllowedToTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedToTimeHr");
      final int _cursorIndexOfAllowedToTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedToTimeMin");
      final int _cursorIndexOfIsMarkedForChildRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedForChildRestriction");
      final int _cursorIndexOfIsMarkedForDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marked_for_dnd");
      // The list is sized to the row count in advance. Each row becomes a fresh AppSetting, so no
      // two calls return the same objects.
      final List<AppSetting> _result = new ArrayList<AppSetting>(_cursor.getCount());
      // Starting before the first row, moveToNext visits each row once. With zero rows the loop
      // body never runs.
      while (_cursor.moveToNext()) {
        final AppSetting _item;
        _item = new AppSetting();
        _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
        final boolean _tmpIsLocked;
        _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
        _item.setLocked(_tmpIsLocked);
        final boolean _tmpIsSystem;
        _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
        _item.setSystem(_tmpIsSystem);
        final boolean _tmpIsFocused;
        _tmpIsFocused = _cursor.getInt(_cursorIndexOfIsFocused) != 0;
        _item.setFocused(_tmpIsFocused);
        final boolean _tmpIsAlertTimeEnabled;
        _tmpIsAlertTimeEnabled = _cursor.getInt(_cursorIndexOfIsAlertTimeEnabled) != 0;
        _item.setAlertTimeEnabled(_tmpIsAlertTimeEnabled);
        final long _tmpAlertTimeInMillis;
        _tmpAlertTimeInMillis = _cursor.getLong(_cursorIndexOfAlertTimeInMillis);
        _item.setAlertTimeInMillis(_tmpAlertTimeInMillis);
        final String _tmpLastAlertedDate;
        _tmpLastAlertedDate = _cursor.getString(_cursorIndexOfLastAlertedDate);
        _item.setLastAlertedDate(_tmpLastAlertedDate);
        final boolean _tmpIsAppLockEnabled;
        _tmpIsAppLockEnabled = _cursor.getInt(_cursorIndexOfIsAppLockEnabled) != 0;
        _item.setAppLockEnabled(_tmpIsAppLockEnabled);
        final long _tmpTimeLimitInMillis;
        _tmpTimeLimitInMillis = _cursor.getLong(_cursorIndexOfTimeLimitInMillis);
        _item.setTimeLimitInMillis(_tmpTimeLimitInMillis);
        _item.lastAppLockedTimeInMillis = _cursor.getLong(_cursorIndexOfLastAppLockedTimeInMillis);
        _item.unlockAfterDurationInMillis = _cursor.getLong(_cursorIndexOfUnlockAfterDurationInMillis);
        final boolean _tmpIsForceUnlockAllowed;
        _tmpIsForceUnlockAllowed = _cursor.getInt(_cursorIndexOfIsForceUnlockAllowed) != 0;
        _item.setForceUnlockAllowed(_tmpIsForceUnlockAllowed);
        final boolean _tmpIsAllowedUsageTimeEnabled;
        _tmpIsAllowedUsageTimeEnabled = _cursor.getInt(_cursorIndexOfIsAllowedUsageTimeEnabled) != 0;
        _item.setAllowedUsageTimeEnabled(_tmpIsAllowedUsageTimeEnabled);
        _item.allowedFromTimeHr = _cursor.getInt(_cursorIndexOfAllowedFromTimeHr);
        _item.allowedFromTimeMin = _cursor.getInt(_cursorIndexOfAllowedFromTimeMin);
        _item.allowedToTimeHr = _cursor.getInt(_cursorIndexOfAllowedToTimeHr);
        _item.allowedToTimeMin = _cursor.getInt(_cursorIndexOfAllowedToTimeMin);
        final boolean _tmpIsMarkedForChildRestriction;
        _tmpIsMarkedForChildRestriction = _cursor.getInt(_cursorIndexOfIsMarkedForChildRestriction) != 0;
        _item.isMarkedForChildRestriction = _tmpIsMarkedForChildRestriction;
        final boolean _tmpIsMarkedForDND;
        _tmpIsMarkedForDND = _cursor.getInt(_cursorIndexOfIsMarkedForDND) != 0;
        _item.isMarkedForDND = _tmpIsMarkedForDND;
        // Rows are added in cursor order, which this query leaves unspecified.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with isSystem stored as 1, sorted so that the ones the user has focused or
   * restricted come first.
   */
  @Override
  public List<AppSetting> getSystemAppSettings() {
    // Sort order: focused rows first, then rows marked for child restriction, then appName
    // ascending. For example, A (focused 0, child 1), B (focused 1, child 0) and C (0, 0) come
    // back as B, A, C.
    final String _sql = "SELECT * FROM app_settings WHERE isSystem = 1 order by isFocused desc, isMarkedForChildRestriction desc, appName asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
      final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
      final int _cursorIndexOfIsAlertTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlertTimeEnabled");
      final int _cursorIndexOfAlertTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTimeInMillis");
      final int _cursorIndexOfLastAlertedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAlertedDate");
      final int _cursorIndexOfIsAppLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppLockEnabled");
      final int _cursorIndexOfTimeLimitInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimitInMillis");
      final int _cursorIndexOfLastAppLockedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAppLockedTimeInMillis");
      final int _cursorIndexOfUnlockAfterDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockAfterDurationInMillis");
      final int _cursorIndexOfIsForceUnlockAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isForceUnlockAllowed");
      final int _cursorIndexOfIsAllowedUsageTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedUsageTimeEnabled");
      final int _cursorIndexOfAllowedFromTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedFromTimeHr");
      final int _cursorIndexOfAllowedFromTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedFromTimeMin");
      final int _cursorIndexOfAllowedToTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedToTimeHr");
      final int _cursorIndexOfAllowedToTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedToTimeMin");
      final int _cursorIndexOfIsMarkedForChildRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedForChildRestriction");
      final int _cursorIndexOfIsMarkedForDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marked_for_dnd");
      // The list keeps the ORDER BY sequence because rows are appended in cursor order.
      final List<AppSetting> _result = new ArrayList<AppSetting>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppSetting _item;
        _item = new AppSetting();
        _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
        final boolean _tmpIsLocked;
        _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
        _item.setLocked(_tmpIsLocked);
        final boolean _tmpIsSystem;
        _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
        _item.setSystem(_tmpIsSystem);
        final boolean _tmpIsFocused;
        _tmpIsFocused = _cursor.getInt(_cursorIndexOfIsFocused) != 0;
        _item.setFocused(_tmpIsFocused);
        final boolean _tmpIsAlertTimeEnabled;
        _tmpIsAlertTimeEnabled = _cursor.getInt(_cursorIndexOfIsAlertTimeEnabled) != 0;
        _item.setAlertTimeEnabled(_tmpIsAlertTimeEnabled);
        final long _tmpAlertTimeInMillis;
        _tmpAlertTimeInMillis = _cursor.getLong(_cursorIndexOfAlertTimeInMillis);
        _item.setAlertTimeInMillis(_tmpAlertTimeInMillis);
        final String _tmpLastAlertedDate;
        _tmpLastAlertedDate = _cursor.getString(_cursorIndexOfLastAlertedDate);
        _item.setLastAlertedDate(_tmpLastAlertedDate);
        final boolean _tmpIsAppLockEnabled;
        _tmpIsAppLockEnabled = _cursor.getInt(_cursorIndexOfIsAppLockEnabled) != 0;
        _item.setAppLockEnabled(_tmpIsAppLockEnabled);
        final long _tmpTimeLimitInMillis;
        _tmpTimeLimitInMillis = _cursor.getLong(_cursorIndexOfTimeLimitInMillis);
        _item.setTimeLimitInMillis(_tmpTimeLimitInMillis);
        _item.lastAppLockedTimeInMillis = _cursor.getLong(_cursorIndexOfLastAppLockedTimeInMillis);
        _item.unlockAfterDurationInMillis = _cursor.getLong(_cursorIndexOfUnlockAfterDurationInMillis);
        final boolean _tmpIsForceUnlockAllowed;
        _tmpIsForceUnlockAllowed = _cursor.getInt(_cursorIndexOfIsForceUnlockAllowed) != 0;
        _item.setForceUnlockAllowed(_tmpIsForceUnlockAllowed);
        final boolean _tmpIsAllowedUsageTimeEnabled;
        _tmpIsAllowedUsageTimeEnabled = _cursor.getInt(_cursorIndexOfIsAllowedUsageTimeEnabled) != 0;
        _item.setAllowedUsageTimeEnabled(_tmpIsAllowedUsageTimeEnabled);
        _item.allowedFromTimeHr = _cursor.getInt(_cursorIndexOfAllowedFromTimeHr);
        _item.allowedFromTimeMin = _cursor.getInt(_cursorIndexOfAllowedFromTimeMin);
        _item.allowedToTimeHr = _cursor.getInt(_cursorIndexOfAllowedToTimeHr);
        _item.allowedToTimeMin = _cursor.getInt(_cursorIndexOfAllowedToTimeMin);
        final boolean _tmpIsMarkedForChildRestriction;
        _tmpIsMarkedForChildRestriction = _cursor.getInt(_cursorIndexOfIsMarkedForChildRestriction) != 0;
        _item.isMarkedForChildRestriction = _tmpIsMarkedForChildRestriction;
        final boolean _tmpIsMarkedForDND;
        _tmpIsMarkedForDND = _cursor.getInt(_cursorIndexOfIsMarkedForDND) != 0;
        _item.isMarkedForDND = _tmpIsMarkedForDND;
        _result.add(_item);
      }
      // An empty list is returned when no system rows exist.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counterpart of the system list: rows with isSystem stored as 0, in the same three-key sort
   * order. Because bind stores only 0 or 1, the two lists together cover every row written through
   * this class.
   */
  @Override
  public List<AppSetting> getInstalledAppSettings() {
    final String _sql = "SELECT * FROM app_settings WHERE isSystem = 0 order by isFocused desc, isMarkedForChildRestriction desc, appName asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
      final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
      final int _cursorIndexOfIsAlertTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlertTimeEnabled");
      final int _cursorIndexOfAlertTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTimeInMillis");
      final int _cursorIndexOfLastAlertedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAlertedDate");
      final int _cursorIndexOfIsAppLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppLockEnabled");
      final int _cursorIndexOfTimeLimitInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimitInMillis");
      final int _cursorIndexOfLastAppLockedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAppLockedTimeInMillis");
      final int _cursorIndexOfUnlockAfterDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockAfterDurationInMillis");
      final int _cursorIndexOfIsForceUnlockAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isForceUnlockAllowed");
      final int _cursorIndexOfIsAllowedUsageTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedUsageTimeEnabled");
      final int _cursorIndexOfAllowedFromTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedFromTimeHr");
      final int _cursorIndexOfAllowedFromTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedFromTimeMin");
      final int _cursorIndexOfAllowedToTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedToTimeHr");
      final int _cursorIndexOfAllowedToTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedToTimeMin");
      final int _cursorIndexOfIsMarkedForChildRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedForChildRestriction");
      final int _cursorIndexOfIsMarkedForDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marked_for_dnd");
      // Filled in the same order as the system list, so both screens sort alike.
      final List<AppSetting> _result = new ArrayList<AppSetting>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppSetting _item;
        _item = new AppSetting();
        _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
        final boolean _tmpIsLocked;
        _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
        _item.setLocked(_tmpIsLocked);
        final boolean _tmpIsSystem;
        _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
        _item.setSystem(_tmpIsSystem);
        final boolean _tmpIsFocused;
        _tmpIsFocused = _cursor.getInt(_cursorIndexOfIsFocused) != 0;
        _item.setFocused(_tmpIsFocused);
        final boolean _tmpIsAlertTimeEnabled;
        _tmpIsAlertTimeEnabled = _cursor.getInt(_cursorIndexOfIsAlertTimeEnabled) != 0;
        _item.setAlertTimeEnabled(_tmpIsAlertTimeEnabled);
        final long _tmpAlertTimeInMillis;
        _tmpAlertTimeInMillis = _cursor.getLong(_cursorIndexOfAlertTimeInMillis);
        _item.setAlertTimeInMillis(_tmpAlertTimeInMillis);
        final String _tmpLastAlertedDate;
        _tmpLastAlertedDate = _cursor.getString(_cursorIndexOfLastAlertedDate);
        _item.setLastAlertedDate(_tmpLastAlertedDate);
        final boolean _tmpIsAppLockEnabled;
        _tmpIsAppLockEnabled = _cursor.getInt(_cursorIndexOfIsAppLockEnabled) != 0;
        _item.setAppLockEnabled(_tmpIsAppLockEnabled);
        final long _tmpTimeLimitInMillis;
        _tmpTimeLimitInMillis = _cursor.getLong(_cursorIndexOfTimeLimitInMillis);
        _item.setTimeLimitInMillis(_tmpTimeLimitInMillis);
        _item.lastAppLockedTimeInMillis = _cursor.getLong(_cursorIndexOfLastAppLockedTimeInMillis);
        _item.unlockAfterDurationInMillis = _cursor.getLong(_cursorIndexOfUnlockAfterDurationInMillis);
        final boolean _tmpIsForceUnlockAllowed;
        _tmpIsForceUnlockAllowed = _cursor.getInt(_cursorIndexOfIsForceUnlockAllowed) != 0;
        _item.setForceUnlockAllowed(_tmpIsForceUnlockAllowed);
        final boolean _tmpIsAllowedUsageTimeEnabled;
        _tmpIsAllowedUsageTimeEnabled = _cursor.getInt(_cursorIndexOfIsAllowedUsageTimeEnabled) != 0;
        _item.setAllowedUsageTimeEnabled(_tmpIsAllowedUsageTimeEnabled);
        _item.allowedFromTimeHr = _cursor.getInt(_cursorIndexOfAllowedFromTimeHr);
        _item.allowedFromTimeMin = _cursor.getInt(_cursorIndexOfAllowedFromTimeMin);
        _item.allowedToTimeHr = _cursor.getInt(_cursorIndexOfAllowedToTimeHr);
        _item.allowedToTimeMin = _cursor.getInt(_cursorIndexOfAllowedToTimeMin);
        final boolean _tmpIsMarkedForChildRestriction;
        _tmpIsMarkedForChildRestriction = _cursor.getInt(_cursorIndexOfIsMarkedForChildRestriction) != 0;
        _item.isMarkedForChildRestriction = _tmpIsMarkedForChildRestriction;
        final boolean _tmpIsMarkedForDND;
        _tmpIsMarkedForDND = _cursor.getInt(_cursorIndexOfIsMarkedForDND) != 0;
        _item.isMarkedForDND = _tmpIsMarkedForDND;
        _result.add(_item);
      }
      // The cursor closes in the finally block even if mapping a row throws.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData holding the number of focused rows. Room recounts when the watched table
   * changes, and only while the LiveData has active observers.
   */
  @Override
  public LiveData<Integer> getFocusedAppCount() {
    // The uppercase name APP_SETTINGS reaches the same table as app_settings, because SQLite
    // matches table names without regard to case.
    final String _sql = "SELECT COUNT(*) FROM APP_SETTINGS WHERE isFocused = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the table whose changes trigger a recount. false means the query is not run
    // inside a transaction, and the Callable runs on Room's query executor rather than on the
    // caller's thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"APP_SETTINGS"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The same statement object is queried on every recount, which is why it is not released
        // after the cursor closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row, and its column 0 is read as an Integer. A NULL there would
          // be passed on as a null value instead of 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement only when this Callable is garbage-collected, since every
      // recount until then reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData holding every row whose is_marked_for_dnd is stored as 1. The list is rebuilt
   * from scratch on each table change, so observers get a new list each time.
   */
  @Override
  public LiveData<List<AppSetting>> getAppsListMarkedForDNDLive() {
    // The column is_marked_for_dnd is the one bound from the isMarkedForDND field, unlike the
    // other columns whose names match their fields.
    final String _sql = "SELECT * FROM APP_SETTINGS WHERE is_marked_for_dnd = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"APP_SETTINGS"}, false, new Callable<List<AppSetting>>() {
      @Override
      public List<AppSetting> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on every rerun, because each run opens a new
          // cursor.
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
          final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
          final int _cursorIndexOfIsAlertTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlertTimeEnabled");
          final int _cursorIndexOfAlertTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTimeInMillis");
          final int _cursorIndexOfLastAlertedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAlertedDate");
          final int _cursorIndexOfIsAppLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppLockEnabled");
          final int _cursorIndexOfTimeLimitInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimitInMillis");
          final int _cursorIndexOfLastAppLockedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAppLockedTimeInMillis");
          final int _cursorIndexOfUnlockAfterDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockAfterDurationInMillis");
          final int _cursorIndexOfIsForceUnlockAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isForceUnlockAllowed");
          final int _cursorIndexOfIsAllowedUsageTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedUsageTimeEnabled");
          final int _cursorIndexOfAllowedFromTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedFromTimeHr");
          final int _cursorIndexOfAllowedFromTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedFromTimeMin");
          final int _cursorIndexOfAllowedToTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedToTimeHr");
          final int _cursorIndexOfAllowedToTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedToTimeMin");
          final int _cursorIndexOfIsMarkedForChildRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedForChildRestriction");
          final int _cursorIndexOfIsMarkedForDND = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marked_for_dnd");
          // The list is sized to this run's row count. An empty result gives an empty list, not
          // null.
          final List<AppSetting> _result = new ArrayList<AppSetting>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppSetting _item;
            _item = new AppSetting();
            _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
            _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
            final boolean _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
            _item.setLocked(_tmpIsLocked);
            final boolean _tmpIsSystem;
            _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
            _item.setSystem(_tmpIsSystem);
            final boolean _tmpIsFocused;
            _tmpIsFocused = _cursor.getInt(_cursorIndexOfIsFocused) != 0;
            _item.setFocused(_tmpIsFocused);
            final boolean _tmpIsAlertTimeEnabled;
            _tmpIsAlertTimeEnabled = _cursor.getInt(_cursorIndexOfIsAlertTimeEnabled) != 0;
            _item.setAlertTimeEnabled(_tmpIsAlertTimeEnabled);
            final long _tmpAlertTimeInMillis;
            _tmpAlertTimeInMillis = _cursor.getLong(_cursorIndexOfAlertTimeInMillis);
            _item.setAlertTimeInMillis(_tmpAlertTimeInMillis);
            final String _tmpLastAlertedDate;
            _tmpLastAlertedDate = _cursor.getString(_cursorIndexOfLastAlertedDate);
            _item.setLastAlertedDate(_tmpLastAlertedDate);
            final boolean _tmpIsAppLockEnabled;
            _tmpIsAppLockEnabled = _cursor.getInt(_cursorIndexOfIsAppLockEnabled) != 0;
            _item.setAppLockEnabled(_tmpIsAppLockEnabled);
            final long _tmpTimeLimitInMillis;
            _tmpTimeLimitInMillis = _cursor.getLong(_cursorIndexOfTimeLimitInMillis);
            _item.setTimeLimitInMillis(_tmpTimeLimitInMillis);
            _item.lastAppLockedTimeInMillis = _cursor.getLong(_cursorIndexOfLastAppLockedTimeInMillis);
            _item.unlockAfterDurationInMillis = _cursor.getLong(_cursorIndexOfUnlockAfterDurationInMillis);
            final boolean _tmpIsForceUnlockAllowed;
            _tmpIsForceUnlockAllowed = _cursor.getInt(_cursorIndexOfIsForceUnlockAllowed) != 0;
            _item.setForceUnlockAllowed(_tmpIsForceUnlockAllowed);
            final boolean _tmpIsAllowedUsageTimeEnabled;
            _tmpIsAllowedUsageTimeEnabled = _cursor.getInt(_cursorIndexOfIsAllowedUsageTimeEnabled) != 0;
            _item.setAllowedUsageTimeEnabled(_tmpIsAllowedUsageTimeEnabled);
            _item.allowedFromTimeHr = _cursor.getInt(_cursorIndexOfAllowedFromTimeHr);
            _item.allowedFromTimeMin = _cursor.getInt(_cursorIndexOfAllowedFromTimeMin);
            _item.allowedToTimeHr = _cursor.getInt(_cursorIndexOfAllowedToTimeHr);
            _item.allowedToTimeMin = _cursor.getInt(_cursorIndexOfAllowedToTimeMin);
            final boolean _tmpIsMarkedForChildRestriction;
            _tmpIsMarkedForChildRestriction = _cursor.getInt(_cursorIndexOfIsMarkedForChildRestriction) != 0;
            _item.isMarkedForChildRestriction = _tmpIsMarkedForChildRestriction;
            final boolean _tmpIsMarkedForDND;
            _tmpIsMarkedForDND = _cursor.getInt(_cursorIndexOfIsMarkedForDND) != 0;
            // Last column mapped. When a column is added, this block, the three blocking readers
            // and both bind methods all need the same change.
            _item.isMarkedForDND = _tmpIsMarkedForDND;
            _result.add(_item);
          }
          // This list becomes the LiveData value; the next table change replaces it with a newly
          // built list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Pairs with acquire above: the pooled statement is returned only when this callback is
      // finalized, not after each run of the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
