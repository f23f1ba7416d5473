/*
 * A container that switches among full-size loading, empty and error child views, or hides itself
 * entirely. Setting status first notifies the single listener, then hides every child and makes
 * only the matching view visible. HIDE makes the container GONE and leaves the children's own
 * visibility as it was. Replacing any of the three views removes the old one, adds the new one and
 * hides all children. Setting the same status again returns early, so the new view stays hidden
 * until the status changes.
 */
package io.belvinor.match.statusview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import app.ui.common.CommonLayoutParams
import com.airbnb.lottie.LottieAnimationView
import io.belvinor.match.R
import io.belvinor.match.base.widget.EmptyView
import io.belvinor.match.base.widget.ErrorView
import io.belvinor.match.base.widget.LoadingView
import io.belvinor.match.match.card.CardEmptyView

class StatusView(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attr, defStyle) {

    enum class Status {
        LOADING,
        EMPTY,
        ERROR,
        HIDE
    }

    var status: Status = Status.HIDE
        set(status) {
            // setter 判断判等,减少无用调用
            if (field == status) {
                return
            }

            field = status
            // The listener runs only on a real change, and it runs before the child views are
            // switched.
            statusChangedListener?.invoke(status)
            when (status) {
                Status.LOADING -> {
                    visibility = View.VISIBLE
                    // Hiding every child first, including any other child added to this layout,
                    // leaves exactly one state view visible.
                    hideAllChildren()
                    loadingView.visibility = View.VISIBLE

                    /**
                     * TODO: dirty code
                     */
                    (loadingView as? LoadingView)?.run {
                        // Only a LoadingView gets its Lottie animation started, found by
                        // R.id.loadingView inside it. A different view assigned to loadingView is
                        // shown without this call.
                        findViewById<LottieAnimationView>(R.id.loadingView).playAnimation()
                    }
                }
                Status.EMPTY -> {
                    visibility = View.VISIBLE
                    hideAllChildren()
                    // trackShow runs each time EMPTY is entered, either on an EmptyView directly
                    // or on the inner emptyView of a CardEmptyView.
                    emptyView.visibility = View.VISIBLE
                    (emptyView as? EmptyView)?.trackShow()

                    (emptyView as? CardEmptyView)?.emptyView?.trackShow()
                }
                Status.ERROR -> {
                    visibility = View.VISIBLE
                    hideAllChildren()
                    errorView.visibility = View.VISIBLE
                }
                Status.HIDE -> {
                    // The children keep their previous visibility, so the next non-HIDE status
                    // hides them all again anyway.
                    visibility = View.GONE
                }
            }
        }

    val currentStatus: Status
        get() = status

    /**
     * Kotlin already compiles the status property setter to a JVM method named setStatus. Renaming
     * this function to applyStatus on the JVM avoids the signature clash.
     */
    @JvmName("applyStatus")
    fun setStatus(status: Status) {
        this.status = status
    }

    /**
     * Holds at most one callback. setStatusChangedListener replaces any earlier one.
     */
    private var statusChangedListener: ((status: Status) -> Unit)? = null

    /**
     * The replacement view fills the container and starts hidden. The same rule applies to
     * loadingView and errorView below.
     */
    var emptyView: View = EmptyView(context)
        set(v) {
            removeView(field)
            field = v
            addView(v, CommonLayoutParams.MATCH_PARENT)
            hideAllChildren()
        }

    var loadingView: View = LoadingView(context)
        set(v) {
            removeView(field)
            field = v
            addView(v, CommonLayoutParams.MATCH_PARENT)
            hideAllChildren()
        }

    var errorView: View = ErrorView(context)
        set(v) {
            removeView(field)
            field = v
            addView(v, CommonLayoutParams.MATCH_PARENT)
            hideAllChildren()
        }

    /**
     * The three default views are added in the order empty, loading, error, so later ones draw on
     * top. Only one is visible at a time.
     */
    init {
        with(CommonLayoutParams) {
            addView(emptyView, MATCH_PARENT)
            addView(loadingView, MATCH_PARENT)
            addView(errorView, MATCH_PARENT)
        }
        // Starting GONE with all children hidden matches the initial status of HIDE.
        visibility = View.GONE
        hideAllChildren()
    }

    fun setStatusChangedListener(callback: (status: Status) -> Unit) {
        statusChangedListener = callback
    }

    fun hideAllChildren() {
        this.forEach {
            it.visibility = View.GONE
        }
    }
}
