/*
 * Stores one console entry as a row of the Room table "console", which can also be passed through
 * a Parcel and shown as a notification entry. Each new instance gets a random UUID as its key and
 * its creation time in milliseconds. The Parcel constructor reads fields in the same order
 * writeToParcel writes them.
 */
package io.belvinor.android.sdk.console

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import debug.notification.QueryEntry
import java.util.UUID
import kotlin.math.min

@Entity(tableName = "console")
@Keep
class ConsoleData(
        var content: String = "",
        var type: String = "Default"
) : Parcelable, QueryEntry {

    @PrimaryKey()
    var id: String = UUID.randomUUID().toString()

    var ts: Long = System.currentTimeMillis()

    constructor(source: Parcel) : this() {
        // same order as writeToParcel
        content = source.readString() ?: ""
        type = source.readString() ?: ""
        // Values read from the Parcel replace the id and ts that this() generated, so the copy
        // keeps the original key and time.
        id = source.readString() ?: ""
        ts = source.readLong()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsoleData> = object : Parcelable.Creator<ConsoleData> {
            override fun createFromParcel(source: Parcel): ConsoleData = ConsoleData(source)
            override fun newArray(size: Int): Array<ConsoleData?> = arrayOfNulls(size)
        }
    }

    /**
     * Two entries created in the same millisecond return the same value here.
     */
    override fun notificationId(): Long = ts

    /**
     * Cuts content to its first 80 characters and always adds "...", so type "Log" with content
     * "abc" gives "Log | abc...".
     */
    override fun notificationStr(): String = type + " | " + content.substring(0, min(content.length, 80)) + "..."

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content)
        writeString(type)
        writeString(id)
        writeLong(ts)
    }

    override fun canCountPlus(): Boolean {
        return true
    }
}
