/*
 * Carries out the three HttpCaptureDao operations against the http_capture table of the database
 * passed in. save binds all eighteen fields of an HttpCapture to an INSERT OR REPLACE, so a
 * capture saved again with the same id overwrites its earlier row. deleteBefore removes every row
 * whose requestTime is at or below a cutoff, and observeAll returns a Flowable that re-reads the
 * whole table, newest request first, each time the database's invalidation tracker reports a
 * change to http_capture. Each write runs in its own transaction, and that commit is what wakes
 * the Flowable.
 */
package io.belvinor.android.sdk.watcher.http.room;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.belvinor.android.sdk.watcher.http.domain.HttpCapture;
import io.reactivex.Flowable;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HttpCaptureDao_Impl implements HttpCaptureDao {
  private final RoomDatabase __db;

  // Holds the insert SQL and the bind logic for one HttpCapture; save reuses it for each call.
  private final EntityInsertionAdapter<HttpCapture> __insertionAdapterOfHttpCapture;

  // A reusable compiled DELETE; deleteBefore borrows it with acquire and must hand it back with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  public HttpCaptureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHttpCapture = new EntityInsertionAdapter<HttpCapture>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow the column order of the CREATE statement: 1 is id and 18 is
        // responseContentLength; bind below uses the same numbering.
        return "INSERT OR REPLACE INTO `http_capture` (`id`,`url`,`host`,`path`,`method`,`requestHeader`,`responseHeader`,`requestContentType`,`responseContentType`,`message`,`responseBody`,`requestBody`,`error`,`requestTime`,`statusCode`,`duration`,`requestContentLength`,`responseContentLength`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpCapture value) {
        // A null string is bound as SQL NULL; each Kotlin getter is checked separately because its
        // nullability is not visible here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getHost() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHost());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMethod());
        }
        if (value.getRequestHeader() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRequestHeader());
        }
        if (value.getResponseHeader() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResponseHeader());
        }
        if (value.getRequestContentType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRequestContentType());
        }
        if (value.getResponseContentType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getResponseContentType());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        if (value.getResponseBody() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResponseBody());
        }
        if (value.getRequestBody() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRequestBody());
        }
        if (value.getError() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getError());
        }
        // The numeric fields are primitives, so they are bound directly with no null check;
        // statusCode is widened to a long here.
        stmt.bindLong(14, value.getRequestTime());
        stmt.bindLong(15, value.getStatusCode());
        stmt.bindLong(16, value.getDuration());
        stmt.bindLong(17, value.getRequestContentLength());
        stmt.bindLong(18, value.getResponseContentLength());
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from http_capture where requestTime <= ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final HttpCapture capture) {
    // Throws if called from inside a suspending Room transaction, where this blocking call could
    // run on the wrong thread.
    __db.assertNotSuspendingTransaction();
    // Because of the explicit transaction, the tracker sees one committed write, and observers get
    // a single re-emission per save.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHttpCapture.insert(capture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBefore(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    // Binds the cutoff to the one placeholder. The test is inclusive, so with time 1000 a row
    // whose requestTime is 1000 is deleted and one at 1001 stays.
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement goes back even
      // when the delete throws; skipping this would leave it held for good.
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public Flowable<List<HttpCapture>> observeAll() {
    final String _sql = "select * from http_capture order by requestTime desc";
    // Zero arguments: the query has no placeholders, and the same statement is reused for every
    // re-run of the Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run inside a transaction; naming http_capture makes the
    // Flowable re-run call after any committed change to that table, including deletes.
    return RxRoom.createFlowable(__db, false, new String[]{"http_capture"}, new Callable<List<HttpCapture>>() {
      @Override
      public List<HttpCapture> call() throws Exception {
        // Each emission opens a fresh cursor on the current table contents, so the list reflects
        // all writes committed before the query ran.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by name rather than position, so the mapping holds whatever order select *
          // returns; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfRequestHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "requestHeader");
          final int _cursorIndexOfResponseHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "responseHeader");
          final int _cursorIndexOfRequestContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "requestContentType");
          final int _cursorIndexOfResponseContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseContentType");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfResponseBody = CursorUtil.getColumnIndexOrThrow(_cursor, "responseBody");
          final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "requestBody");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfRequestContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "requestContentLength");
          final int _cursorIndexOfResponseContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "responseContentLength");
          // Sized from the row count, so an empty table yields an empty list and never null.
          final List<HttpCapture> _result = new ArrayList<HttpCapture>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Built with the no-argument constructor and filled through setters, one per column.
            final HttpCapture _item = new HttpCapture();
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _item.setHost(_cursor.getString(_cursorIndexOfHost));
            _item.setPath(_cursor.getString(_cursorIndexOfPath));
            _item.setMethod(_cursor.getString(_cursorIndexOfMethod));
            _item.setRequestHeader(_cursor.getString(_cursorIndexOfRequestHeader));
            _item.setResponseHeader(_cursor.getString(_cursorIndexOfResponseHeader));
            _item.setRequestContentType(_cursor.getString(_cursorIndexOfRequestContentType));
            _item.setResponseContentType(_cursor.getString(_cursorIndexOfResponseContentType));
            _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
            _item.setResponseBody(_cursor.getString(_cursorIndexOfResponseBody));
            _item.setRequestBody(_cursor.getString(_cursorIndexOfRequestBody));
            _item.setError(_cursor.getString(_cursorIndexOfError));
            _item.setRequestTime(_cursor.getLong(_cursorIndexOfRequestTime));
            // statusCode is read as an int, while requestTime, duration and both content lengths
            // are read as longs.
            _item.setStatusCode(_cursor.getInt(_cursorIndexOfStatusCode));
            _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
            _item.setRequestContentLength(_cursor.getLong(_cursorIndexOfRequestContentLength));
            _item.setResponseContentLength(_cursor.getLong(_cursorIndexOfResponseContentLength));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even if mapping throws, so a failed emission does not leak the cursor.
          _cursor.close();
        }
      }

      // The shared query statement lives as long as this Callable, so it is released only when the
      // Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column maps to a String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
