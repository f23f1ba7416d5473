/*
 * A tag with an id, name, emoji, location and gender that can be passed through a Parcel and is
 * compared by id alone. Tags with the same id but different names count as equal. writeToParcel
 * and CREATOR must keep the same five-string order.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core.identity.Identifiable

@Keep
open class Tag(
  val id: String = "",
  var name: String = "",
  val iconEmoji: String = "",
  val location: String = "",
  val gender: String = ""
) : Parcelable, Identifiable {

  override fun hashCode(): Int {
    // The hash is built only from id, so it agrees with equals.
    return 31 * 17 + id().hashCode()
  }

  override fun id(): String = id

  override fun equals(other: Any?): Boolean {
    // This matches any Identifiable with the same id, including ones that are not Tags. Objects
    // that are not Identifiable fall back to reference equality.
    return (other as? Identifiable)?.id()?.let {
      this.id() == it
    } ?: super.equals(other)
  }

  /**
   * The emoji comes directly before the name with no separator, so emoji "★" and name "Cat" give
   * "★Cat".
   */
  fun content(): String = "$iconEmoji$name"

  /**
   * This is open so subclasses can return their own type; the base Tag returns an empty string.
   */
  open fun type(): String {
    return ""
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(name)
    dest.writeString(iconEmoji)
    dest.writeString(location)
    dest.writeString(gender)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
      // Reads the strings in write order and turns any null into an empty string. It always builds
      // a plain Tag, whatever subclass was written.
      override fun createFromParcel(parcel: Parcel): Tag = Tag(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
      )

      override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
    }
  }
}
