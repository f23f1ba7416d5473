/*
 * Wraps the console select as a Callable: each call runs the given query on the DAO's database and
 * maps every row into a ConsoleData, and finalize returns the query to Room's pool.
 */
package app.console.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.belvinor.android.sdk.console.ConsoleData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ConsoleQueryCallable implements Callable {

  public final ConsoleDaoImpl dao;

  public final RoomSQLiteQuery query;

  public ConsoleQueryCallable(ConsoleDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * Returns a List of ConsoleData typed as Object because the Callable is raw; the cursor is
   * closed even if a column is missing and getColumnIndexOrThrow throws.
   */
  @Override
  public Object call() throws Exception {
    final Cursor _cursor =
        DBUtil.query(dao.database, query, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<ConsoleData> _result = new ArrayList<>(_cursor.getCount());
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
    // Until this runs the query stays acquired, so call may run any number of times.
    query.release();
  }

}
