/*
 * Holds a user's profile as a data class that can be passed between Android components as a Parcel
 * and compared by id alone. Writing goes through writeToParcel, and reading goes through
 * ParcelCreator.createFromParcel, which is exposed as CREATOR. Both walk the fields in the same
 * fixed order, so a field added, removed or moved in one must change the same way in the other, or
 * every later field is read from the wrong position. Nullable nested objects are written as a 0/1
 * marker followed by the object, and the QA and Tag lists as a count followed by their items.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core.identity.Identifiable
import io.belvinor.android.core.data.base.Picture
import java.util.Date

@Keep
data class User(
  var id: String = "",
  var screenName: String = "",
  var avatar: Picture? = null,
  var gender: String = "",
  var birthday: String = "",
  var university: String = "",
  var height: Int = 0,
  var hometown: Hometown = Hometown(),
  var residence: String = "",
  var avatarVerified: String = "",
  var age: String = "",
  var wechat: String = "",
  val album: Album? = null,
  val questionAndAnswers: List<QA> = ArrayList(),
  var aboutme: String = "",
  var industry: String = "",
  var company: String = "",
  var job: String = "",
  val sportHobbies: List<String> = ArrayList(),
  val visitedCities: List<String> = ArrayList(),
  val favMovies: List<String> = ArrayList(),
  val location: Location? = null,
  val zodiac: Zodiac? = null,
  val availableFeatures: List<String> = ArrayList(),
  val outlooksOnLove: List<Tag> = ArrayList(),
  val title: Headship? = null,
  val lonelyTag: Tag? = null,
  val entertainment: Tag? = null,
  val progress: Float = 0f,
  val socialActivities: List<String> = ArrayList(),
  val abtestInfo: String = "",
  var isGhost: Boolean = false,
  val avatarVerifiedTime: Date? = null,
  val survivalStatus: String = "",
  val hitPoints: Int = 100,
  val killCount: Int = 0,
  val aliveSince: Date? = null,
  val revivable: Boolean = true,
  val hitPointsDescription: String = "",
  val newRevival: Boolean = false,
  val canEditBirthday: Boolean = false,
  var quiz: UserQuizInfo = UserQuizInfo(),
  var roamLocation: Location? = null,
  var membership: String = "FREE"
) : Parcelable, Identifiable {

  override fun id(): String {
    return id
  }

  // Two identifiable items are equal when their ids match; otherwise fall back to identity.
  override fun equals(other: Any?): Boolean {
    // Anything that is not Identifiable, including null, goes to the default identity check, so it
    // equals only this same instance.
    if (other !is Identifiable) return super.equals(other)
    // Identifiable's id() may return null, and then identity decides.
    val otherId = other.id() ?: return super.equals(other)
    // The other object need not be a User: any Identifiable whose id() matches counts as equal,
    // and two Users with the same id but different profile fields are equal.
    return id == otherId
  }

  fun type(): String {
    return ""
  }

  override fun hashCode(): Int {
    // Only id is hashed, matching equals for User instances. The constant 31 * 17 folds to 527, so
    // an empty id, whose hash is 0, hashes to 527.
    return 31 * 17 + id.hashCode()
  }

  class ParcelCreator : Parcelable.Creator<User> {
    override fun createFromParcel(parcel: Parcel): User {
      // Each read takes the parcel in exactly the order writeToParcel wrote it. The !! on string
      // reads relies on the writer having stored the non-null String fields.
      return User(
          id = parcel.readString()!!,
          screenName = parcel.readString()!!,
          avatar = parcel.readInt().let { if (it == 0) null else Picture.CREATOR.createFromParcel(parcel) },
          gender = parcel.readString()!!,
          birthday = parcel.readString()!!,
          university = parcel.readString()!!,
          height = parcel.readInt(),
          hometown = Hometown.CREATOR.createFromParcel(parcel),
          residence = parcel.readString()!!,
          avatarVerified = parcel.readString()!!,
          age = parcel.readString()!!,
          wechat = parcel.readString()!!,
          album = parcel.readInt().let { if (it == 0) null else Album.CREATOR.createFromParcel(parcel) },
          questionAndAnswers = parcel.readInt().let { size ->
            ArrayList<QA>(size).apply { repeat(size) { add(QA.CREATOR.createFromParcel(parcel)) } }
          },
          aboutme = parcel.readString()!!,
          industry = parcel.readString()!!,
          company = parcel.readString()!!,
          job = parcel.readString()!!,
          sportHobbies = parcel.createStringArrayList()!!,
          visitedCities = parcel.createStringArrayList()!!,
          favMovies = parcel.createStringArrayList()!!,
          location = parcel.readInt().let { if (it == 0) null else Location.CREATOR.createFromParcel(parcel) },
          zodiac = parcel.readInt().let { if (it == 0) null else Zodiac.CREATOR.createFromParcel(parcel) },
          availableFeatures = parcel.createStringArrayList()!!,
          outlooksOnLove = parcel.readInt().let { size ->
            ArrayList<Tag>(size).apply {
              // Each Tag was written with writeParcelable, which records its class name, so it is
              // read back through readParcelable using this class's loader. A null element fails
              // the !!.
              repeat(size) { add(parcel.readParcelable<Tag>(User::class.java.classLoader)!!) }
            }
          },
          title = parcel.readInt().let { if (it == 0) null else Headship.CREATOR.createFromParcel(parcel) },
          lonelyTag = parcel.readParcelable(User::class.java.classLoader),
          entertainment = parcel.readParcelable(User::class.java.classLoader),
          progress = parcel.readFloat(),
          socialActivities = parcel.createStringArrayList()!!,
          abtestInfo = parcel.readString()!!,
          isGhost = parcel.readInt() != 0,
          avatarVerifiedTime = parcel.readSerializable() as Date?,
          survivalStatus = parcel.readString()!!,
          hitPoints = parcel.readInt(),
          killCount = parcel.readInt(),
          aliveSince = parcel.readSerializable() as Date?,
          revivable = parcel.readInt() != 0,
          hitPointsDescription = parcel.readString()!!,
          newRevival = parcel.readInt() != 0,
          canEditBirthday = parcel.readInt() != 0,
          quiz = UserQuizInfo.CREATOR.createFromParcel(parcel),
          roamLocation = parcel.readInt().let { if (it == 0) null else Location.CREATOR.createFromParcel(parcel) },
          membership = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<User?> {
      return arrayOfNulls(size)
    }
  }

  // 0 declares no special contents, such as file descriptors, in the flattened form.
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(screenName)
    // The marker tells the reader whether to call Picture's creator; without it, a null avatar
    // could not be told apart from the next field's data.
    dest.writeInt(if (avatar == null) 0 else 1); avatar?.writeToParcel(dest, /* ignore */ 0)
    dest.writeString(gender)
    dest.writeString(birthday)
    dest.writeString(university)
    dest.writeInt(height)
    // hometown is non-null, so it is written with no marker and read back unconditionally.
    hometown.writeToParcel(dest, /* ignore */ 0)
    dest.writeString(residence)
    dest.writeString(avatarVerified)
    dest.writeString(age)
    dest.writeString(wechat)
    dest.writeInt(if (album == null) 0 else 1); album?.writeToParcel(dest, /* ignore */ 0)
    // The size comes first so the reader can preallocate and loop exactly that many QA reads; two
    // entries write 2 and then two QA bodies.
    dest.writeInt(questionAndAnswers.size)
    questionAndAnswers.forEach { it.writeToParcel(dest, /* ignore */ 0) }
    dest.writeString(aboutme)
    dest.writeString(industry)
    dest.writeString(company)
    dest.writeString(job)
    dest.writeStringList(sportHobbies)
    dest.writeStringList(visitedCities)
    dest.writeStringList(favMovies)
    dest.writeInt(if (location == null) 0 else 1); location?.writeToParcel(dest, /* ignore */ 0)
    dest.writeInt(if (zodiac == null) 0 else 1); zodiac?.writeToParcel(dest, /* ignore */ 0)
    dest.writeStringList(availableFeatures)
    dest.writeInt(outlooksOnLove.size)
    // Unlike QA, Tags go through writeParcelable with the caller's flags, which puts the class
    // name before each body.
    outlooksOnLove.forEach { dest.writeParcelable(it, flags) }
    dest.writeInt(if (title == null) 0 else 1); title?.writeToParcel(dest, /* ignore */ 0)
    // writeParcelable handles null itself, so lonelyTag and entertainment need no separate marker,
    // and readParcelable returns null for them.
    dest.writeParcelable(lonelyTag, flags)
    dest.writeParcelable(entertainment, flags)
    dest.writeFloat(progress)
    dest.writeStringList(socialActivities)
    dest.writeString(abtestInfo)
    // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any nonzero value
    // as true.
    dest.writeInt(if (isGhost) 1 else 0)
    // Dates go through Java serialization; a null date is written as null and read back as null.
    dest.writeSerializable(avatarVerifiedTime)
    dest.writeString(survivalStatus)
    dest.writeInt(hitPoints)
    dest.writeInt(killCount)
    dest.writeSerializable(aliveSince)
    dest.writeInt(if (revivable) 1 else 0)
    dest.writeString(hitPointsDescription)
    dest.writeInt(if (newRevival) 1 else 0)
    dest.writeInt(if (canEditBirthday) 1 else 0)
    quiz.writeToParcel(dest, /* ignore */ 0)
    // roamLocation uses the Location creator with the same 0/1 marker as location.
    dest.writeInt(if (roamLocation == null) 0 else 1); roamLocation?.writeToParcel(dest, /* ignore */ 0)
    // This is the last field, so anything added after it must also be read last in
    // createFromParcel.
    dest.writeString(membership)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<User> = ParcelCreator()
  }
}
