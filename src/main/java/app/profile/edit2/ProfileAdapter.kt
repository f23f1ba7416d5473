/*
 * Binds TitleItem rows for two view types: plain section titles and titled image rows. Image rows
 * go through convert, while title rows are bound directly in onBindViewHolder, which shifts the
 * position past any header.
 */
package app.profile.edit2

import android.widget.ImageView
import app.guide.bubble.AppUtils
import app.image.load.CornerRadiusApplier
import app.image.load.loadInto
import app.profile.edit.items.TitleItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.belvinor.match.R

class ProfileAdapter(
    data: MutableList<TitleItem>
) : BaseMultiItemQuickAdapter<TitleItem, BaseViewHolder>(data) {

    private val sectionHeadResId = R.layout.item_profile_title

    init {
        addItemType(TITLE_ITEM_TYPE, sectionHeadResId)
        addItemType(IMG_TITLE_ITEM_TYPE, R.layout.item_profile_url)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: TitleItem
    ) {
        // The value of getCount() is used here as a drawable resource id.
        helper.setImageResource(R.id.levelImage, item.getCount())
        helper.setText(R.id.titleText, item.getTitle())
        // Loads item.level into iconImage with corners rounded by 8dp converted to pixels.
        loadInto(
            helper.getView<ImageView>(R.id.iconImage), item.level,
            CornerRadiusApplier(AppUtils.dpToPx(context, 8).toFloat())
        )
    }

    override fun isFixedViewType(type: Int): Boolean {
        return super.isFixedViewType(type) || type == TITLE_ITEM_TYPE
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        if (holder.itemViewType == TITLE_ITEM_TYPE) {
            // The position counts a header row when one exists, so with a header, position 3 reads
            // item 2.
            val item = getItem(position - if (hasHeaderLayout()) 1 else 0)
            holder.setText(R.id.item_text_footer_tv, item.getTitle())
        } else {
            // Other types fall back to the base binding, which ends in convert.
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // No payloads means a full rebind through the overload above.
            onBindViewHolder(holder, position)
        } else {
            if (holder.itemViewType == TITLE_ITEM_TYPE) {
                val item = getItem(position - if (hasHeaderLayout()) 1 else 0)
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    companion object {
        const val TITLE_ITEM_TYPE: Int = -99
        const val IMG_TITLE_ITEM_TYPE: Int = -100
    }
}
