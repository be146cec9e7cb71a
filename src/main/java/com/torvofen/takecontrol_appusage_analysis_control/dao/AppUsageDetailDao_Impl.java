/*
 * Implements the usage-details data access on a Room database. It writes and deletes rows of
 * usage_details, and it answers read queries that sum usage time, count rows, and bucket usage
 * into time steps. Many of these queries join app_settings to split apps by the isFocused flag.
 * Each read binds its arguments into a pooled RoomSQLiteQuery in placeholder order, runs it with
 * DBUtil.query, maps cursor columns by name into model objects or a single number, and then closes
 * the cursor and releases the query in a finally block. Writes go through the two entity adapters
 * built in the constructor, each inside its own transaction. The only shared state is the database
 * and these two adapters.
 */
package com.torvofen.takecontrol_appusage_analysis_control.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvofen.takecontrol_appusage_analysis_control.models.AppTimeLineUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageListModal;
import com.torvofen.takecontrol_appusage_analysis_control.models.BarChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.models.DataCompareModal;
import com.torvofen.takecontrol_appusage_analysis_control.models.ExcelData;
import com.torvofen.takecontrol_appusage_analysis_control.models.OtherAppsUsageListModal;
import com.torvofen.takecontrol_appusage_analysis_control.models.PieChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.models.WeeklyReportModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppUsageDetailDao_Impl implements AppUsageDetailDao {
  // This is the database that every statement runs against. It also opens and closes the
  // transactions for the two write methods.
  private final RoomDatabase __db;

  // The insert adapter is built once in the constructor and reused by insertDetails. It binds all
  // four columns of an AppUsageDetail.
  private final EntityInsertionAdapter<AppUsageDetail> __insertionAdapterOfAppUsageDetail;

  // The delete adapter is used by deleteDetails. It binds only startTime and appName, so those two
  // fields alone decide which rows go.
  private final EntityDeletionOrUpdateAdapter<AppUsageDetail> __deletionAdapterOfAppUsageDetail;

  // The constructor only builds the adapters. Nothing touches the database until a method is
  // called.
  public AppUsageDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppUsageDetail = new EntityInsertionAdapter<AppUsageDetail>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a unique or primary-key
        // constraint replaces it instead of failing, so inserting the same entry again does not
        // throw.
        return "INSERT OR REPLACE INTO `usage_details` (`appName`,`startTime`,`pName`,`usageTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUsageDetail value) {
        // Placeholder positions follow the column list in createQuery: 1 appName, 2 startTime, 3
        // pName, 4 usageTime. Nullable strings bind NULL, while the two long fields always bind a
        // number.
        if (value.appName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.appName);
        }
        stmt.bindLong(2, value.startTime);
        if (value.pName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pName);
        }
        stmt.bindLong(4, value.usageTime);
      }
    };
    this.__deletionAdapterOfAppUsageDetail = new EntityDeletionOrUpdateAdapter<AppUsageDetail>(__db) {
      @Override
      public String createQuery() {
        // Matching uses =, so a stored row whose appName is NULL is never deleted here, because
        // NULL = NULL is not true in SQL.
        return "DELETE FROM `usage_details` WHERE `startTime` = ? AND `appName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUsageDetail value) {
        // Position 1 is startTime and position 2 is appName, in the order they appear in the WHERE
        // clause.
        stmt.bindLong(1, value.startTime);
        if (value.appName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.appName);
        }
      }
    };
  }

  @Override
  public void insertDetails(List<AppUsageDetail> appUsageDetails) {
    // This is Room's guard that throws if the blocking call runs inside a suspending transaction.
    // Every method in this class makes this check before it touches the database.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so all rows land together. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppUsageDetail.insert(appUsageDetails);
      // This line is reached only when every insert in the list succeeded, and endTransaction then
      // commits.
      __db.setTransactionSuccessful();
    } finally {
      // It sits in finally so the transaction always ends, committing or rolling back, and the
      // connection is not left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDetails(AppUsageDetail appUsageDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one entity and returns the number of changed rows, which
      // is dropped here. A row that is not found is not an error.
      __deletionAdapterOfAppUsageDetail.handle(appUsageDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppUsageDetail getUsageDetailsOfApp(long startTime, long endTime, String packageName) {
    // All rows of one package in [startTime, endTime], inclusive at both ends, fold into a single
    // row. Its startTime becomes the earliest start and its usageTime the sum. ORDER BY has at
    // most one group to sort.
    final String _sql = "SELECT appName, MIN(startTime) as startTime, pName, SUM(usageTime) as usageTime FROM usage_details WHERE startTime >= ? AND startTime <= ? AND pName = ? GROUP BY pName ORDER BY startTime DESC";
    // The second argument is the number of ? placeholders in the SQL and must match it. Adding a
    // condition means raising this count and binding one more index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    // This runs the query on the calling thread with no cancellation signal. The cursor stays open
    // until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and getColumnIndexOrThrow throws if the SQL stops returning
      // one of these names. The aliases in the SELECT must therefore stay as they are.
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfPName = CursorUtil.getColumnIndexOrThrow(_cursor, "pName");
      final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
      final AppUsageDetail _result;
      // With GROUP BY, no matching rows means no result row, so the method returns null rather
      // than a zeroed object. A null packageName always ends here, since pName = NULL matches
      // nothing.
      if(_cursor.moveToFirst()) {
        _result = new AppUsageDetail();
        // The aliases startTime and usageTime carry MIN and SUM, so these fields hold the
        // aggregates rather than the values of one stored row.
        _result.appName = _cursor.getString(_cursorIndexOfAppName);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.pName = _cursor.getString(_cursorIndexOfPName);
        _result.usageTime = _cursor.getLong(_cursorIndexOfUsageTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and this happens on the error
      // path too.
      _cursor.close();
      // release hands the query object back to Room's pool, so it must not be used after this
      // line.
      _statement.release();
    }
  }

  @Override
  public AppUsageDetail getLastUsedApp() {
    // With a lone MAX, SQLite takes the other, bare columns from the row holding the largest
    // startTime, so the result is that whole row. An aggregate with no GROUP BY always returns one
    // row, and on an empty table that row is all NULL.
    final String _sql = "SELECT appName, MAX(startTime) as startTime,  pName, usageTime FROM usage_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfPName = CursorUtil.getColumnIndexOrThrow(_cursor, "pName");
      final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
      final AppUsageDetail _result;
      // moveToFirst succeeds even on an empty table, so the method returns an object whose strings
      // are null and whose numbers come back as 0, not a null result.
      if(_cursor.moveToFirst()) {
        _result = new AppUsageDetail();
        _result.appName = _cursor.getString(_cursorIndexOfAppName);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.pName = _cursor.getString(_cursorIndexOfPName);
        _result.usageTime = _cursor.getLong(_cursorIndexOfUsageTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long totalUsageFocusedApps(long startTime, long endTime) {
    // Only packages that have a row in APP_SETTINGS with isFocused = 1 count here. The inner join
    // drops usage rows of apps with no settings row. The window is inclusive at both ends.
    final String _sql = "SELECT SUM(ud.usageTime) FROM USAGE_DETAILS ud INNER JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ? AND apset.isFocused = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate with no GROUP BY always yields one row, so moveToFirst succeeds even when
      // nothing matches. The NULL sum then comes back as 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long totalUsageNonFocusedApps(long startTime, long endTime) {
    // This is the same as totalUsageFocusedApps but with isFocused = 0. Packages without a
    // settings row appear in neither total.
    final String _sql = "SELECT SUM(ud.usageTime) FROM USAGE_DETAILS ud INNER JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ? AND apset.isFocused = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long top5TotalUsageNonFocusedApps(long startTime, long endTime) {
    // The inner query sums usage per non-focused package and keeps the five largest sums, and the
    // outer SUM adds them. For example, per-package sums of 50, 40, 30, 20, 10 and 5 give 150, and
    // the package with 5 is left out. With no matching package the outer SUM is NULL, and the
    // method returns 0.
    final String _sql = "SELECT SUM(x.totalUsage) \n"
            + "FROM \n"
            + "\t( \n"
            + "\t\tSELECT SUM(ud.usageTime) as totalUsage FROM USAGE_DETAILS ud\n"
            + "\t\tINNER JOIN APP_SETTINGS apset \n"
            + "\t\tON apset.packageName = ud.pName \n"
            + "\t\tWHERE ud.startTime >= ? AND ud.startTime <= ? AND apset.isFocused = 0\n"
            + "\t\tGROUP by ud.pName \n"
            + "\t\tORDER BY totalUsage DESC LIMIT 5 \n"
            + "\t) AS x";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long totalUsage(long startTime, long endTime) {
    // There is no isFocused filter, but the inner join still limits the total to packages that
    // have a row in APP_SETTINGS.
    final String _sql = "SELECT SUM(ud.usageTime) FROM USAGE_DETAILS ud INNER JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long totalUsageOfApp(long startTime, long endTime, String pName) {
    // There is no join here, so a package's usage counts whether or not it has a settings row. A
    // null pName binds NULL, matches nothing, and gives 0.
    final String _sql = "SELECT SUM(usageTime) FROM USAGE_DETAILS WHERE startTime >= ? AND startTime <= ? AND pName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PieChartUsageModel> pieChartFocusedAppUsageData(long startTime, long endTime) {
    // apSet and apset name the same alias, since SQLite identifiers ignore case. The query returns
    // one row per package, and appName is taken from one of that package's rows. The result column
    // of apSet.isFocused is named isFocused, which the cursor lookup below relies on. There is no
    // ORDER BY, so the list order is not fixed.
    final String _sql = "SELECT ud.appName as appName, ud.pName as pName, SUM(ud.usageTime) as usageTime, apSet.isFocused FROM USAGE_DETAILS ud INNER JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ? AND apSet.isFocused = 1 GROUP BY ud.pName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfPName = CursorUtil.getColumnIndexOrThrow(_cursor, "pName");
      final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
      final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
      // getCount only sizes the list. The cursor starts before the first row, so moveToNext reads
      // every row, and an empty result gives an empty list rather than null.
      final List<PieChartUsageModel> _result = new ArrayList<PieChartUsageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        final String _tmpPName;
        _tmpPName = _cursor.getString(_cursorIndexOfPName);
        final long _tmpUsageTime;
        _tmpUsageTime = _cursor.getLong(_cursorIndexOfUsageTime);
        final boolean _tmpIsFocused;
        final int _tmp;
        // SQLite stores the flag as an integer, and any non-zero value becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfIsFocused);
        _tmpIsFocused = _tmp != 0;
        final PieChartUsageModel _item;
        _item = new PieChartUsageModel(_tmpAppName,_tmpPName,_tmpUsageTime,_tmpIsFocused);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PieChartUsageModel> pieChartNonFocusedAppUsageData(long startTime, long endTime) {
    // This query covers non-focused apps only, largest total first. The usageTime in ORDER BY
    // refers to the SUM alias, not the stored column.
    final String _sql = "SELECT ud.appName as appName, ud.pName as pName, SUM(ud.usageTime) as usageTime, apSet.isFocused FROM USAGE_DETAILS ud INNER JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ? AND apSet.isFocused = 0 GROUP BY ud.pName ORDER BY usageTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfPName = CursorUtil.getColumnIndexOrThrow(_cursor, "pName");
      final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
      final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
      final List<PieChartUsageModel> _result = new ArrayList<PieChartUsageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        final String _tmpPName;
        _tmpPName = _cursor.getString(_cursorIndexOfPName);
        final long _tmpUsageTime;
        _tmpUsageTime = _cursor.getLong(_cursorIndexOfUsageTime);
        final boolean _tmpIsFocused;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFocused);
        _tmpIsFocused = _tmp != 0;
        final PieChartUsageModel _item;
        _item = new PieChartUsageModel(_tmpAppName,_tmpPName,_tmpUsageTime,_tmpIsFocused);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PieChartUsageModel> pieChartUsageData(long startTime, long endTime) {
    // Focused and non-focused packages both appear, each row keeping its flag so callers can tell
    // them apart. Packages without a settings row are dropped by the join.
    final String _sql = "SELECT ud.appName as appName, ud.pName as pName, SUM(ud.usageTime) as usageTime, apSet.isFocused FROM USAGE_DETAILS ud INNER JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ? GROUP BY ud.pName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfPName = CursorUtil.getColumnIndexOrThrow(_cursor, "pName");
      final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
      final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
      final List<PieChartUsageModel> _result = new ArrayList<PieChartUsageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        final String _tmpPName;
        _tmpPName = _cursor.getString(_cursorIndexOfPName);
        final long _tmpUsageTime;
        _tmpUsageTime = _cursor.getLong(_cursorIndexOfUsageTime);
        final boolean _tmpIsFocused;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFocused);
        _tmpIsFocused = _tmp != 0;
        final PieChartUsageModel _item;
        _item = new PieChartUsageModel(_tmpAppName,_tmpPName,_tmpUsageTime,_tmpIsFocused);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BarChartUsageModel> barChartUsageDataOfApp(long startTime, long endTime,
      long chunkDuration, String packageName) {
    // intervals lists ticks from startTime upward in steps of chunkDuration, adding a tick while
    // the previous one is <= endTime, so the last tick can pass endTime by up to one chunk. For
    // example, start 0, chunk 10 and end 25 give 0, 10, 20 and 30. data_selection_query rounds
    // each startTime up to the next multiple of chunkDuration and sums usage per rounded value:
    // with chunk 1000, 1234 becomes 2000 and 2000 becomes 3000. Each tick is left-joined to every
    // gap in [tick, tick + chunk], and a tick with no match gets yAxis 0.
    final String _sql = "with \n"
            + "  intervals as (\n"
            + "    select ? start\n"
            + "    union all\n"
            + "    select start + ?\n"
            + "    from intervals\n"
            + "    where start <= ?\n"
            + "  ),\n"
            + "  data_selection_query as (\n"
            + "    SELECT startTime + (? - (startTime%?)) as gap, SUM(usageTime) as usageTime\n"
            + "    FROM USAGE_DETAILS ud\n"
            + "    WHERE startTime >= ? AND startTime <= ? AND pName = ?\n"
            + "\tgroup by gap\n"
            + "  )\n"
            + "select d.start as xAxis, (coalesce(t.usageTime, 0)) as yAxis\n"
            + "from intervals d left join data_selection_query t\n"
            + "on t.gap BETWEEN d.start and d.start + ?\n"
            + "ORDER BY d.start";
    // Nine placeholders are bound in order of appearance: 1 first tick, 2 step, 3 tick limit, 4
    // and 5 the rounding chunk, 6 and 7 the data window, 8 the package, and 9 the join width.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    // chunkDuration must be above zero. At zero each recursive step adds nothing, so the ticks
    // never pass endTime, and startTime % 0 is NULL in SQLite.
    _statement.bindLong(_argIndex, chunkDuration);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, chunkDuration);
    _argIndex = 5;
    _statement.bindLong(_argIndex, chunkDuration);
    _argIndex = 6;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 7;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 8;
    // A null packageName binds NULL, and pName = NULL is never true. Every tick then comes back with
    // yAxis 0.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 9;
    _statement.bindLong(_argIndex, chunkDuration);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "xAxis");
      final int _cursorIndexOfYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "yAxis");
      // A tick that matches more than one gap yields one row per match. Each such row becomes its
      // own BarChartUsageModel with the same xAxis.
      final List<BarChartUsageModel> _result = new ArrayList<BarChartUsageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpXAxis;
        // xAxis is the tick value itself, in the same unit as startTime.
        _tmpXAxis = _cursor.getLong(_cursorIndexOfXAxis);
        final long _tmpYAxis;
        // coalesce has already turned a missing sum into 0, so yAxis is never NULL here.
        _tmpYAxis = _cursor.getLong(_cursorIndexOfYAxis);
        final BarChartUsageModel _item;
        _item = new BarChartUsageModel(_tmpXAxis,_tmpYAxis);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WeeklyReportModel> weeklyReportDataOfApp(long startTime, long endTime,
      String packageName) {
    // startTime is divided by 1000 before 'unixepoch', so it is read as milliseconds: 1,000,000
    // becomes 1000 seconds. 'localtime' shifts each row into the device's time zone before the
    // week is taken, so week edges follow local midnight. weekNumber is '%W', the week of the year
    // counted from the first Monday, as two-digit text. weekStart and weekEnd step one day on, to
    // the next Monday with 'weekday 1' and then back 7 days and 1 day. For any day, a Monday too,
    // this gives the Monday and Sunday of its own week. max() gives each week group a single value.
    // totalVisits counts stored rows, one per row. Weeks with no rows are absent rather than zero.
    final String _sql = "SELECT\n"
            + "   strftime('%W', strftime('%Y-%m-%d', startTime/1000, 'unixepoch', 'localtime')) as weekNumber,"
            + "   max(date(strftime('%Y-%m-%d', startTime/1000, 'unixepoch', 'localtime'), '+1 day', 'weekday 1', '-7 day')) as weekStart,"
            + "   max(date(strftime('%Y-%m-%d', startTime/1000, 'unixepoch', 'localtime'), '+1 day', 'weekday 1', '-1 day')) as weekEnd,"
            + "   SUM(usageTime) as usageTime, "
            + "   COUNT(*) AS totalVisits FROM usage_details WHERE startTime BETWEEN ? AND ? AND pName = ? GROUP BY weekNumber";
    // Three placeholders are bound: window start, window end, then the package.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // A null packageName matches no row, so the list comes back empty.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
      final int _cursorIndexOfWeekStart = CursorUtil.getColumnIndexOrThrow(_cursor, "weekStart");
      final int _cursorIndexOfWeekEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "weekEnd");
      final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
      final int _cursorIndexOfTotalVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVisits");
      // Weeks come back in whatever order GROUP BY produces, since the SQL has no ORDER BY.
      final List<WeeklyReportModel> _result = new ArrayList<WeeklyReportModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeeklyReportModel _item;
        _item = new WeeklyReportModel();
        // weekNumber comes back as text such as '07', and getInt converts it to 7.
        _item.weekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
        // weekStart and weekEnd are date strings in the form YYYY-MM-DD, produced by SQLite's date
        // function.
        _item.weekStart = _cursor.getString(_cursorIndexOfWeekStart);
        _item.weekEnd = _cursor.getString(_cursorIndexOfWeekEnd);
        _item.usageTime = _cursor.getLong(_cursorIndexOfUsageTime);
        // totalVisits comes from COUNT(*), so it is at least 1 for every week that is listed.
        _item.totalVisits = _cursor.getLong(_cursorIndexOfTotalVisits);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BarChartUsageModel> lineChartUsageData(long startTime, long endTime,
      long chunkDuration) {
    // This uses the same ticks and rounding as barChartUsageDataOfApp, but over all packages and
    // with no settings join. Usage of apps without a settings row is therefore included.
    final String _sql = "with \n"
            + "  intervals as (\n"
            + "    select ? start\n"
            + "    union all\n"
            + "    select start + ?\n"
            + "    from intervals\n"
            + "    where start <= ?\n"
            + "  ),\n"
            + "  data_selection_query as (\n"
            + "    SELECT startTime + (? - (startTime%?)) as gap, SUM(usageTime) as usageTime\n"
            + "    FROM USAGE_DETAILS ud\n"
            + "    WHERE startTime >= ? AND startTime <= ?\n"
            + "\tgroup by gap\n"
            + "  )\n"
            + "select d.start as xAxis, (coalesce(t.usageTime, 0)) as yAxis\n"
            + "from intervals d left join data_selection_query t\n"
            + "on t.gap BETWEEN d.start and d.start + ?\n"
            + "ORDER BY d.start";
    // Eight placeholders are bound. The package placeholder of the per-app version is absent, so
    // the join width moves to position 8.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chunkDuration);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, chunkDuration);
    _argIndex = 5;
    _statement.bindLong(_argIndex, chunkDuration);
    _argIndex = 6;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 7;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 8;
    _statement.bindLong(_argIndex, chunkDuration);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "xAxis");
      final int _cursorIndexOfYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "yAxis");
      final List<BarChartUsageModel> _result = new ArrayList<BarChartUsageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpXAxis;
        _tmpXAxis = _cursor.getLong(_cursorIndexOfXAxis);
        final long _tmpYAxis;
        _tmpYAxis = _cursor.getLong(_cursorIndexOfYAxis);
        final BarChartUsageModel _item;
        _item = new BarChartUsageModel(_tmpXAxis,_tmpYAxis);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BarChartUsageModel> lineChartFocusedAppUsageData(long startTime, long endTime,
      long chunkDuration) {
    // The bucketing is the same, but the data side is joined to APP_SETTINGS and limited to
    // isFocused = 1. Ticks come from the left side of the outer left join, so every tick appears
    // even when no focused app was used.
    final String _sql = "with \n"
            + "  intervals as (\n"
            + "    select ? start\n"
            + "    union all\n"
            + "    select start + ?\n"
            + "    from intervals\n"
            + "    where start <= ?\n"
            + "  ),\n"
            + "  data_selection_query as (\n"
            + "    SELECT ud.startTime + (? - (ud.startTime%?)) as gap, SUM(ud.usageTime) as usageTime\n"
            + "    FROM USAGE_DETAILS ud     JOIN APP_SETTINGS apset     ON ud.pName = apset.packageName     WHERE ud.startTime >= ? AND ud.startTime <= ? AND apset.isFocused = 1\n"
            + "\tgroup by gap\n"
            + "  )\n"
            + "select d.start as xAxis, (coalesce(t.usageTime, 0)) as yAxis\n"
            + "from intervals d left join data_selection_query t\n"
            + "on t.gap BETWEEN d.start and d.start + ?\n"
            + "ORDER BY d.start";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chunkDuration);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, chunkDuration);
    _argIndex = 5;
    _statement.bindLong(_argIndex, chunkDuration);
    _argIndex = 6;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 7;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 8;
    _statement.bindLong(_argIndex, chunkDuration);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "xAxis");
      final int _cursorIndexOfYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "yAxis");
      final List<BarChartUsageModel> _result = new ArrayList<BarChartUsageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpXAxis;
        _tmpXAxis = _cursor.getLong(_cursorIndexOfXAxis);
        final long _tmpYAxis;
        _tmpYAxis = _cursor.getLong(_cursorIndexOfYAxis);
        final BarChartUsageModel _item;
        _item = new BarChartUsageModel(_tmpXAxis,_tmpYAxis);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BarChartUsageModel> lineChartNonFocusedAppUsageData(long startTime, long endTime,
      long chunkDuration) {
    // This mirrors lineChartFocusedAppUsageData with isFocused = 0. Between them, the two cover
    // only packages that have a settings row.
    final String _sql = "with \n"
            + "  intervals as (\n"
            + "    select ? start\n"
            + "    union all\n"
            + "    select start + ?\n"
            + "    from intervals\n"
            + "    where start <= ?\n"
            + "  ),\n"
            + "  data_selection_query as (\n"
            + "    SELECT ud.startTime + (? - (ud.startTime%?)) as gap, SUM(ud.usageTime) as usageTime\n"
            + "    FROM USAGE_DETAILS ud     JOIN APP_SETTINGS apset     ON ud.pName = apset.packageName     WHERE ud.startTime >= ? AND ud.startTime <= ? AND apset.isFocused = 0\n"
            + "\tgroup by gap\n"
            + "  )\n"
            + "select d.start as xAxis, (coalesce(t.usageTime, 0)) as yAxis\n"
            + "from intervals d left join data_selection_query t\n"
            + "on t.gap BETWEEN d.start and d.start + ?\n"
            + "ORDER BY d.start";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chunkDuration);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, chunkDuration);
    _argIndex = 5;
    _statement.bindLong(_argIndex, chunkDuration);
    _argIndex = 6;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 7;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 8;
    _statement.bindLong(_argIndex, chunkDuration);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "xAxis");
      final int _cursorIndexOfYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "yAxis");
      final List<BarChartUsageModel> _result = new ArrayList<BarChartUsageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpXAxis;
        _tmpXAxis = _cursor.getLong(_cursorIndexOfXAxis);
        final long _tmpYAxis;
        _tmpYAxis = _cursor.getLong(_cursorIndexOfYAxis);
        final BarChartUsageModel _item;
        _item = new BarChartUsageModel(_tmpXAxis,_tmpYAxis);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataCompareModal> getDayDataComparisonOfApp(long startTime, long endTime,
      long beforeStartTime, long beforeEndTime, long sevenDaysPastStartTime,
      long sevenDaysPastEndTime, String pName) {
    // Three UNION ALL parts, each an aggregate with no GROUP BY, always give exactly three rows in
    // this order. Per the binding below, row 1 compares [startTime, endTime] with
    // [beforeStartTime, beforeEndTime]. Row 2 compares [beforeStartTime, startTime] with the total
    // of [sevenDaysPastStartTime, sevenDaysPastEndTime] divided by 7. Row 3 compares [startTime,
    // endTime] with [beforeStartTime, startTime]. Column names come from the first SELECT, so the
    // second part's aliases do not change what the cursor reads. Each -- comment runs to the
    // following \n, which must stay.
    final String _sql = "--Today Vs Yesterday same time\n"
            + "SELECT \"Today\" as capPresent, \"Yesterday(Same Time)\" as capPast, SUM(usageTime) as usageTimePresent, \n"
            + "     (SELECT SUM(usageTime) FROM USAGE_DETAILS        WHERE startTime >= ? AND startTime <= ? AND pName = ?) as usageTimePast\n"
            + "FROM USAGE_DETAILS\n"
            + "WHERE startTime >= ? AND startTime <= ? AND pName = ? UNION ALL --Yesterday Vs Last Week Average Usage\n"
            + "SELECT \"Yesterday\" as capPresent, \"Avg(Last Week)\" as capPast, SUM(usageTime) as usagePresent,\n"
            + "      (SELECT SUM(usageTime)/7 FROM USAGE_DETAILS\n"
            + "        WHERE startTime >= ? AND startTime <= ? AND pName = ?) as usagePast\n"
            + "FROM USAGE_DETAILS WHERE startTime >= ? AND startTime <= ? AND pName = ? UNION ALL --Today Vs Yesterday\n"
            + "SELECT \"Today\" as capPresent, \"Yesterday(Total)\" as capPast, SUM(usageTime) as usageTimePresent,      (SELECT SUM(usageTime) FROM USAGE_DETAILS        WHERE startTime >= ? AND startTime <= ? AND pName = ?) as usageTimePast\n"
            + "FROM USAGE_DETAILS WHERE startTime >= ? AND startTime <= ? AND pName = ? ";
    // There are 18 placeholders, six per part: past start, past end and package for the subquery,
    // then present start, present end and package for the outer query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 18);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, beforeStartTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, beforeEndTime);
    _argIndex = 3;
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 6;
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    _argIndex = 7;
    // The divide by 7 is integer division on an integer sum, so 700006 becomes 100000 and the
    // remainder is dropped.
    _statement.bindLong(_argIndex, sevenDaysPastStartTime);
    _argIndex = 8;
    _statement.bindLong(_argIndex, sevenDaysPastEndTime);
    _argIndex = 9;
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    _argIndex = 10;
    // In row 2, the present window runs from beforeStartTime up to startTime.
    _statement.bindLong(_argIndex, beforeStartTime);
    _argIndex = 11;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 12;
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    _argIndex = 13;
    // Row 3 reuses [beforeStartTime, startTime], this time as its past window.
    _statement.bindLong(_argIndex, beforeStartTime);
    _argIndex = 14;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 15;
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    _argIndex = 16;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 17;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 18;
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every row reads the same four names. The captions are fixed text from the SQL and are
      // returned as written.
      final int _cursorIndexOfCapPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "capPresent");
      final int _cursorIndexOfCapPast = CursorUtil.getColumnIndexOrThrow(_cursor, "capPast");
      final int _cursorIndexOfUsageTimePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePresent");
      final int _cursorIndexOfUsageTimePast = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePast");
      final List<DataCompareModal> _result = new ArrayList<DataCompareModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCapPresent;
        _tmpCapPresent = _cursor.getString(_cursorIndexOfCapPresent);
        final String _tmpCapPast;
        _tmpCapPast = _cursor.getString(_cursorIndexOfCapPast);
        final long _tmpUsageTimePresent;
        _tmpUsageTimePresent = _cursor.getLong(_cursorIndexOfUsageTimePresent);
        final long _tmpUsageTimePast;
        // A NULL from a window with no rows, or from every window when pName is null, is read as
        // 0.
        _tmpUsageTimePast = _cursor.getLong(_cursorIndexOfUsageTimePast);
        final DataCompareModal _item;
        _item = new DataCompareModal(_tmpCapPresent,_tmpCapPast,_tmpUsageTimePresent,_tmpUsageTimePast);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataCompareModal> getWeekDataComparisonOfApp(long startTime, long lastWeekStartTime,
      long endTime, String pName) {
    // The binding below sets the past window to [lastWeekStartTime, startTime] and the present
    // window to [startTime, endTime]. Both parts are aggregates without GROUP BY, so there is always
    // exactly one row. A NULL sum, from no rows or a null pName, is read as 0.
    final String _sql = "SELECT \"This Week\" as capPresent, \"Last Week\" as capPast, SUM(usageTime) as usageTimePresent,      (SELECT SUM(usageTime) FROM USAGE_DETAILS        WHERE startTime >= ? AND startTime <= ? AND pName = ?) as usageTimePast\n"
            + "FROM USAGE_DETAILS WHERE startTime >= ? AND startTime <= ? AND pName = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastWeekStartTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 6;
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCapPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "capPresent");
      final int _cursorIndexOfCapPast = CursorUtil.getColumnIndexOrThrow(_cursor, "capPast");
      final int _cursorIndexOfUsageTimePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePresent");
      final int _cursorIndexOfUsageTimePast = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePast");
      final List<DataCompareModal> _result = new ArrayList<DataCompareModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCapPresent;
        _tmpCapPresent = _cursor.getString(_cursorIndexOfCapPresent);
        final String _tmpCapPast;
        _tmpCapPast = _cursor.getString(_cursorIndexOfCapPast);
        final long _tmpUsageTimePresent;
        _tmpUsageTimePresent = _cursor.getLong(_cursorIndexOfUsageTimePresent);
        final long _tmpUsageTimePast;
        _tmpUsageTimePast = _cursor.getLong(_cursorIndexOfUsageTimePast);
        final DataCompareModal _item;
        _item = new DataCompareModal(_tmpCapPresent,_tmpCapPast,_tmpUsageTimePresent,_tmpUsageTimePast);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataCompareModal> getMonthDataComparisonOfApp(long startTime, long endTime,
      long lastMonthStartTime, String pName) {
    // The binding below sets the past window to [lastMonthStartTime, startTime] and the present
    // window to [startTime, endTime]. The result is always exactly one row, with NULL sums read as
    // 0.
    final String _sql = "SELECT \"This Month\" as capPresent, \"Last Month\" as capPast, SUM(usageTime) as usageTimePresent,      (SELECT SUM(usageTime) FROM USAGE_DETAILS        WHERE startTime >= ? AND startTime <= ? AND pName = ?) as usageTimePast\n"
            + "FROM USAGE_DETAILS WHERE startTime >= ? AND startTime <= ? AND pName = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastMonthStartTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 6;
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCapPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "capPresent");
      final int _cursorIndexOfCapPast = CursorUtil.getColumnIndexOrThrow(_cursor, "capPast");
      final int _cursorIndexOfUsageTimePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePresent");
      final int _cursorIndexOfUsageTimePast = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePast");
      final List<DataCompareModal> _result = new ArrayList<DataCompareModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCapPresent;
        _tmpCapPresent = _cursor.getString(_cursorIndexOfCapPresent);
        final String _tmpCapPast;
        _tmpCapPast = _cursor.getString(_cursorIndexOfCapPast);
        final long _tmpUsageTimePresent;
        _tmpUsageTimePresent = _cursor.getLong(_cursorIndexOfUsageTimePresent);
        final long _tmpUsageTimePast;
        _tmpUsageTimePast = _cursor.getLong(_cursorIndexOfUsageTimePast);
        final DataCompareModal _item;
        _item = new DataCompareModal(_tmpCapPresent,_tmpCapPast,_tmpUsageTimePresent,_tmpUsageTimePast);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The subquery computes the [lastMonthStartTime, startTime] window; the outer query computes the
  // [startTime, endTime] window.
  @Override
  public List<DataCompareModal> getMonthDataComparisonFocusedApp(long startTime, long endTime,
      long lastMonthStartTime) {
    // The subquery uses its own aliases, ud2 and apset2, so it is not tied to the outer rows and
    // is computed once for its window. The past window is [lastMonthStartTime, startTime] and the
    // present window is [startTime, endTime], both limited to isFocused = 1. The result is always
    // exactly one row.
    final String _sql = "SELECT \"Last 30 days\" as capPresent, \"Previous 30 days\" as capPast, SUM(ud.usageTime) as usageTimePresent,             (SELECT SUM(ud2.usageTime)               FROM USAGE_DETAILS ud2               JOIN APP_SETTINGS apset2               ON apset2.packageName = ud2.pName               WHERE ud2.startTime >= ? AND ud2.startTime <= ? AND apset2.isFocused = 1            ) as usageTimePast\n"
            + "FROM USAGE_DETAILS ud JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ? AND apset.isFocused = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastMonthStartTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCapPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "capPresent");
      final int _cursorIndexOfCapPast = CursorUtil.getColumnIndexOrThrow(_cursor, "capPast");
      final int _cursorIndexOfUsageTimePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePresent");
      final int _cursorIndexOfUsageTimePast = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePast");
      final List<DataCompareModal> _result = new ArrayList<DataCompareModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCapPresent;
        _tmpCapPresent = _cursor.getString(_cursorIndexOfCapPresent);
        final String _tmpCapPast;
        _tmpCapPast = _cursor.getString(_cursorIndexOfCapPast);
        final long _tmpUsageTimePresent;
        _tmpUsageTimePresent = _cursor.getLong(_cursorIndexOfUsageTimePresent);
        final long _tmpUsageTimePast;
        _tmpUsageTimePast = _cursor.getLong(_cursorIndexOfUsageTimePast);
        final DataCompareModal _item;
        _item = new DataCompareModal(_tmpCapPresent,_tmpCapPast,_tmpUsageTimePresent,_tmpUsageTimePast);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataCompareModal> getMonthDataComparisonAllApps(long startTime, long endTime,
      long lastMonthStartTime) {
    // This is like getMonthDataComparisonFocusedApp without the isFocused filter, but both windows
    // still keep only packages that have a settings row, through the joins. Both windows include
    // startTime, so a row stamped exactly at startTime adds to both sums.
    final String _sql = "SELECT \"Last 30 days\" as capPresent, \"Previous 30 days\" as capPast, SUM(ud.usageTime) as usageTimePresent,             (SELECT SUM(ud2.usageTime)               FROM USAGE_DETAILS ud2               JOIN APP_SETTINGS apset2               ON apset2.packageName = ud2.pName               WHERE ud2.startTime >= ? AND ud2.startTime <= ?            ) as usageTimePast\n"
            + "FROM USAGE_DETAILS ud JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastMonthStartTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCapPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "capPresent");
      final int _cursorIndexOfCapPast = CursorUtil.getColumnIndexOrThrow(_cursor, "capPast");
      final int _cursorIndexOfUsageTimePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePresent");
      final int _cursorIndexOfUsageTimePast = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePast");
      final List<DataCompareModal> _result = new ArrayList<DataCompareModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCapPresent;
        _tmpCapPresent = _cursor.getString(_cursorIndexOfCapPresent);
        final String _tmpCapPast;
        _tmpCapPast = _cursor.getString(_cursorIndexOfCapPast);
        final long _tmpUsageTimePresent;
        _tmpUsageTimePresent = _cursor.getLong(_cursorIndexOfUsageTimePresent);
        final long _tmpUsageTimePast;
        _tmpUsageTimePast = _cursor.getLong(_cursorIndexOfUsageTimePast);
        final DataCompareModal _item;
        _item = new DataCompareModal(_tmpCapPresent,_tmpCapPast,_tmpUsageTimePresent,_tmpUsageTimePast);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataCompareModal> getWeekDataComparisonFocusedApp(long startTime, long endTime,
      long lastWeekStartTime) {
    // The past window is [lastWeekStartTime, startTime] and the present window is [startTime,
    // endTime], focused apps only. The result is always exactly one row.
    final String _sql = "SELECT \"Last 7 days\" as capPresent, \"Previous 7 days\" as capPast, SUM(ud.usageTime) as usageTimePresent,             (SELECT SUM(ud2.usageTime)               FROM USAGE_DETAILS ud2               JOIN APP_SETTINGS apset2               ON apset2.packageName = ud2.pName               WHERE ud2.startTime >= ? AND ud2.startTime <= ? AND apset2.isFocused = 1            ) as usageTimePast\n"
            + "FROM USAGE_DETAILS ud JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ? AND apset.isFocused = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastWeekStartTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCapPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "capPresent");
      final int _cursorIndexOfCapPast = CursorUtil.getColumnIndexOrThrow(_cursor, "capPast");
      final int _cursorIndexOfUsageTimePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePresent");
      final int _cursorIndexOfUsageTimePast = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePast");
      final List<DataCompareModal> _result = new ArrayList<DataCompareModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCapPresent;
        _tmpCapPresent = _cursor.getString(_cursorIndexOfCapPresent);
        final String _tmpCapPast;
        _tmpCapPast = _cursor.getString(_cursorIndexOfCapPast);
        final long _tmpUsageTimePresent;
        _tmpUsageTimePresent = _cursor.getLong(_cursorIndexOfUsageTimePresent);
        final long _tmpUsageTimePast;
        _tmpUsageTimePast = _cursor.getLong(_cursorIndexOfUsageTimePast);
        final DataCompareModal _item;
        _item = new DataCompareModal(_tmpCapPresent,_tmpCapPast,_tmpUsageTimePresent,_tmpUsageTimePast);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataCompareModal> getWeekDataComparisonAllApps(long startTime, long endTime,
      long lastWeekStartTime) {
    // This has the same shape as the month version, with a past window of [lastWeekStartTime,
    // startTime] and a present window of [startTime, endTime], over every package that has a
    // settings row. It always returns exactly one row.
    final String _sql = "SELECT \"Last 7 days\" as capPresent, \"Previous 7 Days\" as capPast, SUM(ud.usageTime) as usageTimePresent,             (SELECT SUM(ud2.usageTime)               FROM USAGE_DETAILS ud2               JOIN APP_SETTINGS apset2               ON apset2.packageName = ud2.pName               WHERE ud2.startTime >= ? AND ud2.startTime <= ?            ) as usageTimePast\n"
            + "FROM USAGE_DETAILS ud JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastWeekStartTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCapPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "capPresent");
      final int _cursorIndexOfCapPast = CursorUtil.getColumnIndexOrThrow(_cursor, "capPast");
      final int _cursorIndexOfUsageTimePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePresent");
      final int _cursorIndexOfUsageTimePast = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePast");
      final List<DataCompareModal> _result = new ArrayList<DataCompareModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCapPresent;
        _tmpCapPresent = _cursor.getString(_cursorIndexOfCapPresent);
        final String _tmpCapPast;
        _tmpCapPast = _cursor.getString(_cursorIndexOfCapPast);
        final long _tmpUsageTimePresent;
        _tmpUsageTimePresent = _cursor.getLong(_cursorIndexOfUsageTimePresent);
        final long _tmpUsageTimePast;
        _tmpUsageTimePast = _cursor.getLong(_cursorIndexOfUsageTimePast);
        final DataCompareModal _item;
        _item = new DataCompareModal(_tmpCapPresent,_tmpCapPast,_tmpUsageTimePresent,_tmpUsageTimePast);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataCompareModal> getWeekDataComparisonNonFocusedApps(long startTime, long endTime,
      long lastWeekStartTime) {
    // This is the non-focused counterpart of getWeekDataComparisonFocusedApp. apset and apset2
    // each filter on isFocused = 0 on their own, and the result is always one row.
    final String _sql = "SELECT \"Last 7 Days\" as capPresent, \"Previous 7 Days\" as capPast, SUM(ud.usageTime) as usageTimePresent,             (SELECT SUM(ud2.usageTime)               FROM USAGE_DETAILS ud2               JOIN APP_SETTINGS apset2               ON apset2.packageName = ud2.pName               WHERE ud2.startTime >= ? AND ud2.startTime <= ? AND apset2.isFocused = 0             ) as usageTimePast\n"
            + "FROM USAGE_DETAILS ud JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ? AND apset.isFocused = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastWeekStartTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCapPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "capPresent");
      final int _cursorIndexOfCapPast = CursorUtil.getColumnIndexOrThrow(_cursor, "capPast");
      final int _cursorIndexOfUsageTimePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePresent");
      final int _cursorIndexOfUsageTimePast = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePast");
      final List<DataCompareModal> _result = new ArrayList<DataCompareModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCapPresent;
        _tmpCapPresent = _cursor.getString(_cursorIndexOfCapPresent);
        final String _tmpCapPast;
        _tmpCapPast = _cursor.getString(_cursorIndexOfCapPast);
        final long _tmpUsageTimePresent;
        _tmpUsageTimePresent = _cursor.getLong(_cursorIndexOfUsageTimePresent);
        final long _tmpUsageTimePast;
        _tmpUsageTimePast = _cursor.getLong(_cursorIndexOfUsageTimePast);
        final DataCompareModal _item;
        _item = new DataCompareModal(_tmpCapPresent,_tmpCapPast,_tmpUsageTimePresent,_tmpUsageTimePast);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataCompareModal> getWeekDataComparisonTop5NonFocusedApps(long startTime,
      long endTime, long lastWeekStartTime) {
    // The outer SELECT has no FROM, so the result is always exactly one row. Each column sums the
    // five largest per-package totals of non-focused apps in its own window. The present window is
    // [startTime, endTime] and the past window is [lastWeekStartTime, startTime]. The five are
    // chosen separately per window, so the two columns can cover different packages. Fewer than
    // five packages sum what there is, and none gives NULL, read as 0.
    final String _sql = "SELECT \"Last 7 Days\" as capPresent, \"Previous 7 Days\" as capPast, \n"
            + "\t\t\t\t\t\t (\n"
            + "\t\t\t\t\t\t  SELECT SUM(x.totalUsage)\n"
            + "\t\t\t\t\t\t  FROM\n"
            + "\t\t\t\t\t\t\t(\n"
            + "\t\t\t\t\t\t\t\tSELECT SUM(ud.usageTime) as totalUsage \n"
            + "\t\t\t\t\t\t\t\tFROM USAGE_DETAILS ud \n"
            + "\t\t\t\t\t\t\t\tJOIN APP_SETTINGS apset\n"
            + "\t\t\t\t\t\t\t\tON apset.packageName = ud.pName \n"
            + "\t\t\t\t\t\t\t\tWHERE ud.startTime >= ? AND ud.startTime <= ? AND apset.isFocused = 0 \n"
            + "\t\t\t\t\t\t\t\tGROUP BY ud.pName\n"
            + "\t\t\t\t\t\t\t\tORDER BY totalUsage DESC LIMIT 5\n"
            + "\t\t\t\t\t\t\t) AS x\n"
            + "                         ) as usageTimePresent,\n"
            + "                        (\n"
            + "\t\t\t\t\t\t  SELECT SUM(x2.totalUsage2)\n"
            + "\t\t\t\t\t\t  FROM\n"
            + "\t\t\t\t\t\t\t(\n"
            + "\t\t\t\t\t\t\t\tSELECT SUM(ud2.usageTime) as totalUsage2 \n"
            + "\t\t\t\t\t\t\t\tFROM USAGE_DETAILS ud2 \n"
            + "\t\t\t\t\t\t\t\tJOIN APP_SETTINGS apset2 \n"
            + "\t\t\t\t\t\t\t\tON apset2.packageName = ud2.pName \n"
            + "\t\t\t\t\t\t\t\tWHERE ud2.startTime >= ? AND ud2.startTime <= ? AND apset2.isFocused = 0 \n"
            + "\t\t\t\t\t\t\t\tGROUP BY ud2.pName\n"
            + "\t\t\t\t\t\t\t\tORDER BY totalUsage2 DESC LIMIT 5\n"
            + "\t\t\t\t\t\t\t) AS x2\n"
            + "                        ) as usageTimePast";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The binding order follows the SQL, present window first. Unlike the other comparison
    // queries, the first pair here is [startTime, endTime] and the second is [lastWeekStartTime,
    // startTime].
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, lastWeekStartTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCapPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "capPresent");
      final int _cursorIndexOfCapPast = CursorUtil.getColumnIndexOrThrow(_cursor, "capPast");
      final int _cursorIndexOfUsageTimePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePresent");
      final int _cursorIndexOfUsageTimePast = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePast");
      final List<DataCompareModal> _result = new ArrayList<DataCompareModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCapPresent;
        _tmpCapPresent = _cursor.getString(_cursorIndexOfCapPresent);
        final String _tmpCapPast;
        _tmpCapPast = _cursor.getString(_cursorIndexOfCapPast);
        final long _tmpUsageTimePresent;
        _tmpUsageTimePresent = _cursor.getLong(_cursorIndexOfUsageTimePresent);
        final long _tmpUsageTimePast;
        _tmpUsageTimePast = _cursor.getLong(_cursorIndexOfUsageTimePast);
        final DataCompareModal _item;
        _item = new DataCompareModal(_tmpCapPresent,_tmpCapPast,_tmpUsageTimePresent,_tmpUsageTimePast);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataCompareModal> getDayDataComparisonFocusedApp(long startTime, long endTime,
      long beforeStartTime, long beforeEndTime) {
    // There are two UNION ALL parts, both using the present window [startTime, endTime] and
    // focused apps only. Per the binding, row 1's past window is [beforeStartTime, beforeEndTime]
    // and row 2's is [beforeStartTime, startTime]. The result is always exactly two rows, in that
    // order.
    final String _sql = "SELECT \"Today\" as capPresent, \"Yesterday(Same Time)\" as capPast, SUM(ud.usageTime) as usageTimePresent,             (SELECT SUM(ud2.usageTime)               FROM USAGE_DETAILS ud2               JOIN APP_SETTINGS apset2               ON apset2.packageName = ud2.pName               WHERE ud2.startTime >= ? AND ud2.startTime <= ? AND apset2.isFocused = 1            ) as usageTimePast\n"
            + "FROM USAGE_DETAILS ud JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ? AND apset.isFocused = 1 UNION ALL SELECT \"Today\" as capPresent, \"Yesterday\" as capPast, SUM(ud.usageTime) as usageTimePresent,             (SELECT SUM(ud2.usageTime)               FROM USAGE_DETAILS ud2               JOIN APP_SETTINGS apset2               ON apset2.packageName = ud2.pName               WHERE ud2.startTime >= ? AND ud2.startTime <= ? AND apset2.isFocused = 1            ) as usageTimePast\n"
            + "FROM USAGE_DETAILS ud JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ? AND apset.isFocused = 1";
    // Eight placeholders are bound, four per part, past pair before present pair.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, beforeStartTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, beforeEndTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, beforeStartTime);
    _argIndex = 6;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 7;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 8;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCapPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "capPresent");
      final int _cursorIndexOfCapPast = CursorUtil.getColumnIndexOrThrow(_cursor, "capPast");
      final int _cursorIndexOfUsageTimePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePresent");
      final int _cursorIndexOfUsageTimePast = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePast");
      final List<DataCompareModal> _result = new ArrayList<DataCompareModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCapPresent;
        _tmpCapPresent = _cursor.getString(_cursorIndexOfCapPresent);
        final String _tmpCapPast;
        _tmpCapPast = _cursor.getString(_cursorIndexOfCapPast);
        final long _tmpUsageTimePresent;
        _tmpUsageTimePresent = _cursor.getLong(_cursorIndexOfUsageTimePresent);
        final long _tmpUsageTimePast;
        _tmpUsageTimePast = _cursor.getLong(_cursorIndexOfUsageTimePast);
        final DataCompareModal _item;
        _item = new DataCompareModal(_tmpCapPresent,_tmpCapPast,_tmpUsageTimePresent,_tmpUsageTimePast);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataCompareModal> getDayDataComparisonAllApps(long startTime, long endTime,
      long beforeStartTime, long beforeEndTime) {
    // This returns the same two rows as getDayDataComparisonFocusedApp, without the isFocused
    // filter. The caption strings are fixed text and reach the caller unchanged.
    final String _sql = "SELECT \"Today\" as capPresent, \"Yesteday(Same Time)\" as capPast, SUM(ud.usageTime) as usageTimePresent,             (SELECT SUM(ud2.usageTime)               FROM USAGE_DETAILS ud2               JOIN APP_SETTINGS apset2               ON apset2.packageName = ud2.pName               WHERE ud2.startTime >= ? AND ud2.startTime <= ?            ) as usageTimePast\n"
            + "FROM USAGE_DETAILS ud JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ? UNION ALL SELECT \"Today\" as capPresent, \"Yesteday\" as capPast, SUM(ud.usageTime) as usageTimePresent,             (SELECT SUM(ud2.usageTime)               FROM USAGE_DETAILS ud2               JOIN APP_SETTINGS apset2               ON apset2.packageName = ud2.pName               WHERE ud2.startTime >= ? AND ud2.startTime <= ?            ) as usageTimePast\n"
            + "FROM USAGE_DETAILS ud JOIN APP_SETTINGS apset ON apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, beforeStartTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, beforeEndTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, beforeStartTime);
    _argIndex = 6;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 7;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 8;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCapPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "capPresent");
      final int _cursorIndexOfCapPast = CursorUtil.getColumnIndexOrThrow(_cursor, "capPast");
      final int _cursorIndexOfUsageTimePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePresent");
      final int _cursorIndexOfUsageTimePast = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTimePast");
      final List<DataCompareModal> _result = new ArrayList<DataCompareModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCapPresent;
        _tmpCapPresent = _cursor.getString(_cursorIndexOfCapPresent);
        final String _tmpCapPast;
        _tmpCapPast = _cursor.getString(_cursorIndexOfCapPast);
        final long _tmpUsageTimePresent;
        _tmpUsageTimePresent = _cursor.getLong(_cursorIndexOfUsageTimePresent);
        final long _tmpUsageTimePast;
        _tmpUsageTimePast = _cursor.getLong(_cursorIndexOfUsageTimePast);
        final DataCompareModal _item;
        _item = new DataCompareModal(_tmpCapPresent,_tmpCapPast,_tmpUsageTimePresent,_tmpUsageTimePast);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int focusedAppVisitCount(long startTime, long endTime) {
    // COUNT(*) counts stored usage rows, not distinct apps, so three sessions of one focused app
    // give 3. There is always one result row, which is 0 when nothing matches.
    final String _sql = "SELECT COUNT(*) FROM USAGE_DETAILS ud INNER JOIN APP_SETTINGS apset on apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ? AND apset.isFocused = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count fits an int and is read from column 0, since the expression has no alias.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int nonFocusedAppVisitCount(long startTime, long endTime) {
    // This is the non-focused counterpart. Packages without a settings row are counted by neither
    // method.
    final String _sql = "SELECT COUNT(*) FROM USAGE_DETAILS ud INNER JOIN APP_SETTINGS apset on apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ? AND apset.isFocused = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int top5NonFocusedAppVisitCount(long startTime, long endTime) {
    // The subquery counts rows per non-focused package and keeps five groups ranked by
    // ud.usageTime, and the outer SUM adds their counts. With no groups the sum is NULL, and
    // getInt reads it as 0.
    final String _sql = "SELECT SUM(x.count) FROM (   SELECT COUNT(*) as count FROM USAGE_DETAILS ud   INNER JOIN APP_SETTINGS apset   on apset.packageName = ud.pName   WHERE ud.startTime >= ? AND ud.startTime <= ? AND apset.isFocused = 0   GROUP BY ud.pName   ORDER BY ud.usageTime DESC LIMIT 5 ) AS x";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int appVisitCount(long startTime, long endTime) {
    // This counts rows of every package that has a settings row, whatever its isFocused value.
    final String _sql = "SELECT COUNT(*) FROM USAGE_DETAILS ud INNER JOIN APP_SETTINGS apset on apset.packageName = ud.pName WHERE ud.startTime >= ? AND ud.startTime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getVisitCountOfApp(long startTime, long endTime, String pName) {
    // There is no join, so rows count even for packages with no settings row. A null pName yields
    // 0.
    final String _sql = "SELECT COUNT(*) FROM USAGE_DETAILS ud WHERE ud.startTime >= ? AND ud.startTime <= ? AND ud.pName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppUsageListModal> getAppUsageListOrderByMaxUsed(long startTime, long endTime) {
    // app_settings drives the query, so every settings row gives one list entry even with no
    // usage. The window and isFocused = 1 sit in the ON clause, so non-focused apps and apps idle
    // in the window keep their row with NULL usage. COUNT(*) counts joined rows, and an unmatched
    // app still has its own row, so appVisits is at least 1. NULL sorts lowest, so focused apps
    // with usage come first, largest total first, and isFocused DESC breaks ties.
    final String _sql = "SELECT apset.appName as appName, apset.packageName as pName, SUM(ud.usageTime) as usageTime, apSet.isFocused, apset.timeLimitInMillis, apSet.isLocked, apSet.isAppLockEnabled, apSet.allowedFromTimeHr, apSet.allowedFromTimeMin,apSet.allowedToTimeHr, apSet.allowedToTimeMin, apSet.isAllowedUsageTimeEnabled, apSet.isMarkedForChildRestriction,COUNT(*) as appVisits FROM app_settings apset LEFT JOIN usage_details ud on ud.pName = apset.packageName AND apSet.isFocused = 1 AND ud.startTime BETWEEN ? AND ? GROUP BY apset.packageName order by usageTime DESC, isFocused DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfPName = CursorUtil.getColumnIndexOrThrow(_cursor, "pName");
      final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
      final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
      final int _cursorIndexOfTimeLimitInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimitInMillis");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfIsAppLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppLockEnabled");
      final int _cursorIndexOfAllowedFromTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedFromTimeHr");
      final int _cursorIndexOfAllowedFromTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedFromTimeMin");
      final int _cursorIndexOfAllowedToTimeHr = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedToTimeHr");
      final int _cursorIndexOfAllowedToTimeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedToTimeMin");
      final int _cursorIndexOfIsAllowedUsageTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedUsageTimeEnabled");
      final int _cursorIndexOfIsMarkedForChildRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarkedForChildRestriction");
      final int _cursorIndexOfAppVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "appVisits");
      // Each result row maps to one AppUsageListModal, and there is one per settings row.
      final List<AppUsageListModal> _result = new ArrayList<AppUsageListModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        final String _tmpPName;
        _tmpPName = _cursor.getString(_cursorIndexOfPName);
        final long _tmpUsageTime;
        // usageTime is the SUM alias. A value of 0 means either no focused usage in the window or
        // a non-focused app, whose usage is never joined.
        _tmpUsageTime = _cursor.getLong(_cursorIndexOfUsageTime);
        final boolean _tmpIsFocused;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFocused);
        _tmpIsFocused = _tmp != 0;
        final long _tmpTimeLimitInMillis;
        // timeLimitInMillis and the allowed-time fields are copied from the settings row as
        // stored, without any check.
        _tmpTimeLimitInMillis = _cursor.getLong(_cursorIndexOfTimeLimitInMillis);
        final boolean _tmpIsLocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp_1 != 0;
        final boolean _tmpIsAppLockEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAppLockEnabled);
        _tmpIsAppLockEnabled = _tmp_2 != 0;
        final int _tmpAllowedFromTimeHr;
        _tmpAllowedFromTimeHr = _cursor.getInt(_cursorIndexOfAllowedFromTimeHr);
        final int _tmpAllowedFromTimeMin;
        _tmpAllowedFromTimeMin = _cursor.getInt(_cursorIndexOfAllowedFromTimeMin);
        final int _tmpAllowedToTimeHr;
        _tmpAllowedToTimeHr = _cursor.getInt(_cursorIndexOfAllowedToTimeHr);
        final int _tmpAllowedToTimeMin;
        _tmpAllowedToTimeMin = _cursor.getInt(_cursorIndexOfAllowedToTimeMin);
        final boolean _tmpIsAllowedUsageTimeEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAllowedUsageTimeEnabled);
        _tmpIsAllowedUsageTimeEnabled = _tmp_3 != 0;
        final boolean _tmpIsMarkedForChildRestriction;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMarkedForChildRestriction);
        _tmpIsMarkedForChildRestriction = _tmp_4 != 0;
        final int _tmpAppVisits;
        // appVisits is read as an int from the COUNT(*) alias.
        _tmpAppVisits = _cursor.getInt(_cursorIndexOfAppVisits);
        final AppUsageListModal _item;
        // Arguments are positional, so their order must match the parameter order of
        // AppUsageListModal's constructor.
        _item = new AppUsageListModal(_tmpAppName,_tmpPName,_tmpUsageTime,_tmpIsFocused,_tmpTimeLimitInMillis,_tmpIsLocked,_tmpIsAppLockEnabled,_tmpAllowedFromTimeHr,_tmpAllowedFromTimeMin,_tmpAllowedToTimeHr,_tmpAllowedToTimeMin,_tmpIsAllowedUsageTimeEnabled,_tmpIsMarkedForChildRestriction,_tmpAppVisits);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppTimeLineUsageModel> getAppUsageTimeLine(long startTime, long endTime) {
    // This returns raw rows, not sums, oldest first. BETWEEN includes both ends.
    final String _sql = "SELECT appName, pName, startTime, usageTime FROM usage_details WHERE startTime BETWEEN ? AND ? ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfPName = CursorUtil.getColumnIndexOrThrow(_cursor, "pName");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
      final List<AppTimeLineUsageModel> _result = new ArrayList<AppTimeLineUsageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppTimeLineUsageModel _item;
        // Each stored row becomes one item, so one app used several times appears several times.
        _item = new AppTimeLineUsageModel();
        _item.appName = _cursor.getString(_cursorIndexOfAppName);
        _item.pName = _cursor.getString(_cursorIndexOfPName);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.usageTime = _cursor.getLong(_cursorIndexOfUsageTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppTimeLineUsageModel> getUsageTimeLineOfApp(long startTime, long endTime,
      String pName) {
    // The package placeholder comes first here, so it is bound at position 1 and the times at
    // positions 2 and 3.
    final String _sql = "SELECT appName, pName, startTime, usageTime FROM usage_details WHERE pName = ? AND startTime BETWEEN ? AND ? ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfPName = CursorUtil.getColumnIndexOrThrow(_cursor, "pName");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
      final List<AppTimeLineUsageModel> _result = new ArrayList<AppTimeLineUsageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppTimeLineUsageModel _item;
        _item = new AppTimeLineUsageModel();
        _item.appName = _cursor.getString(_cursorIndexOfAppName);
        _item.pName = _cursor.getString(_cursorIndexOfPName);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.usageTime = _cursor.getLong(_cursorIndexOfUsageTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OtherAppsUsageListModal> getOtherAppUsageListOrderByMaxUsed(long startDateForWeek,
      long startDate, long lastDate) {
    // Per the binding below, the outer query sums each non-focused package over [startDateForWeek,
    // lastDate] into last7DaysUsageTime. The subquery sums [startDate, lastDate] into
    // todayUsageTime. The subquery matches on appName and has no settings join, so it adds every
    // package that shares the display name. Rows come largest outer sum first.
    final String _sql = "SELECT ud.appName, ud.pName, SUM(ud.usageTime) as last7DaysUsageTime,\n"
            + "\t(Select SUM(ud2.usageTime) \n"
            + "\t FROM usage_details ud2\n"
            + "\t where ud2.startTime >= ? AND ud2.startTime <= ? AND ud2.appName = ud.appName) as todayUsageTime FROM usage_details ud\n"
            + "JOIN app_settings apset\n"
            + "ON ud.pName = apset.packageName\n"
            + "WHERE ud.startTime >= ? AND ud.startTime <= ?\n"
            + "AND apset.isFocused = 0\n"
            + "GROUP BY ud.pName\n"
            + "ORDER by last7DaysUsageTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholders 1 and 2 feed the subquery and 3 and 4 the outer window, with lastDate closing
    // both.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lastDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startDateForWeek);
    _argIndex = 4;
    _statement.bindLong(_argIndex, lastDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfPName = CursorUtil.getColumnIndexOrThrow(_cursor, "pName");
      final int _cursorIndexOfLast7DaysUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last7DaysUsageTime");
      final int _cursorIndexOfTodayUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "todayUsageTime");
      final List<OtherAppsUsageListModal> _result = new ArrayList<OtherAppsUsageListModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        final String _tmpPName;
        _tmpPName = _cursor.getString(_cursorIndexOfPName);
        final long _tmpLast7DaysUsageTime;
        _tmpLast7DaysUsageTime = _cursor.getLong(_cursorIndexOfLast7DaysUsageTime);
        final long _tmpTodayUsageTime;
        // A package with no rows in the subquery window gets NULL, which is read as 0.
        _tmpTodayUsageTime = _cursor.getLong(_cursorIndexOfTodayUsageTime);
        final OtherAppsUsageListModal _item;
        _item = new OtherAppsUsageListModal(_tmpAppName,_tmpPName,_tmpLast7DaysUsageTime,_tmpTodayUsageTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExcelData> getExcelData(long startTime, long endTime) {
    // usageTime > 60000 filters single rows before grouping, so only rows above 60000 count toward
    // the sum. For example, rows of 70000 and 30000 for one app give 70000. Grouping is by
    // appName, so packages that share a display name merge into one entry. Entries come largest
    // total first.
    final String _sql = "SELECT appName, SUM(usageTime) as usageTime FROM usage_details WHERE startTime BETWEEN ? AND ? AND usageTime > 60000 GROUP BY appName ORDER BY usageTime DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
      // An app whose every row is 60000 or less has no entry at all, rather than an entry with 0.
      final List<ExcelData> _result = new ArrayList<ExcelData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        final long _tmpUsageTime;
        _tmpUsageTime = _cursor.getLong(_cursorIndexOfUsageTime);
        final ExcelData _item;
        // Only the name and the filtered total reach ExcelData, so the package name is not kept.
        _item = new ExcelData(_tmpAppName,_tmpUsageTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
