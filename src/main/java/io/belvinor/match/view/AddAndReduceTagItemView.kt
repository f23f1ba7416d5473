/*
 * A rounded tag chip that shows a text and an add or reduce icon. The type and content are fixed
 * at construction. A tap on the icon or anywhere on the chip calls ivActionClickListener with true
 * for ADD, false for REDUCE, and the chip's content.
 */
package io.belvinor.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.common.ShapeDrawables
import app.ui.anim.NoOpBiAction
import app.ui.binding.IconTextBinding
import io.belvinor.match.R
import app.push.util.setThrottledClickListener

class AddAndReduceTagItemView(
    context: Context,
    attr: AttributeSet?,
    defStyle: Int = 0,
    content: String = "添加",
    type: ActionType2
) : ConstraintLayout(context, attr, defStyle) {
    private val binding: IconTextBinding

    /**
     * The listener is read when a click happens, so assigning it after construction affects every
     * later click.
     */
    var ivActionClickListener: (selected: Boolean, content: String) -> Unit = NoOpBiAction

    init {
        LayoutInflater.from(context).inflate(R.layout.view_item_tag, this)
        val ivIcon = findViewById<ImageView>(R.id.ivIcon)
        val tvText = findViewById<TextView>(R.id.tvText)
        // If either view is missing, construction fails; ivIcon is checked first.
        if (ivIcon == null || tvText == null) {
            val missingId = if (ivIcon == null) R.id.ivIcon else R.id.tvText
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = IconTextBinding(this, ivIcon, tvText)

        background = ShapeDrawables.createRoundedDrawable(R.color.bgTag, 40f)

        when (type) {
            ActionType2.ADD -> {
                ivIcon.setImageResource(R.drawable.svg_add_tag)
            }
            ActionType2.REDUCE -> {
                ivIcon.setImageResource(R.drawable.svg_reduce_tag)
            }
        }
        // A clickable icon consumes its own tap, so a tap on the icon fires the listener once
        // through this handler and not again through the chip's handler.
        ivIcon.setThrottledClickListener {
            ivActionClickListener(type == ActionType2.ADD, content)
        }
        setThrottledClickListener {
            ivActionClickListener(type == ActionType2.ADD, content)
        }
        // The same content string is both displayed and passed to the listener.
        tvText.text = content
    }

    enum class ActionType2 {
        ADD, REDUCE
    }
}
