/*
 * Hobby section card with a white rounded tag area and three item views that each open hobby
 * editing. The click handlers are built in a loop, and each gets its position, the shared binding
 * and the context. This lets HobbyEditLauncher tell which item was tapped and reach the rest of
 * the layout. createTagView supplies chips in the hobby colour for callers to place.
 */
package io.belvinor.match.me.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.profile.edit3.HobbyEditLauncher
import app.push.util.setThrottledClickListener
import app.ui.binding.EditItemHobbyBinding
import app.ui.common.ShapeDrawables
import io.belvinor.match.R
import io.belvinor.match.match.card.TagView

class EditHobbyView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding =
            EditItemHobbyBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(binding.layTags) {
            background = ShapeDrawables.createSolidDrawable(
                    colorRes = R.color.white,
                    radius = 5 * 2F
            )
        }
        // Array order fixes the index each launcher gets: movie 0, talent 1, animal 2. Reordering
        // the array changes which index a tap passes.
        with(arrayOf(binding.itemMovie, binding.itemTalent, binding.itemAnimal)) {
            forEachIndexed { index, itemInfoView ->
                itemInfoView.setThrottledClickListener(
                        HobbyEditLauncher(
                                index,
                                binding,
                                context
                        )
                )
            }
        }
    }

    /**
     * Only builds the TagView; nothing here adds it to layTags or to any other parent.
     */
    fun createTagView(subtitle: String) = TagView(
            context,
            content = subtitle,
            color = R.color.tag_hobby
    )
}
