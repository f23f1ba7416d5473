/*
 * Builds the tags editing card. It inflates profile_tags, binds three ItemInfoView rows and their
 * LinearLayout into an ItemInfoBinding, gives the container a border and wires each row to
 * navigateFromTags with its own index. createTagViews turns an optional title into the list of
 * views that ItemInfoView.setGroups or appendViews takes, so a caller builds the list here and
 * hands it to one of the bound rows.
 */
package io.belvinor.match.me.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.common.ShapeDrawables
import app.ui.binding.ItemInfoBinding
import io.belvinor.match.R
import io.belvinor.match.match.card.TagView
import app.push.util.setThrottledClickListener

class EditItemTagsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: ItemInfoBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.profile_tags, this)

        val headShipInfoView = this.findViewById<ItemInfoView>(R.id.headShipInfoView)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.headShipInfoView)}")
        val loveTagsLayout = this.findViewById<ItemInfoView>(R.id.loveTagsLayout)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.loveTagsLayout)}")
        val outLookInfoView = this.findViewById<ItemInfoView>(R.id.outLookInfoView)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.outLookInfoView)}")
        val tagLinearLayout = this.findViewById<LinearLayout>(R.id.tagLinearLayout)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.tagLinearLayout)}")

        binding = ItemInfoBinding(
            this,
            headShipInfoView,
            loveTagsLayout,
            outLookInfoView,
            tagLinearLayout
        )

        tagLinearLayout.background = ShapeDrawables.createBorderDrawable(R.color.item_background, 10F)

        // headShipInfoView, loveTagsLayout and outLookInfoView get indexes 0, 1 and 2. Unlike
        // navigate in the basic-info card, navigateFromTags gets no reference to this view.
        headShipInfoView.setThrottledClickListener(navigateFromTags(
            0,
            context
        ))

        loveTagsLayout.setThrottledClickListener(navigateFromTags(
            1,
            context
        ))

        outLookInfoView.setThrottledClickListener(navigateFromTags(
            2,
            context
        ))
    }

    /**
     * Returns one TagView for a non-empty title and an empty list for null or "". For example,
     * "hiking" gives one view and "" gives none, and with the default isChange, passing that empty
     * list to setGroups hides the tag row and shows the placeholder.
     */
    fun createTagViews(title: String?, color: Int): MutableList<View> {
        return mutableListOf<View>().apply {
            title?.takeIf(String::isNotEmpty)?.let {
                add(TagView(context, content = title, accentColor = color))
            }
        }
    }
}
