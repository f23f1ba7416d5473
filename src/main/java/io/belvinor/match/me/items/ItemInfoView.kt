/*
 * Defines a reusable profile row that shows either text in its title or a flowing set of tag
 * views, with placeholder text when nothing is set. The constructor inflates item_tag_title, binds
 * its four children, lets ItemInfoAttrsApplier apply the ItemInfoView XML attributes, then shows
 * the placeholder and installs ItemInfoClickHandler on the whole row. setGroups replaces every
 * tag, appendViews swaps only the group it added last, and setContent writes plain text in a color
 * that marks empty values.
 */
package io.belvinor.match.me.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.guide.bubble.applyStyledAttributes as applyAttributes
import app.guide.bubble.getColor as resolveColor
import app.ui.binding.TagTitleBinding
import app.profile.edit3.ItemInfoAttrsApplier
import app.profile.edit3.ItemInfoClickHandler
import app.profile.edit3.NoopCallback
import com.nex3z.flowlayout.FlowLayout
import io.belvinor.match.R
import app.push.util.setThrottledClickListener

class ItemInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var onClickListener: () -> Unit = NoopCallback

    var placeholder = "未填写"

    val binding: TagTitleBinding

    init {
        inflate(context, R.layout.item_tag_title, this)

        val tagsLayout =
            this.findViewById<FlowLayout>(R.id.tagsLayout) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    resources.getResourceName(R.id.tagsLayout)
                }"
            )
        val titleTextView =
            this.findViewById<TextView>(R.id.titleTextView) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    resources.getResourceName(R.id.titleTextView)
                }"
            )
        val editImgBtn =
            this.findViewById<ImageView>(R.id.editImgBtn) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    resources.getResourceName(R.id.editImgBtn)
                }"
            )
        val valueTextView =
            this.findViewById<TextView>(R.id.valueTextView) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    resources.getResourceName(R.id.valueTextView)
                }"
            )

        binding = TagTitleBinding(
            this,
            tagsLayout,
            titleTextView,
            editImgBtn,
            valueTextView
        )

        applyAttributes(
            this,
            attrs,
            R.styleable.ItemInfoView,
            ItemInfoAttrsApplier(
                binding,
                this,
                attrs,
            )
        )

        // This runs after applyAttributes, so a placeholder assigned during that step is the one
        // first shown, and any title text that step set is replaced.
        titleTextView.text = placeholder

        setThrottledClickListener(ItemInfoClickHandler(this))
    }

    fun setGroups(groups: List<View>, isChange: Boolean = true) {
        if (isChange) {
            // With isChange false the title keeps its text. Otherwise an empty list restores the
            // placeholder and a non-empty list clears the title so only tags show.
            binding.titleTextView.text = if (groups.isEmpty()) placeholder else ""
        }
        with(binding.tagsLayout) {
            visibility = if (groups.isEmpty()) View.GONE else View.VISIBLE
            // This also drops the views appendViews added, but appended still lists them; a later
            // appendViews then calls removeView on views that are no longer children, which
            // ViewGroup ignores.
            removeAllViews()
            // addView throws IllegalStateException for a view that already has a parent, so each
            // list must hold views not attached elsewhere, such as fresh ones from createTagViews.
            groups.forEach(this::addView)
        }
    }

    /** The views the last [appendViews] added. */
    private var appended: List<View> = emptyList()

    /** Adds [views] after the row's tags in place of those it added before; [isChange] as in [setGroups]. */
    fun appendViews(views: List<View>, isChange: Boolean) {
        if (isChange) {
            binding.titleTextView.text = ""
        }
        with(binding.tagsLayout) {
            // The flow layout becomes visible even for an empty list, unlike in setGroups, which
            // hides it.
            visibility = View.VISIBLE
            appended.forEach(this::removeView)
            appended = views
            views.forEach(this::addView)
        }
    }

    /**
     * Empty content shows the placeholder in secondary_text_color, and anything else shows in
     * text_color; both branches write titleTextView, not valueTextView.
     */
    fun setContent(content: String) {
        if (content.isEmpty()) {
            binding.titleTextView.text = placeholder
            binding.titleTextView.setTextColor(resolveColor(context, R.color.secondary_text_color))
        } else {
            binding.titleTextView.text = content
            binding.titleTextView.setTextColor(resolveColor(context, R.color.text_color))
        }
    }
}
