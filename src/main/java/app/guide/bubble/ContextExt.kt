/*
 * Turns dp values into pixels, resolves colour and drawable resources, and replaces a colour's
 * alpha, each by passing the receiving context on to AppUtils. Several names call the same
 * AppUtils method with the same arguments, so any of them gives the same result.
 */
package app.guide.bubble

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import java.io.File

// Sizes, colours and drawables as extensions of the context that resolves them.

fun Context.dp(dp: Int): Int = AppUtils.dpToPx(this, dp)

fun Context.dpToPx(dp: Int): Int = AppUtils.dpToPx(this, dp)

fun Context.dip(dp: Int): Int = AppUtils.dpToPx(this, dp)

fun Context.dip2px(dp: Int): Int = AppUtils.dpToPx(this, dp)

/**
 * An Activity is also a Context, so Context.dip would work here too; this overload is picked for
 * Activity receivers and makes the same call.
 */
fun Activity.dip(dp: Int): Int = AppUtils.dpToPx(this, dp)

fun Context.color(colorRes: Int): Int = AppUtils.getColor(this, colorRes)

fun Context.colorOf(colorRes: Int): Int = AppUtils.getColor(this, colorRes)

fun Context.compatColor(colorRes: Int): Int = AppUtils.getColor(this, colorRes)

fun Context.getColorCompat(colorRes: Int): Int = AppUtils.getColor(this, colorRes)

fun Context.getCompatColor(colorRes: Int): Int = AppUtils.getColor(this, colorRes)

fun Context.getThemeColor(colorRes: Int): Int = AppUtils.getColor(this, colorRes)

fun Context.getDrawableCompat(drawableRes: Int): Drawable = AppUtils.getDrawable(this, drawableRes)

/** The colour with its alpha replaced by [alpha] (0..1). */
fun Int.withAlpha(alpha: Float): Int = AppUtils.withAlpha(this, alpha)

/**
 * Only builds the path of [name] inside this directory; nothing is created on disk.
 */
fun File.childFile(name: String): File = File(this, name)
