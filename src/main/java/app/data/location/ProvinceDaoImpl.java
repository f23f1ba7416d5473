/*
 * Loads provinces for a country from Room. findByCountryCode binds the code into a one-parameter
 * query and returns a Flowable that runs the query again each time the province table is
 * invalidated. Every run opens a cursor, copies each row's code, name, pinyin and countryCode into
 * a new Province, and closes the cursor. One prepared statement serves all runs and is released
 * when the query callable is finalized.
 */
package app.data.location;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProvinceDaoImpl implements ProvinceDao {
    public final RoomDatabase __db;

    public ProvinceDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Flowable<List<Province>> findByCountryCode(final String countryCode) {
        final String _sql = "select * from province where countryCode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds SQL NULL; countryCode = NULL never matches in SQL, so the Flowable
        // emits an empty list instead of provinces that lack a country.
        if (countryCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, countryCode);
        }
        // Passing false skips a transaction; naming the province table makes a write to it cause
        // the query to run and emit again.
        return RxRoom.createFlowable(__db, false, new String[]{"province"}, new Callable<List<Province>>() {
            @Override
            public List<Province> call() throws Exception {
                // The statement is reused on each emission, so it stays open after this query.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by column name once per run; an absent column throws
                    // rather than reading a wrong position.
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    // Presized to the row count; zero rows give an empty list, never null.
                    final List<Province> _result = new ArrayList<Province>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Province _item;
                        _item = new Province();
                        final String _tmpCode;
                        // Each column is null-checked first so a SQL NULL becomes a null field
                        // explicitly.
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        _item.code = _tmpCode;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.name = _tmpName;
                        final String _tmpPinyin;
                        if (_cursor.isNull(_cursorIndexOfPinyin)) {
                            _tmpPinyin = null;
                        } else {
                            _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
                        }
                        _item.pinyin = _tmpPinyin;
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        _item.countryCode = _tmpCountryCode;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The finally block frees the cursor even if building a Province throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Deferring release to finalization keeps the statement usable for every emission
                // until the callable is collected.
                _statement.release();
            }
        });
    }
}
