package io.belvinor.android.widget.guideview.mask

import android.view.View
import io.belvinor.android.widget.guideview.guide.GuideBuilder

/**
 * Options of a mask guide: the cut-out around the anchor (padding and margins in dp, shape, corner
 * radius in px), the mask colour (a colour resource) and alpha, and the children placed around it.
 */
open class MaskBuilder : GuideBuilder() {
  var roundCorner: Boolean = false
  var targetPadding: Int = 0
  var leftMargin: Int = 0
  var topMargin: Int = 0
  var rightMargin: Int = 0
  var bottomMargin: Int = 0
  val children: MutableList<ChildBuilder> = mutableListOf()
  var backgroundColor: Int = android.R.color.black
  var backgroundAlpha: Int = 0xB2
  var shape: Shape = Shape.RECTANGLE
  var cornerRadius: Float = 0f

  /** Called on dismiss when the last tap both started and ended inside the cut-out. */
  var onTargetTouch: () -> Unit = {}
}

/** A view placed by [MaskView] on a [side] of the cut-out, [offset] dp away from it. */
open class ChildBuilder(val view: View) {
  var side: Side = Side.BOTTOM
  var sizeMode: SizeMode = SizeMode.WRAP
  var offset: Int = 0
}

enum class Shape { RECTANGLE, CIRCLE }

enum class Side { LEFT, TOP, RIGHT, BOTTOM, OVERLAY }

/** MATCH: the child fills the mask along the side; WRAP: it keeps its size, centred on the cut-out. */
enum class SizeMode { MATCH, WRAP }
