/*
 * Applies an ItemInfoView's styled attributes to its TagTitleBinding, reading the TypedArray by
 * index: 3 sets the title, 2 the red star, 0 the right arrow on the content and 1 the placeholder.
 */
package app.profile.edit3

import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.guide.bubble.clearCompoundDrawable
import app.guide.bubble.setCompoundDrawable
import app.ui.binding.TagTitleBinding
import io.belvinor.match.me.items.tvContent
import io.belvinor.match.me.items.tvRedStar
import io.belvinor.match.me.items.tvTitle
import io.belvinor.match.me.items.ItemInfoView
import io.belvinor.match.R

class ItemInfoAttrsApplier(
    private val binding: TagTitleBinding,
    private val view: ItemInfoView,
    private val attrs: AttributeSet?
) : (TypedArray) -> Unit {

    override fun invoke(typedArray: TypedArray) = with(binding) {
        tvTitle.text = typedArray.getString(3)
        // The star stays hidden unless the attribute is set to true.
        tvRedStar.isVisible = typedArray.getBoolean(2, false)
        // The arrow is shown by default when index 0 is absent; otherwise any compound drawable on
        // the content is cleared.
        if (typedArray.getBoolean(0, true)) {
            tvContent.setCompoundDrawable(R.drawable.ic_common_arrow_right)
        } else {
            tvContent.clearCompoundDrawable(null)
        }
        // A missing placeholder attribute keeps the view's current placeholder instead of nulling
        // it.
        view.placeholder = typedArray.getString(1) ?: view.placeholder
    }
}
