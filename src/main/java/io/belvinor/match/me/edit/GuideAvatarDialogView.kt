/*
 * Builds a rounded gradient card that shows a title and a three-column grid of labelled example
 * photos. All setup happens in init: it inflates the layout, then fills the grid through
 * ProfileAdapter with TitleItem entries made by the two buildItem overloads.
 * isPreTelAmericaVersion is checked for every image and for the title text, so one flag switches
 * the whole card between two sets of drawables and wording. The list has three groups. Each group
 * is a header item followed by three examples that carry the deny, distort or allow mark.
 */
package io.belvinor.match.me.edit

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import app.guide.bubble.isPreTelAmericaVersion
import app.profile.edit.TitleItem
import app.profile.edit2.ProfileAdapter
import app.ui.binding.LayoutGuideAvatarDialogBinding
import app.ui.common.ShapeDrawables
import io.belvinor.match.R
import io.belvinor.android.core.R as CoreR

class GuideAvatarDialogView @JvmOverloads constructor(
        context: Context,
        set: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, set, defStyle) {

    init {
        orientation = VERTICAL
        background = ShapeDrawables.createGradient(
                radius = 16f,
                strokeWidth = 0f,
                startColorRes = CoreR.color.orange_dark,
                endColorRes = CoreR.color.orange_light,
                orientation = GradientDrawable.Orientation.TL_BR
        )

        // Inflate must run before bind, because bind looks up the child views that inflate has
        // just attached to this layout.
        inflate(context, R.layout.layout_guide_avatar_dialog, this)
        val binding = LayoutGuideAvatarDialogBinding.bind(this)

        with(binding.recyclerView) {
            background = ShapeDrawables.createSolidDrawable(
                    colorRes = R.color.white,
                    radius = 16f
            )
            // Three spans, matching the three example items that follow each header.
            layoutManager = GridLayoutManager(context, 3)

            // List order is display order: a header item with expanded set, then its three
            // examples, repeated for the deny, distort and allow groups.
            adapter = ProfileAdapter(
                    arrayListOf(
                            buildItem("这样的过不了审核", expanded = true),
                            buildItem("大脸照", if (isPreTelAmericaVersion()) R.drawable.ic_face_overseas else R.drawable.ic_face, R.drawable.ic_mark_deny),
                            buildItem("五官遮挡", if (isPreTelAmericaVersion()) R.drawable.ic_blockface_overseas else R.drawable.ic_blockface, R.drawable.ic_mark_deny),
                            buildItem("非真人", if (isPreTelAmericaVersion()) R.drawable.ic_no_people_overseas else R.drawable.ic_no_people, R.drawable.ic_mark_deny),
                            buildItem("这样的会有点失真", expanded = true),
                            buildItem(
                                    if (isPreTelAmericaVersion()) "对镜自拍 " else "照片模糊",
                                    if (isPreTelAmericaVersion()) R.drawable.ic_mirror_overseas else R.drawable.ic_mirror,
                                    R.drawable.ic_mark_distort),
                            buildItem("证件照", if (isPreTelAmericaVersion()) R.drawable.ic_idcard_overseas else R.drawable.ic_idcard, R.drawable.ic_mark_distort),
                            buildItem("过度美颜", if (isPreTelAmericaVersion()) R.drawable.ic_beauty_overseas else R.drawable.ic_beauty, R.drawable.ic_mark_distort),
                            buildItem("你可以上传这样的", expanded = true),
                            buildItem("风景和人", if (isPreTelAmericaVersion()) R.drawable.ic_scenario_overseas else R.drawable.ic_scenario, R.drawable.ic_mark_allow),
                            buildItem("宠物和人", if (isPreTelAmericaVersion()) R.drawable.ic_pet_overseas else R.drawable.ic_pet, R.drawable.ic_mark_allow),
                            buildItem("单人半身照", if (isPreTelAmericaVersion()) R.drawable.ic_halfview_overseas else R.drawable.ic_halfview, R.drawable.ic_mark_allow)
                    )
            )
        }

        with(binding.tvTitle) {
            // Both title variants contain a line break, so the title always shows on two lines.
            text = if (isPreTelAmericaVersion()) {
                "猜你没有合适的照片\n别担心，这里给你准备了tips！"
            } else {
                "如果你不知道选什么样的照片\n我们给你准备了tips噢！"
            }
        }
    }

    /**
     * Example entries: an image plus a mark icon for the group's verdict. isExpand keeps
     * TitleItem's default because it is not passed.
     */
    private fun buildItem(title: String, @DrawableRes icon: Int, @DrawableRes markIcon: Int): TitleItem {
        return TitleItem(
                title = title,
                icon = icon,
                markIcon = markIcon
        )
    }

    /**
     * Header entries: text plus the expanded flag only. Icon and mark keep TitleItem's defaults.
     */
    private fun buildItem(title: String, expanded: Boolean): TitleItem {
        return TitleItem(
                title = title,
                isExpand = expanded
        )
    }
}
