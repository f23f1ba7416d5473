package app.profile.edit3

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.TextImageCardBinding

// A Me-tab row (me_item_view): TextImageCardBinding's fields by what each view is.
val TextImageCardBinding.tvItemTitle: TextView get() = titleText

val TextImageCardBinding.ivLeft: ImageView get() = iconImage
