/*
 * Custom FrameLayout that inflates the shortcut layout into itself when it is built. It needs no
 * further setup from its callers.
 */
package io.belvinor.android.sdk.watcher.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import io.belvinor.android.sdk.watcher.core.R

class FloatShortcutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Runs for every constructor overload generated by JvmOverloads.
     */
    init {
        View.inflate(context, R.layout.layout_shortcut, this)
    }
}
