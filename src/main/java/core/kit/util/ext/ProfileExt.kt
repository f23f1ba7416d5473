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
fun User.heightDesc(): String = if (height > 0) "${height}cm" else ""

/** A progress value as a whole number, e.g. 45.6f -> "45". */
fun Float.toDisplayNumber(): String = toInt().toString()

fun <T : Any> Observable<T>.withProgress(context: Context): Observable<T> = AppUtils.withProgress(this, context)

/**
 * Puts the section title [label] above this edit-profile section. The indicator before it is the
 * section's slice of the header's orange ring, turned to the slice's angle [progress]; it is left
 * out when [showIndicator] is false. [strong] (bold) marks the section the profile needs most.
 */
fun android.view.ViewGroup.addGuideTag(label: String, progress: Float, strong: Boolean = false, showIndicator: Boolean = true) {
    val size = (context.resources.displayMetrics.density * 16).toInt()
    val tag = android.widget.TextView(context).apply {
        text = label
        textSize = 16f
        setTypeface(typeface, if (strong) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        setTextColor(android.graphics.Color.parseColor("#FF333333"))
        setPadding(0, size, 0, size / 4)
        compoundDrawablePadding = size / 2
        if (showIndicator) {
            val slice = android.graphics.drawable.RotateDrawable().apply {
                drawable = androidx.core.content.ContextCompat.getDrawable(context, io.belvinor.match.R.drawable.me_header_orange_light)
                fromDegrees = progress
                toDegrees = progress
                setBounds(0, 0, size, size)
            }
            setCompoundDrawablesRelative(slice, null, null, null)
        }
    }
    // The section's content sits in its first child; the title goes on top of it.
    ((getChildAt(0) as? android.view.ViewGroup) ?: this).addView(tag, 0)
}

/** The section stays shown (so it can be filled in); its title's ring slice (addGuideTag) is lit once the section is [complete]. */
fun android.view.ViewGroup.visibleIf(complete: Boolean) {
    val title = ((getChildAt(0) as? android.view.ViewGroup) ?: this).getChildAt(0) as? android.widget.TextView ?: return
    title.compoundDrawablesRelative[0]?.mutate()?.alpha = if (complete) 255 else 0
}
