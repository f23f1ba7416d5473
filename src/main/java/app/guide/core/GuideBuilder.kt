package app.guide.core

import io.belvinor.android.widget.guideview.mask.ChildBuilder
import io.belvinor.android.widget.guideview.mask.MaskBuilder

/**
 * A mask guide told in steps: each [GuideStep] is a tip placed around the highlighted target.
 * [exitAction] and [dismissListener] run when it goes away ([enterAction] is what the host does when
 * it appears). The paddings widen the cut-out (dp); [offset] moves the tips sideways (px).
 */
class GuideBuilder : MaskBuilder() {
    val steps: MutableList<ChildBuilder> get() = children
    var enterAction: () -> Unit = {}
    var exitAction: () -> Unit = {}
    var dismissListener: (Boolean) -> Unit = {}
    var statusBarHeight: Int = 0
    var offset: Int = 0
    var paddingLeft: Int by ::leftMargin
    var paddingTop: Int by ::topMargin
    var paddingRight: Int by ::rightMargin
    var paddingBottom: Int by ::bottomMargin

    init {
        onDismissCallback = {
            exitAction()
            dismissListener(it)
        }
    }
}

/** How a tip is sized along its side of the cut-out. */
enum class GuideShape { MATCH, WRAP }

/** The side of the cut-out a tip sits on. */
enum class GuideAlign { LEFT, TOP, RIGHT, BOTTOM }

/** One tip of a guide: [view] on the [align] side of the target, [offsetY] dp away. */
class GuideStep(view: android.view.View) : ChildBuilder(view) {
    var shape: GuideShape = GuideShape.WRAP
        set(value) {
            field = value
            sizeMode = if (value == GuideShape.MATCH) io.belvinor.android.widget.guideview.mask.SizeMode.MATCH
            else io.belvinor.android.widget.guideview.mask.SizeMode.WRAP
        }
    var align: GuideAlign = GuideAlign.BOTTOM
        set(value) {
            field = value
            side = io.belvinor.android.widget.guideview.mask.Side.valueOf(value.name)
        }
    var offsetY: Int by ::offset
}
