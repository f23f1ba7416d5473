/*
 * Loads cities for a province from Room. findByProvinceCode binds the code into a one-parameter
 * query and returns a Flowable that runs the query again whenever the city table is invalidated.
 * Each run opens a cursor, maps the code, name, pinyin and provinceCode of every row onto a new
 * City, and closes the cursor. All runs share one prepared statement, which is released when the
 * query callable is finalized.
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

public final class CityDaoImpl implements CityDao {
    public final RoomDatabase __db;

    public CityDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Flowable<List<City>> findByProvinceCode(final String provinceCode) {
        final String _sql = "select * from city where provinceCode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code is bound as SQL NULL, and provinceCode = NULL is never true in SQL, so that
        // call emits an empty list rather than cities with no province.
        if (provinceCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, provinceCode);
        }
        // The false flag means the query is not run in a transaction; the table list tells Room
        // which invalidations trigger a fresh emission.
        return RxRoom.createFlowable(__db, false, new String[]{"city"}, new Callable<List<City>>() {
            @Override
            public List<City> call() throws Exception {
                // The same statement is executed again for every emission, so it is not released
                // after this query.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved once per run, and a missing column throws
                    // instead of reading from a wrong index.
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
                    final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
                    // The list is presized to the row count; a query with no rows gives an empty
                    // list, not null.
                    final List<City> _result = new ArrayList<City>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final City _item;
                        _item = new City();
                        final String _tmpCode;
                        // Each nullable column is checked first, so a SQL NULL sets the field to
                        // null explicitly.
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
                        final String _tmpProvinceCode;
                        if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                            _tmpProvinceCode = null;
                        } else {
                            _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
                        }
                        _item.provinceCode = _tmpProvinceCode;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping a row throws.
                    _cursor.close();
                }
            }

            // Releasing the statement only when the callable is garbage collected keeps it
            // available for every later emission of the Flowable.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
