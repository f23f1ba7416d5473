/*
 * Builds the card offering more recommendations: on creation it inflates its layout, styles the
 * description text and attaches throttled click handlers to the description and name views, each
 * handler given this view and its context.
 */
package io.belvinor.match.match.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.ui.common.ShapeDrawables
import app.guide.bubble.setPressedAlpha as applyAlpha
import app.ui.binding.AvatarTextBinding2
import app.match.card.ui.EncoreCloseClick
import app.match.card.ui.NoopBooleanAction
import app.match.card.ui.RecommendDialogConfig
import app.match.card.ui.RecommendMoreClick
import io.belvinor.match.R
import app.push.util.applySpanText
import app.push.util.setThrottledClickListener

class RecommendMoreCardView(context: Context, attrs: AttributeSet?) : CardView(
    context, attrs, 0
) {

    val binding: AvatarTextBinding2

    /**
     * Declared before init, so this and maxCount already hold their defaults when the click
     * handlers receive this view.
     */
    var onSuccessCallBack: (Boolean) -> Unit = NoopBooleanAction
    var maxCount: Int = 30

    init {
        LayoutInflater.from(context).inflate(R.layout.match_card_recommend_more, this)
        binding = AvatarTextBinding2.bind(this).also {
            it.descTextView.applySpanText(
                RecommendDialogConfig(this)
            )
            it.descTextView.background = ShapeDrawables.createBackground(
                R.color.lightgray,
                20f,
            )
            // applyAlpha is setPressedAlpha imported under another name.
            it.descTextView.applyAlpha()
            it.descTextView.setThrottledClickListener(
                RecommendMoreClick(this, context)
            )
            it.nameTextView.applyAlpha()
            // The name view gets EncoreCloseClick while the description gets RecommendMoreClick.
            it.nameTextView.setThrottledClickListener(
                EncoreCloseClick(this, context)
            )
        }
    }
}
