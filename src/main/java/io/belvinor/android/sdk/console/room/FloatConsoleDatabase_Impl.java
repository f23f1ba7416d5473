/*
 * Builds and opens the SQLite database behind FloatConsoleDatabase, which holds one table,
 * console, keyed by a text id. createOpenHelper gives Room an open-helper callback whose delegate
 * creates, drops, validates and opens that table at schema version 1. onOpen connects the open
 * handle to the invalidation tracker from createInvalidationTracker, so observing queries rerun
 * after writes. clearAllTables empties the table off the main thread, and eventDao hands out one
 * shared ConsoleDaoImpl built on this database.
 */
package io.belvinor.android.sdk.console.room;

import app.console.db.ConsoleDao;
import app.console.db.ConsoleDaoImpl;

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
public final class FloatConsoleDatabase_Impl extends FloatConsoleDatabase {
  // Set lazily by eventDao; volatile so a thread that skips the lock still sees a fully built DAO.
  private volatile ConsoleDao _consoleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; the two strings go to RoomOpenHelper, which compares them with
    // the row kept in room_master_table to decide whether the file on disk matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Types and NOT NULL flags here must match the TableInfo built in onValidateSchema, or
        // every later open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `console` (`content` TEXT NOT NULL, `type` TEXT NOT NULL, `id` TEXT NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5df48625857cef6e5225ddd304cfb0b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room rebuilds the file with no migration path; registered callbacks hear of it
        // only after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `console`");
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
        // The handle is stored and the tracker initialised before callbacks run, so a callback
        // that queries or observes already works.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: id is the only primary-key column (position 1), all four columns are NOT
        // NULL, and there are no foreign keys or indices. Any difference from what TableInfo.read
        // finds, even one extra column, fails the open, and the message shows both shapes.
        final HashMap<String, TableInfo.Column> _columnsConsole = new HashMap<String, TableInfo.Column>(4);
        _columnsConsole.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsole.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsole.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsole.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsole = new TableInfo("console", _columnsConsole, _foreignKeysConsole, _indicesConsole);
        final TableInfo _existingConsole = TableInfo.read(_db, "console");
        if (! _infoConsole.equals(_existingConsole)) {
          return new RoomOpenHelper.ValidationResult(false, "console(io.belvinor.android.sdk.console.ConsoleData).\n"
                  + " Expected:\n" + _infoConsole + "\n"
                  + " Found:\n" + _existingConsole);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a5df48625857cef6e5225ddd304cfb0b", "2bc5e9b78b8b138eadb71fbe9b83f947");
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
    // Only console is tracked, so observers learn of changes to that one table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "console");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `console`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the delete commits, the checkpoint copies the WAL into the main file. VACUUM then
      // shrinks the file, but it is skipped while an outer transaction is open, because SQLite
      // refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConsoleDao.class, ConsoleDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ConsoleDao eventDao() {
    // Double-checked locking: the unlocked read is the fast path, and the second check under the
    // lock stops two threads from each building a DAO.
    if (_consoleDao != null) {
      return _consoleDao;
    } else {
      synchronized(this) {
        if(_consoleDao == null) {
          _consoleDao = new ConsoleDaoImpl(this);
        }
        return _consoleDao;
      }
    }
  }
}
