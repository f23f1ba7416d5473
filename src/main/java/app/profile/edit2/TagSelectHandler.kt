/*
 * Handles a click on one tag in TagEditFragment by reading and changing the fragment's selectedIds
 * and tag views.
 */
package app.profile.edit2

import android.view.View
import androidx.core.view.forEach
import app.guide.bubble.AppUtils
import app.push.util.setTextWithCursorAtEnd
import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.Tag
import io.belvinor.match.match.card.TagView

class TagSelectHandler(
    private val tagView: TagView,
    private val item: Tag,
    private val index: Int,
    private val fragment: TagEditFragment,
    private val tags: List<Tag>
) : Function1<View, Unit> {
    override fun invoke(target: View) {
        with(fragment) {
            when {
                // Text-input types copy the tag's content into editInput with the cursor at the
                // end, and the selection stays unchanged.
                AppUtils.isTextInputType(tagType) -> {
                    binding.editInput
                        .setTextWithCursorAtEnd(item.content())
                    return
                }
                // Limited types reset every tag and clear the selection, then fall through to the
                // toggle and an immediate saveTags, skipping the limit check below.
                fragment.isLimitedType -> fragment.binding.tagFlow.forEach { child ->
                    (child as? TagView)?.applyColor(null)
                    selectedIds.clear()
                }
                // Only a new selection is blocked at the limit: with a maximum of 3 and 3 ids
                // chosen, a fourth tag shows the toast, while deselecting still proceeds.
                !tagView.isSelected && selectedIds.size == AppUtils.getMaxSelectCount(tagType) -> {
                    ToastUtils.showShort("仅可以选择${AppUtils.getMaxSelectCount(tagType)}个哦")
                    return
                }
            }
            updateTagView(tagView, !tagView.isSelected)

            val id = tags[index].id
            when (tagView.isSelected) {
                true -> selectedIds.add(id)
                false -> selectedIds.remove(id)
            }

            if (isLimitedType) {
                saveTags()
            }
        }
    }
}
