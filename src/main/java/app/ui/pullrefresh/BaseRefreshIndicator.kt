/*
 * Drives a pull-to-refresh header view. setOffset slides it in with the drag, and setState reacts
 * to the controller's states. While dragging, the offset scrubs the first quarter of a Lottie
 * animation; on refresh, the owner starts loading and the rest of the animation loops. The
 * state-specific work casts this to LottieRefreshView, so that cast must hold.
 */
package app.ui.pullrefresh

import android.view.View
import androidx.annotation.CallSuper
import app.match.history.LottieRefreshView
import com.airbnb.lottie.LottieDrawable

open class BaseRefreshIndicator(val view: View) : RefreshIndicator {
    @JvmField
    protected var offset = 0

    @JvmField
    protected var state: RefreshIndicator.RefreshState? = null

    /**
     * Subclasses must call super so the state and offset are recorded.
     */
    @CallSuper
    override fun setState(state: RefreshIndicator.RefreshState) {
        this.state = state

        when (state) {
            RefreshIndicator.RefreshState.DRAG_TO_REFRESH -> {
                updateProgress()
            }

            RefreshIndicator.RefreshState.REFRESH -> {
                (this as LottieRefreshView).apply {
                    with(owner) {
                        // This is skipped while the owner is loading, so a repeated REFRESH starts
                        // no second load.
                        if (!isLoading) {
                            requiresLocation = true
                            loadData()
                            with(lottieView) {
                                // Loops from the quarter mark to the end, the part that dragging
                                // never shows.
                                setMinAndMaxProgress(0.25f, 1.0f)
                                repeatCount = LottieDrawable.INFINITE
                                playAnimation()
                            }
                        }
                    }
                }
            }

            else -> {
                (this as LottieRefreshView).apply {
                    // Any other state clears requiresLocation and stops the animation.
                    owner.requiresLocation = false
                    lottieView.cancelAnimation()
                }
            }
        }
    }

    @CallSuper
    override fun setOffset(offset: Int) {
        this.offset = offset

        val height = view.height
        // Below the view's height, the view slides from -height up to 0; beyond it, the view moves
        // at half speed. With height 200, offset 50 gives -150 and offset 300 gives 50.
        view.translationY = (if (offset < height) {
            offset - height
        } else {
            (offset - height) / 2
        }).toFloat()
        updateProgress()
    }

    override fun getRefreshHeight(): Int {
        return view.height
    }

    private fun updateProgress() {
        // Only DRAG_TO_REFRESH scrubs; in other states setState owns the animation.
        if (state != RefreshIndicator.RefreshState.DRAG_TO_REFRESH) {
            return
        }
        val progress = (offset / getRefreshHeight().toFloat()).let {
            when {
                it < 0F -> 0f
                it > 1 -> 1f
                else -> it
            }
        }
        // Dragging scrubs through the first quarter of the animation
        (this as LottieRefreshView).lottieView.apply {
            // The range is reset because REFRESH narrowed it to start at 0.25. Offset 100 of
            // height 200 gives progress 0.5 and frame 0.125.
            cancelAnimation()
            setMinAndMaxProgress(0.0f, 1f)
            setProgress(progress * 0.25f)
        }
    }
}
