package app.guide.bubble

import android.content.Context

// Receiver forms of the dp helpers that the widgets call (Dimens.kt has the argument forms).

fun Context.dpToPxFloat(dp: Float): Float = AppUtils.dpToPxFloat(this, dp)

fun Context.dpToPxFloat(dp: Int): Float = AppUtils.dpToPxFloat(this, dp)

/** [dp] in pixels, not rounded. */
@JvmName("dpToPxFloatOf")
fun dpToPxFloat(context: Context, dp: Int): Float = AppUtils.dpToPxFloat(context, dp)

fun Context.dpToPxInt(dp: Int): Int = AppUtils.dpToPx(this, dp)

fun Context.dpToPx(dp: Float): Int = AppUtils.dpToPx(this, dp)
