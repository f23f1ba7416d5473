/*
 * Copies styled attributes onto a TextImageCardBinding: the item title, a title text, an optional
 * icon tint and an optional left icon.
 */
package app.profile.edit3

import android.content.res.TypedArray
import app.guide.bubble.findParentWhere
import app.ui.binding.TextImageCardBinding
import io.belvinor.match.R

class ItemTitleAttrsApplier(
    private val binding: TextImageCardBinding
) : (TypedArray) -> Unit {

    override fun invoke(typedArray: TypedArray) {
        binding.tvItemTitle.text = typedArray.getString(3) ?: ""

        val title = typedArray.getString(2) ?: ""
        // The title is set on whatever findParentWhere returns for a HasTextChecker built from the
        // title; when it returns null, nothing is set.
        binding.titleText.findParentWhere(condition = HasTextChecker(title))?.text = title
        // The tint is applied only when index 0 is explicitly true.
        if (typedArray.getBoolean(0, false)) {
            binding.ivLeft.imageTintList = typedArray.resources.getColorStateList(R.color.item_icon_tint)
        }
        // The left icon is replaced only when index 1 holds a drawable.
        typedArray.getDrawable(1)?.let {
            binding.ivLeft.setImageDrawable(it)
        }
    }
}
