package app.guide.bubble

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import kotlin.math.roundToInt

// The same helpers as ContextExt.kt, taking the context as an argument.

fun dp(context: Context, dp: Int): Int = AppUtils.dpToPx(context, dp)

fun dpToPx(context: Context, dp: Int): Int = AppUtils.dpToPx(context, dp)

/** [dp] given as a float, in whole pixels. */
fun dpToPxFloat(context: Context, dp: Float): Int = AppUtils.dpToPxFloat(context, dp).roundToInt()

fun getColor(context: Context, colorRes: Int): Int = AppUtils.getColor(context, colorRes)

fun withAlpha(color: Int, alpha: Float): Int = AppUtils.withAlpha(color, alpha)

fun getTabDrawable(fragment: Fragment, drawableRes: Int): Drawable = AppUtils.getDrawable(fragment.requireContext(), drawableRes)
