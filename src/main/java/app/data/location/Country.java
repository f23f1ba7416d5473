/*
 * Room entity holding the Region columns in the country table.
 */
package app.data.location;

import androidx.room.Entity;

@Entity(tableName = "country")
public class Country extends Region {
}
