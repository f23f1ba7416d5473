/*
 * Room entity for the province table; countryCode must match a country's code under the foreign
 * key, is indexed, and the label shown is the name.
 */
package app.data.location;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import app.widget.LabeledItem;

@Entity(tableName = "province",
    indices = { @Index("countryCode") },
    foreignKeys = @ForeignKey(entity = Country.class, parentColumns = "code",
        childColumns = "countryCode"))
public class Province extends Region implements LabeledItem {
    public String countryCode;

    @Override
    public String getLabel() {
        return name;
    }
}
