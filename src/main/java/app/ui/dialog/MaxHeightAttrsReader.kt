/*
 * Applies the first attribute of the styled array as the scroll view's maximum height.
 */
package app.ui.dialog

import android.content.res.TypedArray
import io.belvinor.match.base.widget.MaxHeightNestedScrollView

class MaxHeightAttrsReader(private val scrollView: MaxHeightNestedScrollView) : (TypedArray) -> Unit {
	override fun invoke(array: TypedArray) {
		// If the attribute is absent, the view keeps its current maxHeight.
		scrollView.maxHeight = array.getDimensionPixelOffset(0, scrollView.maxHeight)
	}
}
