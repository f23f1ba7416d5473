package app.profile.edit

import androidx.annotation.DrawableRes
import app.profile.edit2.ProfileAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the avatar guide's example grid: a heading ([isExpand], text only) or an example
 * picture [icon] with its verdict mark [markIcon].
 */
class TitleItem(
    private val title: String = "",
    @DrawableRes private val icon: Int = 0,
    @DrawableRes private val markIcon: Int = 0,
    val isExpand: Boolean = false
) : MultiItemEntity {
    override val itemType: Int
        get() = if (isExpand) ProfileAdapter.TITLE_ITEM_TYPE else ProfileAdapter.IMG_TITLE_ITEM_TYPE

    fun getTitle() = title

    /** The verdict mark shown over the example (the level image). */
    fun getCount() = markIcon

    /** The example picture. */
    val level: Int get() = icon
}
