package app.guide.bubble

import app.ui.binding.TitleIconBinding

/** The profile editors' app bar (layout_appbar): its title is subtitleText, beside the save text. */
fun TitleIconBinding.setTitle(title: String) {
    subtitleText.text = title
}

fun TitleIconBinding.setTitleBar(title: String) = setTitle(title)

/** Opens the cropped avatar picture [uri] on the avatar upload page, which uploads and checks it. */
fun openUri(context: android.content.Context, uri: android.net.Uri) =
    AppUtils.startFragment(context, app.profile.edit2.AvatarUploadFragment::class.java, "uri" to uri)

/** [View.applyStyledAttributes] with the view passed first. */
fun applyStyledAttributes(
    view: android.view.View,
    attrs: android.util.AttributeSet?,
    styleable: IntArray,
    block: (android.content.res.TypedArray) -> Unit
) = view.applyStyledAttributes(attrs, styleable, block)
