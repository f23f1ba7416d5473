/*
 * Moves the floating board's window when id is 0 and resizes it when id is 1, working on the
 * FloatBoardService passed as target. Each gesture depends on its ACTION_DOWN, which stores start
 * positions in service fields that later move and up events read. Window changes go through
 * updateViewLayout on the service's root view. touchOffsetX and touchOffsetY hold a
 * window-minus-finger offset when dragging but the raw finger start when resizing.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import io.belvinor.android.sdk.watcher.core.FloatBoardService
import io.belvinor.android.sdk.watcher.core.R
import kotlin.math.abs

class FloatBoardTouchListener(val id: Int, val target: Any) : View.OnTouchListener {


    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (id) {
            // Drag: moves the floating window
            0 -> {
        val service = target as FloatBoardService
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The offset keeps the grab point under the finger: window x 100 with finger rawX
                // 150 stores -50.
                service.touchOffsetX = service.windowLayoutParam.x - event.rawX
                service.touchOffsetY = service.windowLayoutParam.y - event.rawY
                // Press start time, compared on release to tell a quick tap from a longer press.
                service.lastClickTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                // The release is consumed only after a press longer than 200 ms; a quicker tap
                // returns false.
                return System.currentTimeMillis() - service.lastClickTime > 200
            }
            MotionEvent.ACTION_MOVE -> {
                // Continuing the example, a finger at rawX 400 gives xPos 350.
                var xPos = (event.rawX + service.touchOffsetX).toInt()
                // Positions past the screen are capped, so on a 1080-wide screen 1200 becomes
                // 1080.
                xPos = if (xPos > service.screenMetrics.width()) service.screenMetrics.width() else xPos
                var yPos = (event.rawY + service.touchOffsetY).toInt()
                yPos = if (yPos > service.screenMetrics.height()) service.screenMetrics.height() else yPos
                // Negative positions are floored to 0, keeping the origin between 0 and the screen
                // size on each axis.
                service.windowLayoutParam.x = if (xPos > 0) xPos else 0
                service.windowLayoutParam.y = if (yPos > 0) yPos else 0
                service.windowManager.updateViewLayout(service.rootView, service.windowLayoutParam)
            }
            MotionEvent.ACTION_CANCEL -> {
                return true
            }
        }
        // Down, move and unlisted actions return false here; only cancel and a long-press release
        // return true.
        return false
    }

    // Resize: changes the size of the container
    1 -> {
        val service = target as FloatBoardService
        val threshold = 5

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The window size is saved before the window is enlarged, so the container can
                // keep it.
                val origWidth = service.windowLayoutParam.width
                val origHeight = service.windowLayoutParam.height

                // Stores the window origin (x in windowStartX, y in windowStartY) and the finger
                // position for later move events.
                service.windowStartX = service.windowLayoutParam.x.toFloat()
                service.windowStartY = service.windowLayoutParam.y.toFloat()
                service.touchOffsetX = event.rawX
                service.touchOffsetY = event.rawY


                // The window is stretched from its origin to the right and bottom screen edges so
                // the container can grow inside it; with origin x 200 and screen width 1080 the
                // width becomes 880.
                service.windowLayoutParam.width = (service.screenMetrics.width() - service.windowStartX).toInt()
                service.windowLayoutParam.height = (service.screenMetrics.bottom - service.windowStartY).toInt()

                service.windowManager.updateViewLayout(service.rootView, service.windowLayoutParam)

                // The container takes the window's old size, so the visible board does not change
                // size when the window grows.
                val layout = service.findCachedViewById(R.id.layContainer) as ConstraintLayout
                val params = layout.layoutParams as ViewGroup.LayoutParams
                params.width = origWidth
                params.height = origHeight
                layout.layoutParams = params
                return true
            }
            MotionEvent.ACTION_UP -> {
                // On release the window shrinks back to the container's measured size, so the two
                // match again.
                service.windowLayoutParam.width = (service.findCachedViewById(R.id.layContainer) as ConstraintLayout).width
                service.windowLayoutParam.height = (service.findCachedViewById(R.id.layContainer) as ConstraintLayout).height
                service.windowManager.updateViewLayout(service.rootView, service.windowLayoutParam)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                var xDiff = abs(service.touchOffsetX - event.rawX)
                var yDiff = abs(service.touchOffsetY - event.rawY)

                // A move under 5 px on both axes is ignored and not consumed.
                if (xDiff < threshold && yDiff < threshold) {
                    return false
                }

                // The new size runs from the window origin to the finger: origin x 200 and finger
                // rawX 700 give 500, capped at the screen width.
                var newWidth = (event.rawX - service.windowStartX).toInt()
                newWidth = if (newWidth > service.screenMetrics.width()) service.screenMetrics.width() else newWidth
                var newHeight = (event.rawY - service.windowStartY).toInt()
                newHeight = if (newHeight > service.screenMetrics.height()) service.screenMetrics.height() else newHeight

                val layout = service.findCachedViewById(R.id.layContainer) as ConstraintLayout
                val params = layout.layoutParams as ViewGroup.LayoutParams
                // Sizes are floored at overlayWidth and iconSizePx; with overlayWidth 300, a
                // finger at rawX 400 gives 200, which becomes 300.
                params.width = if (newWidth >= service.overlayWidth) newWidth else service.overlayWidth
                params.height = if (newHeight >= service.iconSizePx) newHeight else service.iconSizePx
                // While moving, only the container is resized; the window keeps its enlarged size
                // until ACTION_UP.
                layout.layoutParams = params
                return true
            }
        }
        return false
    }

            else -> {
                // Ids other than 0 and 1 throw NullPointerException.
                throw NullPointerException()
            }
        }
    }


}
