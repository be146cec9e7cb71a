/*
 * Backs the app's single Room database. It defines six tables, opens and checks the SQLite file,
 * clears all rows on request and hands out one data-access object per table. createOpenHelper
 * wires a RoomOpenHelper delegate into the platform open helper, so SQLite's create, upgrade and
 * open events reach createAllTables, dropAllTables, onValidateSchema and onOpen. The CREATE
 * statements and the expected TableInfo column maps describe the same schema twice and must be
 * changed together, or validation after a migration fails. The six DAO getters share the instance
 * monitor and build their implementations lazily, once per database object.
 */
package com.torvofen.takecontrol_appusage_analysis_control.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torvofen.takecontrol_appusage_analysis_control.dao.AppSettingDao;
import com.torvofen.takecontrol_appusage_analysis_control.dao.AppSettingDao_Impl;
import com.torvofen.takecontrol_appusage_analysis_control.dao.AppUsageDetailDao;
import com.torvofen.takecontrol_appusage_analysis_control.dao.AppUsageDetailDao_Impl;
import com.torvofen.takecontrol_appusage_analysis_control.dao.AugmentedSkuDetailsDao;
import com.torvofen.takecontrol_appusage_analysis_control.dao.AugmentedSkuDetailsDao_Impl;
import com.torvofen.takecontrol_appusage_analysis_control.dao.DNDSettingDao;
import com.torvofen.takecontrol_appusage_analysis_control.dao.DNDSettingDao_Impl;
import com.torvofen.takecontrol_appusage_analysis_control.dao.ParentalCheckDao;
import com.torvofen.takecontrol_appusage_analysis_control.dao.ParentalCheckDao_Impl;
import com.torvofen.takecontrol_appusage_analysis_control.dao.PremiumAppDao;
import com.torvofen.takecontrol_appusage_analysis_control.dao.PremiumAppDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class: the abstract parent declares the DAO getters, and this class supplies
 * them along with the open helper and the invalidation tracker that RoomDatabase requests while it
 * initializes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and its getter fills it at most once; volatile lets the getter's
  // unlocked fast path see a fully built object that another thread wrote.
  private volatile AppSettingDao _appSettingDao;

  private volatile AppUsageDetailDao _appUsageDetailDao;

  private volatile ParentalCheckDao _parentalCheckDao;

  private volatile PremiumAppDao _premiumAppDao;

  private volatile AugmentedSkuDetailsDao _augmentedSkuDetailsDao;

  private volatile DNDSettingDao _dNDSettingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 2, which RoomOpenHelper compares with the file's
    // stored version to choose between create, migrate or nothing. The two hash strings passed
    // after the delegate are the identity hashes it checks against room_master_table when the
    // database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // is_marked_for_dnd is the only app_settings column with a default, so an insert that
        // omits it stores 0; appName alone is the key, so a second row with the same appName
        // conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_settings` (`appName` TEXT NOT NULL, `packageName` TEXT, `isLocked` INTEGER NOT NULL, `isSystem` INTEGER NOT NULL, `isFocused` INTEGER NOT NULL, `isAlertTimeEnabled` INTEGER NOT NULL, `alertTimeInMillis` INTEGER NOT NULL, `lastAlertedDate` TEXT, `isAppLockEnabled` INTEGER NOT NULL, `timeLimitInMillis` INTEGER NOT NULL, `lastAppLockedTimeInMillis` INTEGER NOT NULL, `unlockAfterDurationInMillis` INTEGER NOT NULL, `isForceUnlockAllowed` INTEGER NOT NULL, `isAllowedUsageTimeEnabled` INTEGER NOT NULL, `allowedFromTimeHr` INTEGER NOT NULL, `allowedFromTimeMin` INTEGER NOT NULL, `allowedToTimeHr` INTEGER NOT NULL, `allowedToTimeMin` INTEGER NOT NULL, `isMarkedForChildRestriction` INTEGER NOT NULL, `is_marked_for_dnd` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`appName`))");
        // Composite key of startTime and appName: two apps may share a start time and one app may
        // have many start times, but the same pair cannot appear twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `usage_details` (`appName` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `pName` TEXT, `usageTime` INTEGER NOT NULL, PRIMARY KEY(`startTime`, `appName`))");
        // Every column has a default and id defaults to 1, so each insert that gives no id targets
        // key 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parental_check` (`id` INTEGER NOT NULL DEFAULT 1, `childEmail` TEXT DEFAULT '', `isChildEmailVerified` INTEGER NOT NULL DEFAULT false, `parentEmail` TEXT DEFAULT '', `isParentEmailVerified` INTEGER NOT NULL DEFAULT false, `isTermsAgreed` INTEGER NOT NULL DEFAULT false, `isEnabled` INTEGER NOT NULL DEFAULT false, `lastEmailTimeInMillis` INTEGER NOT NULL DEFAULT 0, `isExcelFileCreated` INTEGER NOT NULL DEFAULT false, `passwordPin` INTEGER NOT NULL DEFAULT 0, `isPinSecurityEnabled` INTEGER NOT NULL DEFAULT false, `pinRecoveryEmail` TEXT DEFAULT '', `isPinEnabledForAppSettings` INTEGER NOT NULL DEFAULT false, `isPinEnabledForParentalCheck` INTEGER NOT NULL DEFAULT false, `isChildModeEnabled` INTEGER NOT NULL DEFAULT false, `isPinEnabledForChildMode` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        // Unlike the flags in the other tables, entitled is nullable, and id has no default, so
        // callers must supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `premium_app` (`id` INTEGER NOT NULL, `sku` TEXT, `purchaseToken` TEXT, `entitled` INTEGER, PRIMARY KEY(`id`))");
        // Rows are keyed by the sku text, which cannot be null; every descriptive column may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
        // As in parental_check, id defaults to 1, so rows written without an id share that key;
        // the other fourteen columns have no default and must be given on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dnd_setting` (`id` INTEGER NOT NULL DEFAULT 1, `isEnabled` INTEGER NOT NULL, `lockApps` INTEGER NOT NULL, `blockNotification` INTEGER NOT NULL, `monEnabled` INTEGER NOT NULL, `tueEnabled` INTEGER NOT NULL, `wedEnabled` INTEGER NOT NULL, `thursEnabled` INTEGER NOT NULL, `friEnabled` INTEGER NOT NULL, `satEnabled` INTEGER NOT NULL, `sunEnabled` INTEGER NOT NULL, `startTimeHr` INTEGER NOT NULL, `startTimeMin` INTEGER NOT NULL, `endTimeHr` INTEGER NOT NULL, `endTimeMin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash that RoomOpenHelper reads on each open; INSERT
        // OR REPLACE keeps it to one row keyed 42 however often table creation runs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6bf46a7bbdfa3258f4109720ef62f5d6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `usage_details`");
        _db.execSQL("DROP TABLE IF EXISTS `parental_check`");
        _db.execSQL("DROP TABLE IF EXISTS `premium_app`");
        _db.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `dnd_setting`");
        // mCallbacks is null when no callback was added on the builder, so this loop and the ones
        // below check it before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open handle is stored first, then the invalidation tracker prepares its modification
        // log on this connection, before any callback runs, so changes made from here on can be
        // reported to observers.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before the migration steps run, as part of RoomOpenHelper's
        // upgrade sequence.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // when not part of it) and default value text; the map capacity is the column count.
        final HashMap<String, TableInfo.Column> _columnsAppSettings = new HashMap<String, TableInfo.Column>(20);
        _columnsAppSettings.put("appName", new TableInfo.Column("appName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isFocused", new TableInfo.Column("isFocused", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isAlertTimeEnabled", new TableInfo.Column("isAlertTimeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("alertTimeInMillis", new TableInfo.Column("alertTimeInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("lastAlertedDate", new TableInfo.Column("lastAlertedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isAppLockEnabled", new TableInfo.Column("isAppLockEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("timeLimitInMillis", new TableInfo.Column("timeLimitInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("lastAppLockedTimeInMillis", new TableInfo.Column("lastAppLockedTimeInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("unlockAfterDurationInMillis", new TableInfo.Column("unlockAfterDurationInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isForceUnlockAllowed", new TableInfo.Column("isForceUnlockAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isAllowedUsageTimeEnabled", new TableInfo.Column("isAllowedUsageTimeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("allowedFromTimeHr", new TableInfo.Column("allowedFromTimeHr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("allowedFromTimeMin", new TableInfo.Column("allowedFromTimeMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("allowedToTimeHr", new TableInfo.Column("allowedToTimeHr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("allowedToTimeMin", new TableInfo.Column("allowedToTimeMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isMarkedForChildRestriction", new TableInfo.Column("isMarkedForChildRestriction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default "0" mirrors DEFAULT 0 in the CREATE statement; changing one without
        // the other makes this comparison fail.
        _columnsAppSettings.put("is_marked_for_dnd", new TableInfo.Column("is_marked_for_dnd", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for any table, so empty sets are compared
        // against what the file reports.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppSettings = new TableInfo("app_settings", _columnsAppSettings, _foreignKeysAppSettings, _indicesAppSettings);
        final TableInfo _existingAppSettings = TableInfo.read(_db, "app_settings");
        // A difference in columns, keys or indices returns at once and later tables are not
        // checked, so the message names only the first table that disagrees.
        if (!_infoAppSettings.equals(_existingAppSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "app_settings(com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting).\n"
                  + " Expected:\n" + _infoAppSettings + "\n"
                  + " Found:\n" + _existingAppSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsUsageDetails = new HashMap<String, TableInfo.Column>(4);
        // Key positions follow PRIMARY KEY(`startTime`, `appName`): startTime is 1 and appName is
        // 2. Swapping them would describe the other key order and fail the comparison.
        _columnsUsageDetails.put("appName", new TableInfo.Column("appName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsageDetails.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsageDetails.put("pName", new TableInfo.Column("pName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsageDetails.put("usageTime", new TableInfo.Column("usageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsageDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsageDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsageDetails = new TableInfo("usage_details", _columnsUsageDetails, _foreignKeysUsageDetails, _indicesUsageDetails);
        final TableInfo _existingUsageDetails = TableInfo.read(_db, "usage_details");
        if (!_infoUsageDetails.equals(_existingUsageDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "usage_details(com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail).\n"
                  + " Expected:\n" + _infoUsageDetails + "\n"
                  + " Found:\n" + _existingUsageDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsParentalCheck = new HashMap<String, TableInfo.Column>(16);
        // The expected defaults here are the exact texts from the CREATE statement, such as "1",
        // "''", "false" and "0", so the two must be edited together.
        _columnsParentalCheck.put("id", new TableInfo.Column("id", "INTEGER", true, 1, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("childEmail", new TableInfo.Column("childEmail", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("isChildEmailVerified", new TableInfo.Column("isChildEmailVerified", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("parentEmail", new TableInfo.Column("parentEmail", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("isParentEmailVerified", new TableInfo.Column("isParentEmailVerified", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("isTermsAgreed", new TableInfo.Column("isTermsAgreed", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("lastEmailTimeInMillis", new TableInfo.Column("lastEmailTimeInMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("isExcelFileCreated", new TableInfo.Column("isExcelFileCreated", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("passwordPin", new TableInfo.Column("passwordPin", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("isPinSecurityEnabled", new TableInfo.Column("isPinSecurityEnabled", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("pinRecoveryEmail", new TableInfo.Column("pinRecoveryEmail", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("isPinEnabledForAppSettings", new TableInfo.Column("isPinEnabledForAppSettings", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("isPinEnabledForParentalCheck", new TableInfo.Column("isPinEnabledForParentalCheck", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("isChildModeEnabled", new TableInfo.Column("isChildModeEnabled", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalCheck.put("isPinEnabledForChildMode", new TableInfo.Column("isPinEnabledForChildMode", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParentalCheck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParentalCheck = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParentalCheck = new TableInfo("parental_check", _columnsParentalCheck, _foreignKeysParentalCheck, _indicesParentalCheck);
        final TableInfo _existingParentalCheck = TableInfo.read(_db, "parental_check");
        if (!_infoParentalCheck.equals(_existingParentalCheck)) {
          return new RoomOpenHelper.ValidationResult(false, "parental_check(com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck).\n"
                  + " Expected:\n" + _infoParentalCheck + "\n"
                  + " Found:\n" + _existingParentalCheck);
        }
        final HashMap<String, TableInfo.Column> _columnsPremiumApp = new HashMap<String, TableInfo.Column>(4);
        // id is the key column at position 1, NOT NULL with no expected default, matching its
        // declaration.
        _columnsPremiumApp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumApp.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumApp.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumApp.put("entitled", new TableInfo.Column("entitled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPremiumApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPremiumApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPremiumApp = new TableInfo("premium_app", _columnsPremiumApp, _foreignKeysPremiumApp, _indicesPremiumApp);
        final TableInfo _existingPremiumApp = TableInfo.read(_db, "premium_app");
        if (!_infoPremiumApp.equals(_existingPremiumApp)) {
          return new RoomOpenHelper.ValidationResult(false, "premium_app(com.torvofen.takecontrol_appusage_analysis_control.models.PremiumApp).\n"
                  + " Expected:\n" + _infoPremiumApp + "\n"
                  + " Found:\n" + _existingPremiumApp);
        }
        final HashMap<String, TableInfo.Column> _columnsAugmentedSkuDetails = new HashMap<String, TableInfo.Column>(7);
        _columnsAugmentedSkuDetails.put("canPurchase", new TableInfo.Column("canPurchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sku is non-null and sits at key position 1; canPurchase is the only other NOT NULL
        // column in this table.
        _columnsAugmentedSkuDetails.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetails.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAugmentedSkuDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAugmentedSkuDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAugmentedSkuDetails = new TableInfo("AugmentedSkuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
        final TableInfo _existingAugmentedSkuDetails = TableInfo.read(_db, "AugmentedSkuDetails");
        if (!_infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "AugmentedSkuDetails(com.torvofen.takecontrol_appusage_analysis_control.models.AugmentedSkuDetails).\n"
                  + " Expected:\n" + _infoAugmentedSkuDetails + "\n"
                  + " Found:\n" + _existingAugmentedSkuDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsDndSetting = new HashMap<String, TableInfo.Column>(15);
        // id carries the expected default "1"; every other dnd_setting column is NOT NULL with no
        // default.
        _columnsDndSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsDndSetting.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDndSetting.put("lockApps", new TableInfo.Column("lockApps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDndSetting.put("blockNotification", new TableInfo.Column("blockNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDndSetting.put("monEnabled", new TableInfo.Column("monEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDndSetting.put("tueEnabled", new TableInfo.Column("tueEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDndSetting.put("wedEnabled", new TableInfo.Column("wedEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDndSetting.put("thursEnabled", new TableInfo.Column("thursEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDndSetting.put("friEnabled", new TableInfo.Column("friEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDndSetting.put("satEnabled", new TableInfo.Column("satEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDndSetting.put("sunEnabled", new TableInfo.Column("sunEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDndSetting.put("startTimeHr", new TableInfo.Column("startTimeHr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDndSetting.put("startTimeMin", new TableInfo.Column("startTimeMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDndSetting.put("endTimeHr", new TableInfo.Column("endTimeHr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDndSetting.put("endTimeMin", new TableInfo.Column("endTimeMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDndSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDndSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDndSetting = new TableInfo("dnd_setting", _columnsDndSetting, _foreignKeysDndSetting, _indicesDndSetting);
        final TableInfo _existingDndSetting = TableInfo.read(_db, "dnd_setting");
        if (!_infoDndSetting.equals(_existingDndSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "dnd_setting(com.torvofen.takecontrol_appusage_analysis_control.models.DNDSetting).\n"
                  + " Expected:\n" + _infoDndSetting + "\n"
                  + " Found:\n" + _existingDndSetting);
        }
        // Reached only when all six tables match; the true result lets the open or upgrade go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6bf46a7bbdfa3258f4109720ef62f5d6", "5af9103c8e50a8f8acd56e7e7bd2e571");
    // The configuration carries the app context, the file name from the builder and the callback
    // that routes SQLite's lifecycle events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder creates the real helper; the file is opened later, on the
    // first request for a readable or writable database, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and only the six named
    // tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names exactly, because observers register by table name and
    // a change to a table missing from this list is never reported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_settings","usage_details","parental_check","premium_app","AugmentedSkuDetails","dnd_setting");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the database object, not the raw handle, so Room's own
      // transaction bookkeeping and invalidation tracking stay in step.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_settings`");
      _db.execSQL("DELETE FROM `usage_details`");
      _db.execSQL("DELETE FROM `parental_check`");
      _db.execSQL("DELETE FROM `premium_app`");
      _db.execSQL("DELETE FROM `AugmentedSkuDetails`");
      _db.execSQL("DELETE FROM `dnd_setting`");
      // If any DELETE throws, this step is skipped and endTransaction rolls back all six deletions
      // together.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves pages from the write-ahead log into the main file before VACUUM;
      // the returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction, so when the caller already holds an
      // outer one, compaction is skipped and the deletes take effect only when that transaction
      // commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppSettingDao appSettingDao() {
    if (_appSettingDao != null) {
      return _appSettingDao;
    } else {
      synchronized(this) {
        if(_appSettingDao == null) {
          _appSettingDao = new AppSettingDao_Impl(this);
        }
        return _appSettingDao;
      }
    }
  }

  @Override
  public AppUsageDetailDao appUsageDetailDao() {
    if (_appUsageDetailDao != null) {
      return _appUsageDetailDao;
    } else {
      synchronized(this) {
        if(_appUsageDetailDao == null) {
          _appUsageDetailDao = new AppUsageDetailDao_Impl(this);
        }
        return _appUsageDetailDao;
      }
    }
  }

  @Override
  public ParentalCheckDao parentalCheckDao() {
    if (_parentalCheckDao != null) {
      return _parentalCheckDao;
    } else {
      synchronized(this) {
        if(_parentalCheckDao == null) {
          _parentalCheckDao = new ParentalCheckDao_Impl(this);
        }
        return _parentalCheckDao;
      }
    }
  }

  @Override
  public PremiumAppDao premiumAppDao() {
    if (_premiumAppDao != null) {
      return _premiumAppDao;
    } else {
      synchronized(this) {
        if(_premiumAppDao == null) {
          _premiumAppDao = new PremiumAppDao_Impl(this);
        }
        return _premiumAppDao;
      }
    }
  }

  @Override
  public AugmentedSkuDetailsDao augmentedSkuDetailsDao() {
    if (_augmentedSkuDetailsDao != null) {
      return _augmentedSkuDetailsDao;
    } else {
      synchronized(this) {
        if(_augmentedSkuDetailsDao == null) {
          _augmentedSkuDetailsDao = new AugmentedSkuDetailsDao_Impl(this);
        }
        return _augmentedSkuDetailsDao;
      }
    }
  }

  @Override
  public DNDSettingDao dndSettingDao() {
    if (_dNDSettingDao != null) {
      return _dNDSettingDao;
    } else {
      synchronized(this) {
        if(_dNDSettingDao == null) {
          _dNDSettingDao = new DNDSettingDao_Impl(this);
        }
        return _dNDSettingDao;
      }
    }
  }
}
