package app.sharecard

import android.view.View

/** Gives this view the height [height] px. */
internal fun View.applyHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height }
}
