/*
 * Most of these view helpers forward to AppUtils under several names. The visibility, padding,
 * text and drawable forms set the view directly, and the scale animators add listeners around an
 * AppUtils animator. The showIf family returns the view only when it ends up shown, so callers can
 * chain ?. on the result, while the Unit-returning visibility forms only toggle.
 */
package app.guide.bubble

import android.animation.Animator
import android.content.res.TypedArray
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView

// View helpers: press feedback, conditional visibility, margins and sizes, compound drawables,
// styled attributes and small animators.

fun View.applyPressEffect() = AppUtils.pressAlpha(this, 0.7f)

/**
 * applyPressFeedback, applyAlphaFeedback, applyTouchEffect, applyPressedAlpha and rippled all make
 * the same 0.7 alpha call as applyPressEffect.
 */
fun View.applyPressFeedback() = AppUtils.pressAlpha(this, 0.7f)

fun View.applyAlphaFeedback() = AppUtils.pressAlpha(this, 0.7f)

fun View.applyTouchEffect() = AppUtils.pressAlpha(this, 0.7f)

fun View.applyPressedAlpha() = AppUtils.pressAlpha(this, 0.7f)

fun View.rippled() = AppUtils.pressAlpha(this, 0.7f)

/**
 * The default 0.7 matches the fixed forms; another value, such as 0.5, goes straight to
 * AppUtils.pressAlpha.
 */
fun View.setPressedAlpha(alpha: Float = 0.7f) = AppUtils.pressAlpha(this, alpha)

fun View.applyPressScale(scale: Float) = AppUtils.pressScale(this, scale)

fun applyTouchFeedback(view: View) = AppUtils.pressAlpha(view, 0.7f)

/** Shows the view when [condition] holds and returns it then; hides it and returns null otherwise. */
fun <T : View> T.showIf(condition: () -> Boolean): T? = AppUtils.showIf(this, condition)

fun <T : View> T.applyIf(condition: () -> Boolean): T? = AppUtils.showIf(this, condition)

/**
 * Works on this view itself, like showIf; the view's parents are not searched.
 */
fun <T : View> T.findParentWhere(condition: () -> Boolean): T? = AppUtils.showIf(this, condition)

/**
 * predicate runs once. A false result hides the view: INVISIBLE when keepSpace is set, so it still
 * takes layout space, and GONE otherwise. For example, takeIfVisible(true) { false } leaves an
 * invisible view and returns null.
 */
fun <T : View> T.takeIfVisible(keepSpace: Boolean = false, predicate: () -> Boolean): T? {
    val visible = predicate()
    visibility = if (visible) View.VISIBLE else if (keepSpace) View.INVISIBLE else View.GONE
    return if (visible) this else null
}

fun TextView.findTextView(predicate: () -> Boolean): TextView? = AppUtils.showIf(this, predicate)

fun TextView.bindOptionalButton(isVisible: () -> Boolean): TextView? = AppUtils.showIf(this, isVisible)

/**
 * Unlike showIf these return nothing, and false means GONE through the androidx isVisible setter.
 */
fun View.bindStatusVisibility(predicate: () -> Boolean) {
    isVisible = predicate()
}

fun View.setVisibleIf(condition: () -> Boolean) {
    isVisible = condition()
}

/** The view as [T] when [condition] holds (it is shown then), else null with the view hidden. */
@Suppress("UNCHECKED_CAST")
fun <T : View> View.findViewOrNull(condition: () -> Boolean): T? = AppUtils.showIf(this, condition) as T?

@Suppress("UNCHECKED_CAST")
fun <T : View> View.findFirstView(condition: () -> Boolean): T? = AppUtils.showIf(this, condition) as T?

fun View.hideView() {
    // GONE also frees the view's layout space; showCompat restores VISIBLE.
    visibility = View.GONE
}

fun View.showCompat() {
    visibility = View.VISIBLE
}

fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    AppUtils.setViewMargins(this, left, top, right, bottom)

/**
 * start and end fill the same slots as left and right do in setMargins.
 */
fun View.updateMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    AppUtils.setViewMargins(this, start, top, end, bottom)

/**
 * Each side defaults to its current padding, so only the named sides change: setPaddings(top = 8)
 * keeps left, right and bottom.
 */
fun View.setPaddings(left: Int = paddingLeft, top: Int = paddingTop, right: Int = paddingRight, bottom: Int = paddingBottom) =
    updatePadding(left, top, right, bottom)

fun View.applyPadding(left: Int = paddingLeft, top: Int = paddingTop, right: Int = paddingRight, bottom: Int = paddingBottom) =
    updatePadding(left, top, right, bottom)

fun View.updateSize(newWidth: Int? = null, newHeight: Int? = null) = AppUtils.setViewSize(this, newWidth, newHeight)

fun ImageView.setImageSize(width: Int? = null, height: Int? = null) = AppUtils.setViewSize(this, width, height)

/** Caps the laid-out height at [maxHeight]. */
fun View.applyMaxHeight(maxHeight: Int) {
    // post defers the check so that height is read after pending layout rather than at call time,
    // when it can still be 0. For example, a 600 px view with maxHeight 400 gets height 400 in its
    // layout params, while a 300 px view is left alone.
    post {
        if (height > maxHeight) updateLayoutParams<ViewGroup.LayoutParams> { height = maxHeight }
    }
}

fun View.locationOnScreen(): Point = AppUtils.getLocationOnScreen(this)

val View.pointOf: Point get() = AppUtils.getLocationOnScreen(this)

fun TextView.applyText(text: String) {
    this.text = text
}

fun TextView.bindText(text: String) {
    this.text = text
}

fun TextView.applyContent(text: String) {
    this.text = text
}

/**
 * Relative drawables: the start slot, which is the right side in RTL layouts, sized at the
 * drawable's intrinsic size.
 */
fun TextView.setLeftDrawable(drawableRes: Int) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)

fun TextView.setLeftCompoundDrawable(drawable: Drawable?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)

/**
 * Puts the resource in the end slot and clears start, top and bottom.
 */
fun TextView.setCompoundDrawable(drawableRes: Int) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)

fun TextView.clearCompoundDrawable(drawable: Drawable?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)

/** A start drawable of [size] px square. */
fun TextView.setDrawableStart(drawableRes: Int, size: Int) {
    // setCompoundDrawablesRelative uses the bounds as given, so without setBounds the drawable
    // would draw at zero size. For example, size 48 gives a 48 × 48 px start icon.
    val drawable = AppUtils.getDrawable(context, drawableRes).apply { setBounds(0, 0, size, size) }
    setCompoundDrawablesRelative(drawable, null, null, null)
}

fun EditText.setMaxLength(maxLength: Int) = AppUtils.setMaxLength(this, maxLength)

fun View.obtainStyledAttrs(attrs: AttributeSet?, styleable: IntArray, block: (TypedArray) -> Unit) =
    AppUtils.applyStyleable(this, attrs, styleable, block)

/**
 * Like obtainStyledAttrs and applyStyledAttributes, but block takes the TypedArray as its
 * receiver.
 */
fun View.withStyledAttributes(attrs: AttributeSet?, styleable: IntArray, block: TypedArray.() -> Unit) =
    AppUtils.applyStyleable(this, attrs, styleable, block)

fun View.applyStyledAttributes(attrs: AttributeSet?, styleable: IntArray, block: (TypedArray) -> Unit) =
    AppUtils.applyStyleable(this, attrs, styleable, block)

fun View.createScaleAnimator(from: Float, to: Float): Animator = AppUtils.createAnimator(this, from, to)

fun scaleAnimator(view: View, from: Float, to: Float): Animator = AppUtils.createAnimator(view, from, to)

/** Grows from [from] to full size in [duration] ms. */
fun View.startScaleUp(from: Float, alpha: Float, duration: Long): Animator =
    AppUtils.createAnimator(this, from, 1f).apply {
        this.duration = duration
        // Alpha is set at start and reset to 1 at the end, so it jumps rather than animates; with
        // alpha 0.3, for example, it stays 0.3 until the scale finishes.
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                this@startScaleUp.alpha = alpha
                this@startScaleUp.isVisible = true
            }

            override fun onAnimationEnd(animation: Animator) {
                this@startScaleUp.alpha = 1f
            }
        })
    }

/** Shrinks from full size to [to] in [duration] ms, then hides the view. */
fun View.startScaleDown(to: Float, alpha: Float, duration: Long): Animator =
    AppUtils.createAnimator(this, 1f, to).apply {
        this.duration = duration
        addListener(object : android.animation.AnimatorListenerAdapter() {
            // At the end the given alpha is applied and the view becomes GONE, and startScaleUp's
            // start listener makes it visible again.
            override fun onAnimationEnd(animation: Animator) {
                this@startScaleDown.alpha = alpha
                this@startScaleDown.isVisible = false
            }
        })
    }

/** [px] of space between the rows of the list. */
fun RecyclerView.addItemSpacing(px: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only rows after the first get a top offset, so px lies between rows: three rows with
            // px 16 get 0, 16 and 16. NO_POSITION (-1), as for a removed view, gets none.
            if (parent.getChildAdapterPosition(view) > 0) outRect.top = px
        }
    })
}

fun RecyclerView.addDividers(px: Int) = addItemSpacing(px)

fun View.visibilityController(): app.markread.scroll.VisibilityController = AppUtils.getVisibilityController(this)

fun app.ui.binding.CardTextBinding.bindTab(icon: android.graphics.drawable.Drawable) = iconView.setImageDrawable(icon)
