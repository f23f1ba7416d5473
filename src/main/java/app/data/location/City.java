/*
 * Room entity for the city table; provinceCode must match a province's code under the foreign key,
 * is indexed, and the label shown is the name.
 */
package app.data.location;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import app.widget.LabeledItem;

@Entity(tableName = "city",
    indices = { @Index("provinceCode") },
    foreignKeys = @ForeignKey(entity = Province.class, parentColumns = "code",
        childColumns = "provinceCode"))
public class City extends Region implements LabeledItem {
    public String provinceCode;

    @Override
    public String getLabel() {
        return name;
    }
}
