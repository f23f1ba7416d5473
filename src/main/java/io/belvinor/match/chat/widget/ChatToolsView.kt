/*
 * A collapsible tool strip whose expanded state is the arrow's selected flag. Taps on the arrow or
 * on this view go to ChatToolsToggleLambda, and animateExpand then plays two animators. One dims
 * the background between 0 and 0.3, and a reused 0-to-1 size animator resizes the container
 * against its first child's height. Before starting, both are cancelled and lose their update
 * listeners, so old listeners never run alongside new ones, and detaching from the window does the
 * same.
 */
package io.belvinor.match.chat.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isEmpty
import app.chat.dialogs.BooleanIgnoreAction
import app.chat.dialogs.IntIgnoreAction
import app.chat.dialogs.ToolsBackgroundAnimator
import app.chat.dialogs.ToolsHeightAnimator
import app.ui.binding.ViewImageListBinding as ChatToolsBinding
import app.push.util.setThrottledClickListener
import unnamed.ChatToolsToggleLambda

class ChatToolsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    companion object {
        /** The tools start collapsed (arrow not selected). */
        const val defaultState = 0

        /** Expands or collapses to the arrow's state (ChatToolsToggleLambda flips the arrow first). */
        @JvmStatic
        fun toggle(view: ChatToolsView) = animateExpand(view)

        // dims the background and resizes the container to match the current expand state
        fun animateExpand(view: ChatToolsView) {
            // The root takes clicks only while expanded, so a tap outside the container reaches
            // the root's toggle listener; the container is clickable and keeps its own taps from
            // reaching the root.
            view.isClickable = view.isExpanded()
            val container = view.binding.layContainer
            // With no item in the container, nothing animates and onExpandedListener is not
            // called.
            if (!container.isEmpty()) {
                val height = container[0].height
                view.backgroundAnimator?.let {
                    it.cancel()
                    it.removeAllUpdateListeners()
                }
                view.sizeAnimator.cancel()
                view.sizeAnimator.removeAllUpdateListeners()
                // Expanding runs from 0 to 0.3 and collapsing from 0.3 to 0.
                val animator = ValueAnimator.ofFloat(
                    if (view.isExpanded()) 0f else 0.3f,
                    if (!view.isExpanded()) 0f else 0.3f
                )
                view.backgroundAnimator = animator
                animator.addUpdateListener(ToolsBackgroundAnimator(container, view))
                animator.start()
                view.sizeAnimator.addUpdateListener(ToolsHeightAnimator(container, height, view))
                view.sizeAnimator.start()
                // The listener gets the new state as the animations start, not when they finish.
                view.onExpandedListener(view.isExpanded())
            }
        }
    }

    val binding: ChatToolsBinding
    private var backgroundAnimator: ValueAnimator? = null
    private val sizeAnimator: ValueAnimator

    var onExpandedListener: (Boolean) -> Unit = BooleanIgnoreAction
    var onSizeReady: (Int) -> Unit = IntIgnoreAction

    init {
        binding = ChatToolsBinding.inflate(LayoutInflater.from(context), this)
        sizeAnimator = ValueAnimator.ofFloat(0f, 1f)
        binding.ivArrow.isSelected = false
        // setup events
        binding.ivArrow.setThrottledClickListener(ChatToolsToggleLambda(0, binding, this))
        this.setThrottledClickListener(ChatToolsToggleLambda(1, binding, this))
        this.isClickable = false
        binding.layContainer.isClickable = true
    }

    fun isExpanded() = binding.ivArrow.isSelected

    /**
     * Null when the container is empty or its first child is not a ChatToolsItemView.
     */
    fun getChatDayView(): View? =
        (binding.layContainer.children.firstOrNull() as? ChatToolsItemView)?.getChatDayView()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animations so their listeners no longer touch this view after it leaves the
        // window.
        backgroundAnimator?.cancel()
        backgroundAnimator?.removeAllUpdateListeners()
        sizeAnimator.cancel()
        sizeAnimator.removeAllUpdateListeners()
    }

}
