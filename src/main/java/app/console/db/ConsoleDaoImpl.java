/*
 * Stores and reads ConsoleData rows in a Room `console` table with columns id, ts, content and
 * type. insertAll binds each row into one cached insert-or-replace statement inside a transaction.
 * deleteBefore clears rows at or before a timestamp through a reusable delete statement.
 * observeAll returns a Flowable that reruns a newest-first select whenever Room records a change
 * to the console table. All three paths use the one RoomDatabase passed to the constructor, and
 * the select's query object goes back to Room's pool only when its callable is finalized.
 */
package app.console.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.belvinor.android.sdk.console.ConsoleData;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConsoleDaoImpl implements ConsoleDao {

  /**
   * Public so ConsoleQueryCallable can run its query against the same database.
   */
  public final RoomDatabase database;

  /**
   * OR REPLACE makes a row that clashes with an existing unique key overwrite the stored row
   * instead of failing the insert.
   */
  public final EntityInsertionAdapter<ConsoleData> insertAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public ConsoleDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<ConsoleData>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `console` (`id`,`ts`,`content`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsoleData value) {
        // Bind indexes 1 to 4 follow the column order in the insert query; a null field is bound
        // as SQL NULL because bindString takes no null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getTs());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
      }
    };
    // ts <= ? is inclusive: deleteBefore(1000) also removes a row whose ts is exactly 1000. SQLite
    // matches table names without regard to case, so CONSOLE names the console table.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from CONSOLE where ts <= ?";
        return _query;
      }
    };
  }

  @Override
  public Flowable<List<ConsoleData>> observeAll() {
    final String _sql = "select * from console order by ts desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the console table and runs the callable again after each recorded change, so
    // subscribers get the whole list anew, newest ts first.
    return RxRoom.createFlowable(
        database,
        false,
        new String[] {"console"},
        new Callable<List<ConsoleData>>() {
          @Override
          public List<ConsoleData> call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
              final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              final List<ConsoleData> _result = new ArrayList<ConsoleData>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final ConsoleData _item;
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                // content and type go through the constructor; id and ts are set afterwards.
                _item = new ConsoleData(_tmpContent,_tmpType);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpTs;
                _tmpTs = _cursor.getLong(_cursorIndexOfTs);
                _item.setTs(_tmpTs);
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
            }
          }

          @Override
          public void finalize() {
            // The query is released only here, so it stays valid for every rerun while the
            // Flowable lives.
            _statement.release();
          }
        });
  }

  @Override
  public void insertAll(final List<ConsoleData> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One transaction covers the whole list: if any row fails, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row of the call. An empty list commits
      // nothing.
      insertAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteBefore(final long ts) {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    _stmt.bindLong(1, ts);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }

}
