/*
 * Shared code, name and pinyin columns inherited by the location entities.
 */
package app.data.location;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;

public class Region {

    @PrimaryKey @NonNull public String code = "";
    public String name;
    public String pinyin;
}
