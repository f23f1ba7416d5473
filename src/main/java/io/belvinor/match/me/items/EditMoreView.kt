/*
 * Builds the more-info card. It inflates profile_more, binds its two ItemInfoView rows and their
 * LinearLayout into an ItemInfoPairBinding, applies a border background and wires the rows to
 * navigateFromMore with indexes 0 and 1. A missing id throws a NullPointerException naming the
 * resource, so the layout must contain all three.
 */
package io.belvinor.match.me.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.common.ShapeDrawables
import app.ui.binding.ItemInfoPairBinding
import io.belvinor.match.R
import app.push.util.setThrottledClickListener

class EditMoreView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: ItemInfoPairBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.profile_more, this)

        val eventInfoView = this.findViewById<ItemInfoView>(R.id.eventInfoView)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.eventInfoView)}")
        val wechatInfoView = this.findViewById<ItemInfoView>(R.id.wechatInfoView)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.wechatInfoView)}")
        val linearLayout = this.findViewById<LinearLayout>(R.id.linearLayout)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.linearLayout)}")

        binding = ItemInfoPairBinding(
            this,
            eventInfoView,
            wechatInfoView,
            linearLayout
        )

        linearLayout.background = ShapeDrawables.createBorderDrawable(R.color.item_background, 10F)

        // The index is all that tells navigateFromMore which row was tapped, so swapping the two
        // numbers swaps the handlers the rows get.
        eventInfoView.setThrottledClickListener(navigateFromMore(
            0,
            context
        ))

        wechatInfoView.setThrottledClickListener(navigateFromMore(
            1,
            context
        ))
    }
}
