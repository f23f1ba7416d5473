/*
 * A card view that inflates its layout into itself, binds its three child views into a
 * ViewCardSuperLikeBinding, and styles itself with a diagonal orange gradient and padding. The
 * title is filled once at construction from AppUtils.getNickname(). Callers set the message body
 * later through setContent, which writes through the binding.
 */
package io.belvinor.match.match.card

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.common.match.databinding.ViewCardSuperLikeBinding
import app.ui.common.ShapeDrawables
import app.guide.bubble.AppUtils

import io.belvinor.android.core.R as CoreR
import io.belvinor.match.R

/**
 * Taking an AttributeSet lets the view be inflated from XML; the default style attribute is fixed
 * at 0.
 */
class CardSupperLikeView(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr, 0) {

    val binding: ViewCardSuperLikeBinding

    init {
        // Passing this as parent attaches the layout's children directly to this ConstraintLayout,
        // which is why the findViewById lookups below resolve.
        LayoutInflater.from(context).inflate(R.layout.view_card_super_like, this)
        // Bind the inflated views, failing on any that the layout lacks
        val ivCardSuperLike = findViewById<ImageView>(R.id.ivCardSuperLike)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.ivCardSuperLike)
            )
        val tvCardSuperLikeTitle = findViewById<TextView>(R.id.tvCardSuperLikeTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.tvCardSuperLikeTitle)
            )
        val tvSuperLikeContent = findViewById<TextView>(R.id.tvSuperLikeContent)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.tvSuperLikeContent)
            )
        binding = ViewCardSuperLikeBinding(
            this,
            ivCardSuperLike,
            tvCardSuperLikeTitle,
            tvSuperLikeContent
        )

        background = ShapeDrawables.createGradient(
            0f,
            0f,
            CoreR.color.superlike_orange_dark,
            CoreR.color.superlike_orange_light,
            GradientDrawable.Orientation.TL_BR
        )
        // Values are in dp and converted to pixels: 20 on the sides and bottom, 10 on top.
        setPadding(
            AppUtils.dpToPx(context, 20),
            AppUtils.dpToPx(context, 10),
            AppUtils.dpToPx(context, 20),
            AppUtils.dpToPx(context, 20),
        )

        tvSuperLikeContent.background = ShapeDrawables.createGradientWithStroke(
            R.color.superlike_gradient_bg_end, 8f,
            alpha = 0.3f
        )

        tvCardSuperLikeTitle.text = "${AppUtils.getNickname()}很想认识你，并给你塞了小纸条"
    }

    /**
     * Works any time after construction, since binding is assigned in init.
     */
    fun setContent(content: String) {
        binding.tvSuperLikeContent.text = content
    }
}
