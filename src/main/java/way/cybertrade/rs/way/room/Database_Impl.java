/*
 * The concrete Database that Room's builder instantiates. createOpenHelper puts the SQL for
 * creating, dropping and validating the four tables into a RoomOpenHelper, and then builds the
 * SQLite helper around it. createInvalidationTracker names those tables so that observers hear
 * about writes. The four DAO getters each build one implementation lazily. clearAllTables empties
 * every table in one transaction and then compacts the file.
 */
package way.cybertrade.rs.way.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class Database_Impl extends Database {
  /**
   * Each DAO field is volatile, so the unlocked null check in its getter sees an object that is
   * fully built once the synchronized block sets it.
   */
  private volatile ReceivedLocationDao _receivedLocationDao;

  private volatile PersonPermissionDao _personPermissionDao;

  private volatile RequestsDao _requestsDao;

  private volatile LogDao _logDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) carries the schema version, which equals the version in Database's annotation.
    // The two hash strings passed after the delegate let RoomOpenHelper check that the file
    // matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns and types here must match the ReceivedLocation entry in validateMigration, which
        // compares the table on disk with that entry. NOT NULL columns such as count appear there
        // with notNull true, and nullable ones such as messageSentTime appear with false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReceivedLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `shownToUser` INTEGER NOT NULL, `name` TEXT, `count` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `phone` TEXT, `messageSentTime` INTEGER, `messageReceivedTime` INTEGER, `locationTime` INTEGER, `longitude` TEXT, `latitude` TEXT, `accuraccy` REAL NOT NULL, `zoomLevelSelected` INTEGER NOT NULL, `statusSmsSentSuccessfully` INTEGER NOT NULL, `statusSmsDelivered` INTEGER NOT NULL, `mood` TEXT, `column1` TEXT, `column2` TEXT, `column3` TEXT, `column4` TEXT, `column5` TEXT, `column6` INTEGER NOT NULL, `column7` INTEGER NOT NULL, `column8` INTEGER NOT NULL, `column9` REAL NOT NULL, `column10` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonPermission` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `phone` TEXT, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `message` TEXT, `time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Request` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_request` INTEGER NOT NULL, `name` TEXT, `count` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `status` INTEGER NOT NULL, `phone` TEXT, `timestamp` INTEGER, `longitude` TEXT, `latitude` TEXT, `allowShareLocation` INTEGER NOT NULL)");
        // room_master_table keeps the schema identity hash in one row with a fixed id, so INSERT
        // OR REPLACE overwrites that row instead of adding rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash passed to RoomOpenHelper below, or the
        // open-time identity check will not match.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9fbda809c4b63bc157351b2f88754b28\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped. room_master_table stays, and createAllTables
        // later replaces its single row.
        _db.execSQL("DROP TABLE IF EXISTS `ReceivedLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonPermission`");
        _db.execSQL("DROP TABLE IF EXISTS `Log`");
        _db.execSQL("DROP TABLE IF EXISTS `Request`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks given to the builder, and the null check covers a builder
        // that got none, as in Database.create.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is started on this same connection, so
        // the tracker and later queries use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity 27 equals ReceivedLocation's column count. Each Column is (name, type,
        // notNull, primaryKeyPosition), where position 1 makes id the only key column and 0 means
        // the column is outside the key.
        final HashMap<String, TableInfo.Column> _columnsReceivedLocation = new HashMap<String, TableInfo.Column>(27);
        _columnsReceivedLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReceivedLocation.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsReceivedLocation.put("shownToUser", new TableInfo.Column("shownToUser", "INTEGER", true, 0));
        _columnsReceivedLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsReceivedLocation.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        _columnsReceivedLocation.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
        _columnsReceivedLocation.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsReceivedLocation.put("messageSentTime", new TableInfo.Column("messageSentTime", "INTEGER", false, 0));
        _columnsReceivedLocation.put("messageReceivedTime", new TableInfo.Column("messageReceivedTime", "INTEGER", false, 0));
        _columnsReceivedLocation.put("locationTime", new TableInfo.Column("locationTime", "INTEGER", false, 0));
        _columnsReceivedLocation.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsReceivedLocation.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsReceivedLocation.put("accuraccy", new TableInfo.Column("accuraccy", "REAL", true, 0));
        _columnsReceivedLocation.put("zoomLevelSelected", new TableInfo.Column("zoomLevelSelected", "INTEGER", true, 0));
        _columnsReceivedLocation.put("statusSmsSentSuccessfully", new TableInfo.Column("statusSmsSentSuccessfully", "INTEGER", true, 0));
        _columnsReceivedLocation.put("statusSmsDelivered", new TableInfo.Column("statusSmsDelivered", "INTEGER", true, 0));
        _columnsReceivedLocation.put("mood", new TableInfo.Column("mood", "TEXT", false, 0));
        _columnsReceivedLocation.put("column1", new TableInfo.Column("column1", "TEXT", false, 0));
        _columnsReceivedLocation.put("column2", new TableInfo.Column("column2", "TEXT", false, 0));
        _columnsReceivedLocation.put("column3", new TableInfo.Column("column3", "TEXT", false, 0));
        _columnsReceivedLocation.put("column4", new TableInfo.Column("column4", "TEXT", false, 0));
        _columnsReceivedLocation.put("column5", new TableInfo.Column("column5", "TEXT", false, 0));
        _columnsReceivedLocation.put("column6", new TableInfo.Column("column6", "INTEGER", true, 0));
        _columnsReceivedLocation.put("column7", new TableInfo.Column("column7", "INTEGER", true, 0));
        _columnsReceivedLocation.put("column8", new TableInfo.Column("column8", "INTEGER", true, 0));
        _columnsReceivedLocation.put("column9", new TableInfo.Column("column9", "REAL", true, 0));
        _columnsReceivedLocation.put("column10", new TableInfo.Column("column10", "REAL", true, 0));
        // The foreign-key and index sets are empty because no table declares any, so for equals to
        // pass the table on disk must have none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceivedLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceivedLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceivedLocation = new TableInfo("ReceivedLocation", _columnsReceivedLocation, _foreignKeysReceivedLocation, _indicesReceivedLocation);
        // TableInfo.read reads the actual schema from disk. equals then compares columns, foreign
        // keys and indices, so a column that is missing, extra or of a different type fails.
        final TableInfo _existingReceivedLocation = TableInfo.read(_db, "ReceivedLocation");
        if (! _infoReceivedLocation.equals(_existingReceivedLocation)) {
          // Throwing stops the database from opening, so a migration that changes a table without
          // updating these expectations fails on first access instead of letting the app read
          // mismatched rows.
          throw new IllegalStateException("Migration didn't properly handle ReceivedLocation(way.cybertrade.rs.way.room.ReceivedLocation).\n"
                  + " Expected:\n" + _infoReceivedLocation + "\n"
                  + " Found:\n" + _existingReceivedLocation);
        }
        // PersonPermission has four columns, and only id is NOT NULL together with type.
        final HashMap<String, TableInfo.Column> _columnsPersonPermission = new HashMap<String, TableInfo.Column>(4);
        _columnsPersonPermission.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPersonPermission.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsPersonPermission.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsPersonPermission.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonPermission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonPermission = new TableInfo("PersonPermission", _columnsPersonPermission, _foreignKeysPersonPermission, _indicesPersonPermission);
        final TableInfo _existingPersonPermission = TableInfo.read(_db, "PersonPermission");
        if (! _infoPersonPermission.equals(_existingPersonPermission)) {
          throw new IllegalStateException("Migration didn't properly handle PersonPermission(way.cybertrade.rs.way.room.PersonPermission).\n"
                  + " Expected:\n" + _infoPersonPermission + "\n"
                  + " Found:\n" + _existingPersonPermission);
        }
        // Log's time column is NOT NULL because Log.time is a primitive long, while message is
        // nullable text.
        final HashMap<String, TableInfo.Column> _columnsLog = new HashMap<String, TableInfo.Column>(4);
        _columnsLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLog.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsLog.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsLog.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLog = new TableInfo("Log", _columnsLog, _foreignKeysLog, _indicesLog);
        final TableInfo _existingLog = TableInfo.read(_db, "Log");
        if (! _infoLog.equals(_existingLog)) {
          throw new IllegalStateException("Migration didn't properly handle Log(way.cybertrade.rs.way.room.Log).\n"
                  + " Expected:\n" + _infoLog + "\n"
                  + " Found:\n" + _existingLog);
        }
        // Request has 11 columns. timestamp is nullable, while allowShareLocation, like the other
        // integer flags, is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRequest = new HashMap<String, TableInfo.Column>(11);
        _columnsRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRequest.put("id_request", new TableInfo.Column("id_request", "INTEGER", true, 0));
        _columnsRequest.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsRequest.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        _columnsRequest.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
        _columnsRequest.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsRequest.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsRequest.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0));
        _columnsRequest.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsRequest.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsRequest.put("allowShareLocation", new TableInfo.Column("allowShareLocation", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequest = new TableInfo("Request", _columnsRequest, _foreignKeysRequest, _indicesRequest);
        final TableInfo _existingRequest = TableInfo.read(_db, "Request");
        if (! _infoRequest.equals(_existingRequest)) {
          throw new IllegalStateException("Migration didn't properly handle Request(way.cybertrade.rs.way.room.Request).\n"
                  + " Expected:\n" + _infoRequest + "\n"
                  + " Found:\n" + _existingRequest);
        }
      }
    }, "9fbda809c4b63bc157351b2f88754b28", "7f29cbf265021fd7c523d8588cbb368e");
    // The helper opens the file named on the builder, dway.db, and sends create, upgrade and open
    // events to _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Database.create sets no factory on the builder, so this is Room's default helper factory
    // over Android's SQLite.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the entity table names, because observers are notified by table name
    // when writes touch a table.
    return new InvalidationTracker(this, "ReceivedLocation","PersonPermission","Log","Request");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every table.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ReceivedLocation`");
      _db.execSQL("DELETE FROM `PersonPermission`");
      _db.execSQL("DELETE FROM `Log`");
      _db.execSQL("DELETE FROM `Request`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, after the transaction ends, because SQLite
      // refuses VACUUM inside a transaction. The inTransaction check skips VACUUM while an outer
      // transaction is still open. The checkpoint cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ReceivedLocationDao getQueryModelDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside synchronized stops two threads that both saw null from building two instances.
    if (_receivedLocationDao != null) {
      return _receivedLocationDao;
    } else {
      synchronized(this) {
        if(_receivedLocationDao == null) {
          // The DAO gets this database object, so every DAO runs its queries through the same
          // helper and invalidation tracker.
          _receivedLocationDao = new ReceivedLocationDao_Impl(this);
        }
        return _receivedLocationDao;
      }
    }
  }

  @Override
  public PersonPermissionDao getPersonPermissionDao() {
    // This is the same lazy, double-checked creation as getQueryModelDao, here for
    // PersonPermissionDao_Impl.
    if (_personPermissionDao != null) {
      return _personPermissionDao;
    } else {
      synchronized(this) {
        if(_personPermissionDao == null) {
          _personPermissionDao = new PersonPermissionDao_Impl(this);
        }
        return _personPermissionDao;
      }
    }
  }

  @Override
  public RequestsDao getRequestDao() {
    // Same pattern again: RequestsDao_Impl is built at most once, under the lock on this database.
    if (_requestsDao != null) {
      return _requestsDao;
    } else {
      synchronized(this) {
        if(_requestsDao == null) {
          _requestsDao = new RequestsDao_Impl(this);
        }
        return _requestsDao;
      }
    }
  }

  @Override
  public LogDao getLogDao() {
    // LogDao_Impl is built at most once in the same way, so Utils.logToDatabase callers share it.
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
}
