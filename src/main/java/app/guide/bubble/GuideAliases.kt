package app.guide.bubble

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import io.belvinor.android.core.data.User

/** Shows [text]; an empty or null text hides the view instead. */
fun TextView.setTextOrHide(text: CharSequence?) {
    isVisible = !text.isNullOrEmpty()
    if (isVisible) this.text = text
}

@JvmName("setTextOrHideFn")
fun setTextOrHide(view: TextView, text: CharSequence?) = view.setTextOrHide(text)

fun View.visibleIf(visible: Boolean) {
    isVisible = visible
}

/** The activity this context belongs to, unwrapping wrappers; null when there is none. */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/** The user's headship (prefix and suffix tag) as one text; empty when none is set. */
fun User.headTagText(): String = title?.let { it.prefix?.name.orEmpty() + it.suffix?.name.orEmpty() }.orEmpty()
