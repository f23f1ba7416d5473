/*
 * Room reads the cities of one province as an RxJava Flowable of lists.
 */
package app.data.location;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.Flowable;

import java.util.List;

/** The cities of the hometown database. */
@Dao
public interface CityDao {
    /**
     * Emits again whenever the city table changes.
     */
    @Query("select * from city where provinceCode = :provinceCode")
    Flowable<List<City>> findByProvinceCode(String provinceCode);
}
