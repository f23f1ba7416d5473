package core.kit.util.ext

import app.guide.bubble.AppUtils
import io.belvinor.android.core.data.User
import io.reactivex.Observable
import android.content.Context

// What the edit-profile screen counts as filled in, one check per section of the progress ring.

fun User.hasAvatar(): Boolean = !avatar?.picUrl.isNullOrEmpty()

fun User.hasBasic(): Boolean = birthday.isNotEmpty() && height > 0 && hometown.province.isNotEmpty()

fun User.hasAlbum(): Boolean = !album?.photos.isNullOrEmpty()

fun User.hasLabels(): Boolean = title != null || lonelyTag != null || outlooksOnLove.isNotEmpty()

fun User.hasHobby(): Boolean = sportHobbies.isNotEmpty() || visitedCities.isNotEmpty() || favMovies.isNotEmpty()

fun User.hasBio(): Boolean = aboutme.isNotEmpty()

fun User.hasMore(): Boolean = socialActivities.isNotEmpty() || wechat.isNotEmpty()

fun User.age(): String = age

/** The height as shown on the profile, e.g. "175cm"; empty when none is set. */
fun User.weightDesc(): String = if (height > 0) "${height}cm" else ""

/** A progress value as a whole number, e.g. 45.6f -> "45". */
fun Float.toDisplayNumber(): String = toInt().toString()

fun <T : Any> Observable<T>.withProgress(context: Context): Observable<T> = AppUtils.withProgress(this, context)
