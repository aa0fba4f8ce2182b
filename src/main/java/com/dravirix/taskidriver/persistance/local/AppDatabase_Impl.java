/*
 * Opens and checks the app's Room database and hands out its DAOs. createOpenHelper builds a
 * SQLite helper whose delegate creates, drops and validates the eight tables, and it passes
 * create, open and destructive-migration events on to the registered callbacks. On open, the
 * delegate stores the connection and starts the invalidation tracker over the same table names.
 * Each DAO getter builds its implementation on the first call and returns that object afterwards.
 * clearAllTables empties every table in one transaction, then compacts the file.
 */
package com.dravirix.taskidriver.persistance.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.dravirix.taskidriver.persistance.dao.DriverDao;
import com.dravirix.taskidriver.persistance.dao.DriverDao_Impl;
import com.dravirix.taskidriver.persistance.dao.DutySettingsDao;
import com.dravirix.taskidriver.persistance.dao.DutySettingsDao_Impl;
import com.dravirix.taskidriver.persistance.dao.FaqDao;
import com.dravirix.taskidriver.persistance.dao.FaqDao_Impl;
import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.dao.LocationDao_Impl;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.dravirix.taskidriver.persistance.dao.LogDao_Impl;
import com.dravirix.taskidriver.persistance.dao.TripDetailsDao;
import com.dravirix.taskidriver.persistance.dao.TripDetailsDao_Impl;
import com.dravirix.taskidriver.persistance.dao.TripListDao;
import com.dravirix.taskidriver.persistance.dao.TripListDao_Impl;
import com.dravirix.taskidriver.persistance.dao.VehicleDao;
import com.dravirix.taskidriver.persistance.dao.VehicleDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 6 of the eight tables. Columns follow the entity fields in declaration order;
 * LocationModel's acc and is_sent are stored as accuracy and push, the names LocationDao queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The cached DAO is null until its getter first runs. volatile lets the unlocked read in the
  // getter see an object that another thread fully built under the lock.
  private volatile VehicleDao _vehicleDao;

  // Each of the eight DAO fields pairs with one getter below and follows the same once-only
  // pattern.
  private volatile LocationDao _locationDao;

  private volatile LogDao _logDao;

  private volatile FaqDao _faqDao;

  private volatile DutySettingsDao _dutySettingsDao;

  private volatile TripDetailsDao _tripDetailsDao;

  private volatile TripListDao _tripListDao;

  private volatile DriverDao _driverDao;

  // Room calls this when the database object is built. The returned helper opens the file lazily,
  // the first time a readable or writable database is asked for.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(6) carries the schema version. On open, RoomOpenHelper migrates when the file's
    // version differs, or drops and recreates the tables where that is allowed. It also compares
    // the hash stored in room_master_table with the two strings passed after the delegate, and
    // refuses to open on a mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // This runs only for a fresh file, before onCreate. IF NOT EXISTS keeps it from failing on a
      // table that is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id, token, icon, model and manufacturer are NOT NULL, so SQLite rejects a row that
        // lacks any of the last four. AUTOINCREMENT keeps the ids of deleted rows from being
        // handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleno` TEXT, `token` TEXT NOT NULL, `icon` TEXT NOT NULL, `model` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `category` TEXT, `selected` INTEGER, `status` INTEGER)");
        // Unique on token: a second vehicle with the same token breaks the constraint. The
        // conflict strategy of the DAO's insert then decides whether the row replaces, is skipped
        // or fails.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vehicles_token` ON `vehicles` (`token`)");
        // Every column here is NOT NULL, so a location row needs lat, lng, accuracy, time and
        // push. id comes last because it is the last entity field.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`lat` REAL NOT NULL, `lng` REAL NOT NULL, `accuracy` REAL NOT NULL, `time` INTEGER NOT NULL, `push` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Every log column except id may be null, so an entry can be stored with only some of its
        // parts set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log` (`process` TEXT, `action` TEXT, `status` TEXT, `time` INTEGER, `tripid` INTEGER, `sent` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The faq key is a nullable AUTOINCREMENT column: inserting null lets SQLite pick the next
        // id, while a given id is kept.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `faq` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category` TEXT, `updatedAt` INTEGER, `categories` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dutysettings` (`current` INTEGER, `name` TEXT, `icon` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `status` INTEGER)");
        // total is the only NOT NULL column of tripdetails. tripid is the key, so storing a trip
        // whose id already exists hits the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tripdetails` (`date` TEXT, `km` TEXT, `duration` TEXT, `isTollCollect` INTEGER, `triptype` TEXT, `destination` TEXT, `tripid` INTEGER PRIMARY KEY AUTOINCREMENT, `source` TEXT, `vehicle` TEXT, `total` TEXT NOT NULL, `details` TEXT, `category` TEXT, `polyline` TEXT, `status` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `triplist` (`total` TEXT, `destination` TEXT, `tripid` INTEGER PRIMARY KEY AUTOINCREMENT, `source` TEXT, `category` TEXT, `paymentmethod` TEXT, `paymentStatus` INTEGER, `date` INTEGER)");
        // driverprofile has no AUTOINCREMENT and its key is declared as a table constraint. The id
        // must be supplied and cannot be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `driverprofile` (`id` INTEGER NOT NULL, `name` TEXT, `mobile` TEXT, `photo` TEXT, `email` TEXT, PRIMARY KEY(`id`))");
        // This is Room's bookkeeping table. Its single row, id 42, holds the schema hash that
        // later opens compare against, so it is written in the same step that creates the tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f664c3430f1f752e56164d404cde00c')");
      }

      // Runs on the destructive path: it drops the eight tables, then tells each callback through
      // onDestructiveMigration, and createAllTables rebuilds them empty. Any table added to
      // createAllTables must also be dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `vehicles`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `log`");
        _db.execSQL("DROP TABLE IF EXISTS `faq`");
        _db.execSQL("DROP TABLE IF EXISTS `dutysettings`");
        _db.execSQL("DROP TABLE IF EXISTS `tripdetails`");
        _db.execSQL("DROP TABLE IF EXISTS `triplist`");
        _db.execSQL("DROP TABLE IF EXISTS `driverprofile`");
        // mCallbacks is null when the builder registered none. The indexed loop visits the
        // callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file, so callbacks can put first data into the fresh
      // tables.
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
        // The connection is stored before the invalidation tracker starts on it. The callbacks'
        // onOpen runs last, on a fully set-up database.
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
        // Removes FTS sync triggers before migrating. No table here is an FTS table, so this only
        // matters once one is added.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after a migration, because the schema has no FTS triggers to put
      // back.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table against what its entity expects, in the order vehicles, locations, log,
      // faq, dutysettings, tripdetails, triplist, driverprofile. It stops at the first mismatch.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count. Each Column takes a name, SQL type, NOT NULL
        // flag, position in the primary key (1 for the key, 0 otherwise) and default value, which
        // is none here.
        final HashMap<String, TableInfo.Column> _columnsVehicles = new HashMap<String, TableInfo.Column>(9);
        _columnsVehicles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("vehicleno", new TableInfo.Column("vehicleno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // token, icon, model and manufacturer are expected NOT NULL, as created. Changing the
        // entity's nullability without a migration fails this check.
        _columnsVehicles.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicles = new HashSet<TableInfo.Index>(1);
        // The expected index is unique, on token ascending. It must match the CREATE INDEX
        // statement exactly, or every open of an existing file reports a mismatch.
        _indicesVehicles.add(new TableInfo.Index("index_vehicles_token", true, Arrays.asList("token"), Arrays.asList("ASC")));
        final TableInfo _infoVehicles = new TableInfo("vehicles", _columnsVehicles, _foreignKeysVehicles, _indicesVehicles);
        // TableInfo.read takes the live layout from SQLite, and equals compares columns, foreign
        // keys and indices. A missing index therefore fails just as a missing column does.
        final TableInfo _existingVehicles = TableInfo.read(_db, "vehicles");
        if (! _infoVehicles.equals(_existingVehicles)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts side by side, so the difference shows in the failure.
          return new RoomOpenHelper.ValidationResult(false, "vehicles(com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem).\n"
                  + " Expected:\n" + _infoVehicles + "\n"
                  + " Found:\n" + _existingVehicles);
        }
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(6);
        _columnsLocations.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("push", new TableInfo.Column("push", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        if (! _infoLocations.equals(_existingLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "locations(com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        // Seven log columns: all nullable except id, which is the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsLog = new HashMap<String, TableInfo.Column>(7);
        _columnsLog.put("process", new TableInfo.Column("process", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("tripid", new TableInfo.Column("tripid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("sent", new TableInfo.Column("sent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLog = new TableInfo("log", _columnsLog, _foreignKeysLog, _indicesLog);
        final TableInfo _existingLog = TableInfo.read(_db, "log");
        if (! _infoLog.equals(_existingLog)) {
          return new RoomOpenHelper.ValidationResult(false, "log(com.dravirix.taskidriver.model.LogItem).\n"
                  + " Expected:\n" + _infoLog + "\n"
                  + " Found:\n" + _existingLog);
        }
        final HashMap<String, TableInfo.Column> _columnsFaq = new HashMap<String, TableInfo.Column>(4);
        // The faq id is expected to be nullable, as it was created. Making the entity key non-null
        // would flip this flag and fail validation on existing files.
        _columnsFaq.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaq.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaq.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaq.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaq = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaq = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaq = new TableInfo("faq", _columnsFaq, _foreignKeysFaq, _indicesFaq);
        final TableInfo _existingFaq = TableInfo.read(_db, "faq");
        if (! _infoFaq.equals(_existingFaq)) {
          return new RoomOpenHelper.ValidationResult(false, "faq(com.dravirix.taskidriver.cab.components.faq.FaqItem).\n"
                  + " Expected:\n" + _infoFaq + "\n"
                  + " Found:\n" + _existingFaq);
        }
        final HashMap<String, TableInfo.Column> _columnsDutysettings = new HashMap<String, TableInfo.Column>(5);
        _columnsDutysettings.put("current", new TableInfo.Column("current", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDutysettings.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDutysettings.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dutysettings uses the same nullable key as faq.
        _columnsDutysettings.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDutysettings.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDutysettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDutysettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDutysettings = new TableInfo("dutysettings", _columnsDutysettings, _foreignKeysDutysettings, _indicesDutysettings);
        final TableInfo _existingDutysettings = TableInfo.read(_db, "dutysettings");
        if (! _infoDutysettings.equals(_existingDutysettings)) {
          return new RoomOpenHelper.ValidationResult(false, "dutysettings(com.dravirix.taskidriver.cab.components.profile.model.SettingsItem).\n"
                  + " Expected:\n" + _infoDutysettings + "\n"
                  + " Found:\n" + _existingDutysettings);
        }
        final HashMap<String, TableInfo.Column> _columnsTripdetails = new HashMap<String, TableInfo.Column>(14);
        _columnsTripdetails.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripdetails.put("km", new TableInfo.Column("km", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripdetails.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripdetails.put("isTollCollect", new TableInfo.Column("isTollCollect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripdetails.put("triptype", new TableInfo.Column("triptype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripdetails.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripdetails.put("tripid", new TableInfo.Column("tripid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripdetails.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripdetails.put("vehicle", new TableInfo.Column("vehicle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // total is the one NOT NULL column expected in tripdetails.
        _columnsTripdetails.put("total", new TableInfo.Column("total", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripdetails.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripdetails.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripdetails.put("polyline", new TableInfo.Column("polyline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripdetails.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripdetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripdetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripdetails = new TableInfo("tripdetails", _columnsTripdetails, _foreignKeysTripdetails, _indicesTripdetails);
        final TableInfo _existingTripdetails = TableInfo.read(_db, "tripdetails");
        if (! _infoTripdetails.equals(_existingTripdetails)) {
          return new RoomOpenHelper.ValidationResult(false, "tripdetails(com.dravirix.taskidriver.cab.components.triphistory.model.TripDetails).\n"
                  + " Expected:\n" + _infoTripdetails + "\n"
                  + " Found:\n" + _existingTripdetails);
        }
        final HashMap<String, TableInfo.Column> _columnsTriplist = new HashMap<String, TableInfo.Column>(8);
        _columnsTriplist.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriplist.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // triplist is also keyed on a nullable tripid.
        _columnsTriplist.put("tripid", new TableInfo.Column("tripid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriplist.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriplist.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriplist.put("paymentmethod", new TableInfo.Column("paymentmethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriplist.put("paymentStatus", new TableInfo.Column("paymentStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriplist.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTriplist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTriplist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTriplist = new TableInfo("triplist", _columnsTriplist, _foreignKeysTriplist, _indicesTriplist);
        final TableInfo _existingTriplist = TableInfo.read(_db, "triplist");
        if (! _infoTriplist.equals(_existingTriplist)) {
          return new RoomOpenHelper.ValidationResult(false, "triplist(com.dravirix.taskidriver.cab.components.triphistory.model.TripsItem).\n"
                  + " Expected:\n" + _infoTriplist + "\n"
                  + " Found:\n" + _existingTriplist);
        }
        final HashMap<String, TableInfo.Column> _columnsDriverprofile = new HashMap<String, TableInfo.Column>(5);
        // Like vehicles, locations and log, driverprofile expects a NOT NULL id. faq,
        // dutysettings, tripdetails and triplist do not.
        _columnsDriverprofile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriverprofile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriverprofile.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriverprofile.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriverprofile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDriverprofile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDriverprofile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDriverprofile = new TableInfo("driverprofile", _columnsDriverprofile, _foreignKeysDriverprofile, _indicesDriverprofile);
        final TableInfo _existingDriverprofile = TableInfo.read(_db, "driverprofile");
        if (! _infoDriverprofile.equals(_existingDriverprofile)) {
          return new RoomOpenHelper.ValidationResult(false, "driverprofile(com.dravirix.taskidriver.cab.components.profile.model.DriverProfile).\n"
                  + " Expected:\n" + _infoDriverprofile + "\n"
                  + " Found:\n" + _existingDriverprofile);
        }
        // Reached only when all eight tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9f664c3430f1f752e56164d404cde00c", "13e5e6ac9ac1ac8e75161293159e76bd");
    // The file name comes from the builder. With a null name the helper opens an in-memory
    // database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the builder configuration, so a different SQLite
    // implementation can be plugged in there without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty. The tracker watches only
    // the eight names listed, and a table left out would never notify observers of its changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vehicles","locations","log","faq","dutysettings","tripdetails","triplist","driverprofile");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction: if one fails, endTransaction rolls back and no
      // table is cleared. Rows are deleted and tables are not dropped, so the schema and its
      // stored hash stay.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vehicles`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `log`");
      _db.execSQL("DELETE FROM `faq`");
      _db.execSQL("DELETE FROM `dutysettings`");
      _db.execSQL("DELETE FROM `tripdetails`");
      _db.execSQL("DELETE FROM `triplist`");
      _db.execSQL("DELETE FROM `driverprofile`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even on failure. The full WAL checkpoint then writes logged pages back
      // into the main file, so the VACUUM that follows can shrink it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when this was called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters its implementation needs, so Room can check, when the
    // database is built, that each one was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VehicleDao.class, VehicleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqDao.class, FaqDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DutySettingsDao.class, DutySettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripDetailsDao.class, TripDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripListDao.class, TripListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DriverDao.class, DriverDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and no auto-migrations. Schema changes reach existing files only
    // through migrations added on the builder, or through the destructive path.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // The first call builds VehicleDao_Impl bound to this database, and later calls return the same
  // object.
  @Override
  public VehicleDao VehicleDao() {
    // Fast path without locking once the field is set.
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null build only one DAO. The
        // second thread gets the first one's object.
        if(_vehicleDao == null) {
          _vehicleDao = new VehicleDao_Impl(this);
        }
        return _vehicleDao;
      }
    }
  }

  // The location DAO is built the same way and shared by every caller of this database object.
  @Override
  public LocationDao LocationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  // LogDao is built lazily like the rest, so code that never logs never creates it.
  @Override
  public LogDao LogDao() {
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }

  @Override
  public FaqDao FaqDao() {
    if (_faqDao != null) {
      return _faqDao;
    } else {
      synchronized(this) {
        if(_faqDao == null) {
          _faqDao = new FaqDao_Impl(this);
        }
        return _faqDao;
      }
    }
  }

  @Override
  public DutySettingsDao DutySettingsDao() {
    if (_dutySettingsDao != null) {
      return _dutySettingsDao;
    } else {
      synchronized(this) {
        if(_dutySettingsDao == null) {
          _dutySettingsDao = new DutySettingsDao_Impl(this);
        }
        return _dutySettingsDao;
      }
    }
  }

  // Trip details and the trip list below each get their own DAO object, though both are cached on
  // this same database.
  @Override
  public TripDetailsDao TripDetailsDao() {
    if (_tripDetailsDao != null) {
      return _tripDetailsDao;
    } else {
      synchronized(this) {
        if(_tripDetailsDao == null) {
          _tripDetailsDao = new TripDetailsDao_Impl(this);
        }
        return _tripDetailsDao;
      }
    }
  }

  @Override
  public TripListDao TripListDao() {
    if (_tripListDao != null) {
      return _tripListDao;
    } else {
      synchronized(this) {
        if(_tripListDao == null) {
          _tripListDao = new TripListDao_Impl(this);
        }
        return _tripListDao;
      }
    }
  }

  // The last DAO getter. A new DAO needs a volatile field, a getter in this pattern and an entry
  // in getRequiredTypeConverters.
  @Override
  public DriverDao DriverDao() {
    if (_driverDao != null) {
      return _driverDao;
    } else {
      synchronized(this) {
        if(_driverDao == null) {
          _driverDao = new DriverDao_Impl(this);
        }
        return _driverDao;
      }
    }
  }
}
