/*
 * Builds and opens the SQLite database behind FloatHttpDatabase, which holds one table,
 * http_capture, with eighteen NOT NULL columns describing a captured HTTP call and keyed by a text
 * id. createOpenHelper passes Room a delegate at schema version 2 that creates, drops, validates
 * and opens that table. onOpen ties the handle to the invalidation tracker built by
 * createInvalidationTracker, and that tracker is what lets HttpCaptureDao_Impl.observeAll emit a
 * fresh list after save or deleteBefore writes. httpCaptureDao lazily hands out one shared
 * HttpCaptureDao_Impl, and clearAllTables wipes every capture from a background thread.
 */
package io.belvinor.android.sdk.watcher.http.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FloatHttpDatabase_Impl extends FloatHttpDatabase {
  // Filled on the first httpCaptureDao call; volatile so the unlocked read in that method never
  // sees a half-built object.
  private volatile HttpCaptureDao _httpCaptureDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema number; if a file on disk records another version and no migration
    // is registered, Room takes the destructive path through dropAllTables and createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column order here matches the eighteen placeholders of the insert in
        // HttpCaptureDao_Impl. The four length and time columns are INTEGER; every text column is
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `http_capture` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `host` TEXT NOT NULL, `path` TEXT NOT NULL, `method` TEXT NOT NULL, `requestHeader` TEXT NOT NULL, `responseHeader` TEXT NOT NULL, `requestContentType` TEXT NOT NULL, `responseContentType` TEXT NOT NULL, `message` TEXT NOT NULL, `responseBody` TEXT NOT NULL, `requestBody` TEXT NOT NULL, `error` TEXT NOT NULL, `requestTime` INTEGER NOT NULL, `statusCode` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `requestContentLength` INTEGER NOT NULL, `responseContentLength` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity string RoomOpenHelper checks on each open; INSERT
        // OR REPLACE on the fixed id 42 keeps it at a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3389918a555446b00c4e062f548572ee')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping the table discards every stored capture; callbacks are told afterwards, through
        // onDestructiveMigration, so they can react to the loss.
        _db.execSQL("DROP TABLE IF EXISTS `http_capture`");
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
        // The handle is set and the tracker initialised before callbacks run, so any observer
        // started from a callback already receives change notices.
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
        // Called before a migration runs; with no FTS tables in this schema it finds no triggers
        // to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema: id alone is the primary key (position 1), and each of the eighteen
        // columns is NOT NULL with no default value. Adding a field to the entity without changing
        // this map and the CREATE statement makes every open fail.
        final HashMap<String, TableInfo.Column> _columnsHttpCapture = new HashMap<String, TableInfo.Column>(18);
        _columnsHttpCapture.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("host", new TableInfo.Column("host", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("requestHeader", new TableInfo.Column("requestHeader", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("responseHeader", new TableInfo.Column("responseHeader", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("requestContentType", new TableInfo.Column("requestContentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("responseContentType", new TableInfo.Column("responseContentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("responseBody", new TableInfo.Column("responseBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("requestBody", new TableInfo.Column("requestBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("error", new TableInfo.Column("error", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("requestTime", new TableInfo.Column("requestTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("statusCode", new TableInfo.Column("statusCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("requestContentLength", new TableInfo.Column("requestContentLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpCapture.put("responseContentLength", new TableInfo.Column("responseContentLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHttpCapture = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHttpCapture = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHttpCapture = new TableInfo("http_capture", _columnsHttpCapture, _foreignKeysHttpCapture, _indicesHttpCapture);
        final TableInfo _existingHttpCapture = TableInfo.read(_db, "http_capture");
        // Any mismatch, such as a missing column or a changed type, rejects the file with both
        // shapes printed, so the message shows exactly which column differs.
        if (! _infoHttpCapture.equals(_existingHttpCapture)) {
          return new RoomOpenHelper.ValidationResult(false, "http_capture(io.belvinor.android.sdk.watcher.http.domain.HttpCapture).\n"
                  + " Expected:\n" + _infoHttpCapture + "\n"
                  + " Found:\n" + _existingHttpCapture);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3389918a555446b00c4e062f548572ee", "401ea3c4daf40c8496aeca4188a0d4c9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracking http_capture is what wakes the Flowable returned by observeAll after each write;
    // there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "http_capture");
  }

  @Override
  public void clearAllTables() {
    // The delete, checkpoint and VACUUM all block, so a call from the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `http_capture`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed: the full checkpoint moves WAL pages into the main file,
      // and VACUUM, allowed only outside a transaction, then gives the freed space back to the
      // filesystem.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // HttpCaptureDao_Impl.getRequiredConverters returns an empty list, so this DAO needs no type
    // converters.
    _typeConvertersMap.put(HttpCaptureDao.class, HttpCaptureDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public HttpCaptureDao httpCaptureDao() {
    // Fast path with no lock once the DAO exists; the check is repeated inside synchronized so
    // that racing first callers share one instance.
    if (_httpCaptureDao != null) {
      return _httpCaptureDao;
    } else {
      synchronized(this) {
        if(_httpCaptureDao == null) {
          _httpCaptureDao = new HttpCaptureDao_Impl(this);
        }
        return _httpCaptureDao;
      }
    }
  }
}
