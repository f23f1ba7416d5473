/*
 * Builds a single settings-style row by inflating me_item_view into this ConstraintLayout and
 * binding its two icons, title and value into a TextImageCardBinding. Each lookup throws a
 * NullPointerException naming the missing id, so the layout must declare all four views. The
 * constructor then sets fixed horizontal padding and passes the MeItemView XML attributes to
 * ItemTitleAttrsApplier, which receives only the binding, so attributes can reach the four bound
 * views but not the padding.
 */
package io.belvinor.match.me.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.guide.bubble.applyStyledAttributes as applyAttributes
import app.guide.bubble.dpToPx
import app.ui.binding.TextImageCardBinding
import app.profile.edit3.ItemTitleAttrsApplier
import io.belvinor.match.R

class MeItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: TextImageCardBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.me_item_view, this)

        val leftIconImageView =
            this.findViewById<ImageView>(R.id.leftIconImageView) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    resources.getResourceName(R.id.leftIconImageView)
                }"
            )
        val rightIconImageView =
            this.findViewById<ImageView>(R.id.rightIconImageView) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    resources.getResourceName(R.id.rightIconImageView)
                }"
            )
        val titleTextView =
            this.findViewById<TextView>(R.id.meTitleTextView) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    resources.getResourceName(R.id.meTitleTextView)
                }"
            )
        val valueTextView =
            this.findViewById<TextView>(R.id.meValueTextView) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    resources.getResourceName(R.id.meValueTextView)
                }"
            )

        binding = TextImageCardBinding(
            this,
            leftIconImageView,
            rightIconImageView,
            titleTextView,
            valueTextView
        )

        // Left and right padding become 15dp converted by dpToPx. Top and bottom keep whatever the
        // XML or style set, since they are passed back unchanged.
        setPadding(
            dpToPx(
                context,
                15
            ),
            paddingTop,
            dpToPx(
                context,
                15
            ),
            paddingBottom
        )

        // This is applied last, after the binding and padding exist, so the applier can write into
        // the bound views.
        applyAttributes(
            this,
            attrs,
            R.styleable.MeItemView,
            ItemTitleAttrsApplier(binding)
        )
    }
}
