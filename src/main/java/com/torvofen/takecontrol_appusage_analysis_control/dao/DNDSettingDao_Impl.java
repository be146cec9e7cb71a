/*
 * Stores and observes the do-not-disturb schedule row in the dnd_setting table through Room. The
 * constructor builds one insert adapter and one update adapter. Each pairs an SQL statement with a
 * bind method that copies the entity's fields into the statement's placeholders in column order.
 * insert and update run those adapters inside a transaction on the shared RoomDatabase.
 * getDNDSetting returns LiveData that re-reads the row with id 1 whenever the table is
 * invalidated, so writes made through insert and update reach observers without polling.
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

import com.torvofen.takecontrol_appusage_analysis_control.models.DNDSetting;

import java.util.concurrent.Callable;

public final class DNDSettingDao_Impl implements DNDSettingDao {
  /**
   * Database that every adapter and query here runs against; its invalidation tracker drives the
   * LiveData returned by getDNDSetting.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by every insert call, so its compiled statement can
   * be shared between calls.
   */
  private final EntityInsertionAdapter<DNDSetting> insertionAdapter;

  /**
   * Built once and reused by every update call.
   */
  private final EntityDeletionOrUpdateAdapter<DNDSetting> updateAdapter;

  public DNDSettingDao_Impl(RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<DNDSetting>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row clashes with an existing one on a unique key, SQLite
        // deletes the old row and writes this one instead of failing. The 15 placeholders map to
        // the column list in order, and bind below must follow that order.
        return "INSERT OR REPLACE INTO `dnd_setting` (`id`,`isEnabled`,`lockApps`,`blockNotification`,`monEnabled`,`tueEnabled`,`wedEnabled`,`thursEnabled`,`friEnabled`,`satEnabled`,`sunEnabled`,`startTimeHr`,`startTimeMin`,`endTimeHr`,`endTimeMin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DNDSetting value) {
        // Placeholders are 1-based and follow the column list: 1 is id, 2 to 11 are the flags, and
        // 12 to 15 are the start and end hour and minute.
        stmt.bindLong(1, value.id);
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false;
        // getDNDSetting turns any non-zero value back into true.
        _tmp = value.isEnabled ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.lockApps ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.blockNotification ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.monEnabled ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.tueEnabled ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.wedEnabled ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.thursEnabled ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.friEnabled ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.satEnabled ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.sunEnabled ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        // Times are split into hour and minute columns and written as given, with no range check
        // here, so the read path gets back exactly what was stored.
        stmt.bindLong(12, value.startTimeHr);
        stmt.bindLong(13, value.startTimeMin);
        stmt.bindLong(14, value.endTimeHr);
        stmt.bindLong(15, value.endTimeMin);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DNDSetting>(database) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure aborts the statement with an exception, which skips
        // setTransactionSuccessful in update. When no row has the given id, nothing changes and no
        // error is raised.
        return "UPDATE OR ABORT `dnd_setting` SET `id` = ?,`isEnabled` = ?,`lockApps` = ?,`blockNotification` = ?,`monEnabled` = ?,`tueEnabled` = ?,`wedEnabled` = ?,`thursEnabled` = ?,`friEnabled` = ?,`satEnabled` = ?,`sunEnabled` = ?,`startTimeHr` = ?,`startTimeMin` = ?,`endTimeHr` = ?,`endTimeMin` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DNDSetting value) {
        // Placeholders 1 to 15 are bound exactly as in the insert adapter; placeholder 16 is the
        // WHERE id.
        stmt.bindLong(1, value.id);
        final int _tmp;
        _tmp = value.isEnabled ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.lockApps ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.blockNotification ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.monEnabled ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.tueEnabled ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.wedEnabled ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.thursEnabled ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.friEnabled ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.satEnabled ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.sunEnabled ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        stmt.bindLong(12, value.startTimeHr);
        stmt.bindLong(13, value.startTimeMin);
        stmt.bindLong(14, value.endTimeHr);
        stmt.bindLong(15, value.endTimeMin);
        // The SET id and the WHERE id both take value.id, so an update only rewrites the row that
        // already has the object's id; an object with id 1 gives SET id = 1 ... WHERE id = 1.
        stmt.bindLong(16, value.id);
      }
    };
  }

  @Override
  public void insert(DNDSetting dndSetting) {
    // Fails fast if the caller is inside a suspending Room transaction, which this blocking call
    // does not join.
    this.db.assertNotSuspendingTransaction();
    // Only a call that reaches setTransactionSuccessful commits; if insert throws, endTransaction
    // in the finally block rolls the write back.
    this.db.beginTransaction();
    try {
      this.insertionAdapter.insert(dndSetting);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(DNDSetting dndSetting) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle runs the bound UPDATE; the changed-row count it returns is not passed on, so update
      // gives no signal when no row matched.
      this.updateAdapter.handle(dndSetting);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public LiveData<DNDSetting> getDNDSetting() {
    // Only the settings row with id 1 is read.
    final String _sql = "SELECT * FROM dnd_setting WHERE id = 1";
    // Takes zero arguments because the id is fixed in the SQL; acquired once and reused by every
    // re-run of the Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the Callable on a background executor whenever dnd_setting is invalidated while
    // the LiveData has active observers; false means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {"dnd_setting"}, false, new Callable<DNDSetting>() {
      @Override
      public DNDSetting call() throws Exception {
        // false reads the cursor directly instead of copying it into memory first; null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are looked up by name because SELECT * returns columns in table order; a
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfLockApps = CursorUtil.getColumnIndexOrThrow(_cursor, "lockApps");
          final int _cursorIndexOfBlockNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "blockNotification");
          final int _cursorIndexOfMonEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "monEnabled");
          final int _cursorIndexOfTueEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tueEnabled");
          final int _cursorIndexOfWedEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "wedEnabled");
          final int _cursorIndexOfThursEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "thursEnabled");
          final int _cursorIndexOfFriEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "friEnabled");
          final int _cursorIndexOfSatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "satEnabled");
          final int _cursorIndexOfSunEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sunEnabled");
          final int _cursorIndexOfStartTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeHr");
          final int _cursorIndexOfStartTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMin");
          final int _cursorIndexOfEndTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeHr");
          final int _cursorIndexOfEndTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMin");
          final DNDSetting _result;
          // When no row with id 1 exists, the result is null, so observers must handle null until
          // the first insert.
          if (_cursor.moveToFirst()) {
            _result = new DNDSetting();
            // DNDSetting is filled through its fields after the no-argument constructor, in the
            // same order the columns were bound on write.
            _result.id = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp != 0;
            _result.isEnabled = _tmpIsEnabled;
            final boolean _tmpLockApps;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLockApps);
            _tmpLockApps = _tmp_1 != 0;
            _result.lockApps = _tmpLockApps;
            final boolean _tmpBlockNotification;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBlockNotification);
            _tmpBlockNotification = _tmp_2 != 0;
            _result.blockNotification = _tmpBlockNotification;
            final boolean _tmpMonEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMonEnabled);
            _tmpMonEnabled = _tmp_3 != 0;
            _result.monEnabled = _tmpMonEnabled;
            final boolean _tmpTueEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfTueEnabled);
            _tmpTueEnabled = _tmp_4 != 0;
            _result.tueEnabled = _tmpTueEnabled;
            final boolean _tmpWedEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfWedEnabled);
            _tmpWedEnabled = _tmp_5 != 0;
            _result.wedEnabled = _tmpWedEnabled;
            final boolean _tmpThursEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfThursEnabled);
            _tmpThursEnabled = _tmp_6 != 0;
            _result.thursEnabled = _tmpThursEnabled;
            final boolean _tmpFriEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFriEnabled);
            _tmpFriEnabled = _tmp_7 != 0;
            _result.friEnabled = _tmpFriEnabled;
            final boolean _tmpSatEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSatEnabled);
            _tmpSatEnabled = _tmp_8 != 0;
            _result.satEnabled = _tmpSatEnabled;
            final boolean _tmpSunEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSunEnabled);
            _tmpSunEnabled = _tmp_9 != 0;
            _result.sunEnabled = _tmpSunEnabled;
            _result.startTimeHr = _cursor.getInt(_cursorIndexOfStartTimeHr);
            _result.startTimeMin = _cursor.getInt(_cursorIndexOfStartTimeMin);
            _result.endTimeHr = _cursor.getInt(_cursorIndexOfEndTimeHr);
            _result.endTimeMin = _cursor.getInt(_cursorIndexOfEndTimeMin);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to Room only when this Callable is garbage-collected,
        // because every re-run of the query needs it.
        _statement.release();
      }
    });
  }
}
