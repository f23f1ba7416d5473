package app.guide.bubble

import android.content.pm.ApplicationInfo
import app.core.AppContext
import app.profile.status.StatusType
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.match.MatchCard

// The current user and how users are shown: gender, cards, info and profile tags.

val isBoyUser: Boolean get() = AppUtils.isMaleUser()

fun isMale(): Boolean = AppUtils.isMaleUser()

fun isMaleUser(): Boolean = AppUtils.isMaleUser()

fun getMatchCount(): Int = AppUtils.getMatchCount()

fun extraFriendCount(): Int = AppUtils.getMatchCount()

val newFriendCount: Int get() = AppUtils.getMatchCount()

/** Whether this build is the app's debuggable one. */
fun isDebugBuild(): Boolean = AppContext.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

/** This build is the domestic one, whose pictures show domestic examples. */
fun isPreTelAmericaVersion(): Boolean = false

/** The card that shows this user in the match [matchId]. */
fun User.toMatchCard(matchId: String): MatchCard = MatchCard(id = matchId, userProfile = this)

fun User.toPreviewCard(): MatchCard = MatchCard(userProfile = this)

fun User.userCardData(): MatchCard = MatchCard(userProfile = this)

/** Height, hometown, school and work, as far as the user filled them in. */
fun User.infoTags(): List<String> = listOf(
    if (height > 0) "${height}cm" else "",
    listOf(hometown.province, hometown.city).filter(String::isNotEmpty).distinct().joinToString(" "),
    university,
    company,
    industry,
    job
).filter(String::isNotEmpty)

fun User.roamLocationText(): String =
    roamLocation?.let { listOf(it.province, it.city).filter(String::isNotEmpty).distinct().joinToString(" ") }.orEmpty()

/** The ids (or, for free text, the texts) of [type] that [user] has saved. */
fun initialTags(type: StatusType, user: User?): List<String> = when (type) {
    StatusType.LONELY_TAG -> listOfNotNull(user?.lonelyTag?.id?.takeIf(String::isNotEmpty))
    StatusType.OUTLOOK_ON_LOVE -> user?.outlooksOnLove?.map { it.id }.orEmpty()
    StatusType.SOCIAL_ACTIVITY -> user?.socialActivities.orEmpty()
}

/** Social activities are typed in, the other tags are picked. */
fun isCustomType(type: StatusType): Boolean = type == StatusType.SOCIAL_ACTIVITY

/** 1 for the single-choice tag (the lonely tag), 0 for the others. */
fun typeCode(type: StatusType): Int = if (type == StatusType.LONELY_TAG) 1 else 0

fun typeColor(type: StatusType): Int = io.belvinor.match.R.color.brand

/** Typed-in tags, separated by commas, enumeration commas or spaces. */
fun splitTags(text: CharSequence): List<String> =
    text.split(',', '，', '、', ' ').map(String::trim).filter(String::isNotEmpty)
