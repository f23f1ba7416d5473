/*
 * Hosts the loading layout and centers its first child. The init block assumes that child exists
 * and carries FrameLayout layout params, because it was added to this FrameLayout.
 */
package io.belvinor.match.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import io.belvinor.match.R

class LoadingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    inflate(context, R.layout.loading_view, this)

    val child = getChildAt(0)
    val lp = child.layoutParams as LayoutParams
    lp.gravity = Gravity.CENTER
    child.layoutParams = lp
  }
}
