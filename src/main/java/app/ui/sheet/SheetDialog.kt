/*
 * Wraps a Material bottom sheet configured from a Builder that is read only during construction,
 * so later changes to the builder have no effect. A builder content view is used as is. Without
 * one, a vertical layout is built. It holds a list of the item strings, an optional title row
 * below the list that dismisses the sheet, and a white background rounded at the top. Item taps
 * reach the builder's onItemClick with the row position.
 */
package app.ui.sheet

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.core.AppContext
import app.guide.bubble.color
import app.guide.bubble.dp
import app.push.util.convertDimension
import app.push.util.setThrottledClickListener
import app.push.util.toVertexArray
import app.shape.CornerRadii
import app.ui.common.CommonLayoutParams
import app.ui.common.ShapeDrawables
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.belvinor.android.core.R

class SheetDialog(context: Context, builder: Builder) {
    @JvmField
    val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
    fun setDismissListener(listener: () -> Unit) {
        dialog.setOnDismissListener {
            listener.invoke()
        }
    }

    init {
        // A peek height of the full screen height lets the sheet open at its whole content height
        // rather than a partial peek.
        dialog.behavior.peekHeight = AppConfig.screenHeight()
        // When false, the sheet cannot be hidden by swiping it down.
        dialog.behavior.isHideable = builder.hideable
        val contentView = builder.contentView
        // A custom content view skips the list, title row and rounded background entirely.
        if (contentView != null) {
            dialog.setContentView(contentView)
        } else {
            val items = builder.items
            val clickListener = builder.onItemClick

            val dialogContext = dialog.context
            val contentView = LinearLayout(dialogContext)
            contentView.orientation = LinearLayout.VERTICAL
            contentView.addView(RecyclerView(dialogContext).also { rv ->
                rv.layoutManager = LinearLayoutManager(dialogContext)
                // The adapter gets its own mutable copy of the items. Clicks report positions in
                // that copy, and these match the builder's list as it was at creation.
                rv.adapter = TextAdapter(items.toMutableList()).apply {
                    setOnItemClickListener(ItemClickListener(dialogContext, items, clickListener))
                }
            })
            // An empty title adds no row. Otherwise the row is appended after the list, so it sits
            // below the items, and tapping it only dismisses the dialog.
            if (builder.title.isNotEmpty()) {
                contentView.addView(TextView(dialogContext).also { tv ->
                    tv.text = builder.title
                    val padding = dialogContext.dp(16)
                    tv.setPadding(padding, padding, padding, padding)
                    tv.textSize = 16f
                    tv.setTextColor(dialogContext.color(R.color.dark_gray))
                    tv.gravity = Gravity.CENTER
                    tv.background = ShapeDrawables.solidDrawable(R.color.white)
                    tv.setThrottledClickListener {
                        dialog.dismiss()
                    }
                }, CommonLayoutParams.MATCH_WRAP)
            }
            dialog.setContentView(contentView)
            val radius = builder.cornerRadius
            // A radius of zero or less leaves the layout without a background drawable. With the
            // default 16, both top corners get 16 passed through convertDimension and both bottom
            // corners get 0.
            if (radius > 0f) {
                // White background with only the top corners rounded
                val drawable = GradientDrawable()
                drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                drawable.setColor(AppContext.context.color(R.color.white))
                drawable.shape = GradientDrawable.RECTANGLE
                val radii = CornerRadii()
                radii.topLeft = radius.convertDimension()
                radii.topRight = radius.convertDimension()
                radii.bottomRight = 0f.convertDimension()
                radii.bottomLeft = 0f.convertDimension()
                drawable.cornerRadii = radii.toVertexArray()
                contentView.background = drawable
            }
        }
    }

    /**
     * Mutable settings for SheetDialog. The defaults give a hideable sheet with an empty list, no
     * title, a click handler that does nothing and a corner radius of 16.
     */
    class Builder {
        var contentView: View? = null
        var items: ArrayList<String> = arrayListOf()
        var title: String = ""
        var onItemClick: (position: Int) -> Unit = {}
        var cornerRadius = 16f
        var hideable = true
    }
}
