package io.belvinor.match.me.items

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.TagTitleBinding
import com.nex3z.flowlayout.FlowLayout
import unnamed.ClickNavigator
import unnamed.HeadshipClickAction
import unnamed.KeyboardEntryAction

/** The basic-info row [kind] (0 name ... 6 birthday) opens its editor. */
internal fun navigate(kind: Int, view: EditItemBasicInfoView, context: Context): (View) -> Unit =
    ClickNavigator(kind, view, context)

/** The tag rows: 0 title, 1 lonely tag, 2 outlooks on love. */
internal fun navigateFromTags(kind: Int, context: Context): (View) -> Unit = HeadshipClickAction(kind, context)

/** The "more" rows: 0 social activities, 1 WeChat id. */
internal fun navigateFromMore(kind: Int, context: Context): (View) -> Unit = KeyboardEntryAction(kind, context)

// One ItemInfoView row (item_tag_title): TagTitleBinding's fields by what each view is.
val TagTitleBinding.tagsLayout: FlowLayout get() = tagFlow

/** The row's content (or placeholder) text. */
val TagTitleBinding.titleTextView: TextView get() = titleText

val TagTitleBinding.tvContent: TextView get() = titleText

/** The row's label. */
val TagTitleBinding.tvTitle: TextView get() = subtitleText

/** The required-field mark. */
val TagTitleBinding.tvRedStar: ImageView get() = iconImage
