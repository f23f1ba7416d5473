/*
 * Reports item taps and long presses on a RecyclerView, using this Handler's delayed messages as
 * the long-press timer. A DOWN on an item posts a zero-delay candidate message, which arms the tap
 * and schedules the start message after the system timeout. Vertical drift past the touch slop, a
 * CANCEL or an UP removes the pending messages. After the press starts, the next MOVE is
 * intercepted, and onTouchEvent moves the press between items until UP or CANCEL ends it.
 */
package app.chat.dialogs

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView 条目的点击与长按监听
 */
class LongPressTouchHandler(
    context: Context,
    /**
     * 点击效果监听方法
     */
    private val onTap: (position: Int) -> Unit,
    /**
     * 按下且超过长按时间监听方法
     */
    private val onPressStart: (position: Int) -> Unit,
    /**
     * 按压结束监听方法
     */
    private val onPressEnd: (position: Int) -> Unit
) :
    Handler(), RecyclerView.OnItemTouchListener {

    /**
     * 按下消息已处理,抬起时可触发点击
     */
    private var longPressArmed = false
    /**
     * Set when the start message runs; on UP it decides between ending a long press and reporting
     * a tap.
     */
    private var longPressed = false
    /**
     * 正在长按
     */
    private var pressing = false
    /**
     * 事件才取消了(在down事件时重置)
     */
    private var cancelled = false
    /**
     * Only its y is compared with later MOVEs, so horizontal drift never cancels.
     */
    private val downPoint = PointF()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var currentPosition = RecyclerView.NO_POSITION
    /**
     * 长按的item位置
     */
    private var pressedPosition = RecyclerView.NO_POSITION

    fun findItemPosition(recyclerView: RecyclerView, e: MotionEvent): Int {
        val view = recyclerView.findChildViewUnder(e.x, e.y) ?: return RecyclerView.NO_POSITION
        return recyclerView.getChildLayoutPosition(view)
    }

    /**
     * Drops NO_POSITION (-1), so no listener is ever called with a negative position.
     */
    fun dispatchPosition(listener: (position: Int) -> Unit, position: Int) {
        if (position >= 0) {
            listener(position)
        }
    }

    fun endPress() {
        pressing = false
        dispatchPosition(onPressEnd, pressedPosition)
    }

    /**
     * pressing becomes true even if currentPosition is -1; onPressStart is then skipped, but a
     * later endPress still clears the flag.
     */
    fun startPress() {
        pressing = true
        pressedPosition = currentPosition
        dispatchPosition(onPressStart, pressedPosition)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // Posted with zero delay on DOWN; an UP reports a tap only if this message has already
            // run.
            ACTION_LONG_PRESS_CANDIDATE -> {
                longPressArmed = true
                // 长按时间之后开始长按流程
                sendEmptyMessageDelayed(
                    ACTION_LONG_PRESS_START,
                    longPressTimeout
                )
            }
            ACTION_LONG_PRESS_START -> {
                longPressed = true
                startPress()
            }
        }
    }

    /**
     * Sees each event until it returns true; after that, RecyclerView sends the rest of the
     * gesture to onTouchEvent.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        currentPosition = findItemPosition(rv, e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.set(e.x, e.y)
                longPressArmed = false
                longPressed = false
                pressing = false
                cancelled = false
                if (currentPosition != RecyclerView.NO_POSITION) {
                    sendEmptyMessageDelayed(ACTION_LONG_PRESS_CANDIDATE, 0L)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (longPressed) {
                    return true
                } else if (!cancelled && abs(e.y - downPoint.y) > touchSlop) {
                    removeMessages(ACTION_LONG_PRESS_CANDIDATE)
                    removeMessages(ACTION_LONG_PRESS_START)
                    cancelled = true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                removeMessages(ACTION_LONG_PRESS_CANDIDATE)
                removeMessages(ACTION_LONG_PRESS_START)
                cancelled = true
                if (pressing) {
                    endPress()
                }
            }
            MotionEvent.ACTION_UP -> if (!cancelled) {
                removeMessages(ACTION_LONG_PRESS_CANDIDATE)
                removeMessages(ACTION_LONG_PRESS_START)
                // A long press released without any MOVE ends here, because nothing was
                // intercepted.
                if (longPressed) {
                    if (pressing) {
                        endPress()
                    }
                } else if (longPressArmed) {
                    // The tap goes to the item under the UP point, which may differ from the DOWN
                    // item after sideways drift.
                    dispatchPosition(onTap, currentPosition)
                }
            }
        }
        return false
    }

    override fun onTouchEvent(recyclerView: RecyclerView, e: MotionEvent) {
        currentPosition = findItemPosition(recyclerView, e)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (currentPosition != RecyclerView.NO_POSITION) {
                if (!pressing) {
                    startPress()
                } else if (pressedPosition != RecyclerView.NO_POSITION && currentPosition != pressedPosition) {
                    endPress()
                    startPress()
                }
            } else {
                // Leaving all items ends the press; moving back onto an item starts a new one.
                if (pressing) {
                    endPress()
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP ->
                if (pressing) {
                    endPress()
                }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // do nothing
    }

    companion object {
        /**
         * 用来触发给长按准备的按下事件序列的消息ID
         */
        private const val ACTION_LONG_PRESS_CANDIDATE = 1

        /**
         * 用来触发长按事件的消息ID
         */
        private const val ACTION_LONG_PRESS_START = 2

        /**
         * 系统长按事件时间
         */
        private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
    }
}
