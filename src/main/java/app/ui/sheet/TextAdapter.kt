/*
 * Feeds a list of strings to a quick adapter whose rows are TextViews made in code. Because no row
 * is inflated, the layout id passed to the base class is 0.
 */
package app.ui.sheet

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.guide.bubble.color
import app.guide.bubble.dp
import app.ui.common.CommonLayoutParams
import app.ui.common.ShapeDrawables
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import io.belvinor.android.core.R

/**
 * Row views are built in code in onCreateDefViewHolder rather than inflated. Each row is a centred TextView showing
 * one string.
 */
class TextAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(0, data) {

    /**
     * Every view type gets the same row: 14sp text, 16dp padding, dark gray on white, filling the
     * parent's width.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(TextView(context).apply {
            textSize = 14f
            val padding = context.dp(16)
            setPadding(padding, padding, padding, padding)
            setTextColor(context.color(R.color.dark_gray))
            background = ShapeDrawables.solidDrawable(R.color.white)
            gravity = Gravity.CENTER
            layoutParams = CommonLayoutParams.MATCH_WRAP
        })
    }

    /**
     * The as? cast yields null, and no text is set, for an item view that is not a TextView. Rows
     * built in onCreateDefViewHolder are TextViews.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as? TextView)?.text = item
    }
}
