/*
 * Image view that passes each visibility change to a replaceable callback, which does nothing by
 * default.
 */
package io.belvinor.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class MImageView : AppCompatImageView {
    var onVisibilityChangeListener: (Boolean) -> Unit = {}

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0)

    // Note: onVisibilityChangeListener receives whether the new visibility is VISIBLE
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // The flag is true only when both the changed visibility and this view's own visibility
        // are VISIBLE, so an ancestor becoming visible while this view is hidden reports false.
        onVisibilityChangeListener(visibility == VISIBLE && this.visibility == VISIBLE)
    }
}
