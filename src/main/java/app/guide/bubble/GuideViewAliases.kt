package app.guide.bubble

import android.view.View

/** dp to whole px against this view's context. */
fun View.dpToPxInt(dp: Int): Int = context.dp(dp)
