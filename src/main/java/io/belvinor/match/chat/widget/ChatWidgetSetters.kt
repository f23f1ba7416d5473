package io.belvinor.match.chat.widget

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.core.match.databinding.ViewChatInputBinding
import io.belvinor.android.core.data.StickerGroup

// The setter forms the chat screen and InputPresenter call the chat widgets' listener properties by.

fun ChatAppBar.setOnBackListener(listener: () -> Unit) {
    onBackListener = listener
}

fun ChatAppBar.setOnMoreListener(listener: (View) -> Unit) {
    onMoreListener = listener
}

/** The app bar's child views by id (the avatar and the name). */
fun ChatAppBar.findCachedViewById(id: Int): View? = findViewById(id)

fun ChatInputLayout.setOnSendListener(onSend: (String) -> Unit) {
    onSendListener = onSend
}

fun ChatInputLayout.setOnSendDrugListener(listener: () -> Unit) {
    onSendDrugListener = listener
}

fun ChatInputLayout.setOnEmojiClickListener(listener: (Boolean) -> Unit) {
    onEmojiClickListener = listener
}

fun ChatInputLayout.setOnSuggestedClickListener(listener: (Boolean) -> Unit) {
    onSuggestedClickListener = listener
}

/** The text field of the input row. */
val ViewChatInputBinding.chatInput get() = input

fun ChatPanelContainerLayout.setOnStickerClickListener(listener: (String) -> Unit) {
    onStickerClickListener = listener
}

fun ChatPanelContainerLayout.setOnSuggestedSelectedListener(listener: (String) -> Unit) {
    onSuggestedSelectedListener = listener
}

fun ChatPanelContainerLayout.setOnEmojiSelectedListener(listener: (String) -> Unit) {
    onEmojiSelectedListener = listener
}

fun ChatPanelContainerLayout.setOnDeleteEmojiListener(listener: () -> Unit) {
    onDeleteEmojiListener = listener
}

/** Fills the panel; an empty list leaves its part as it is. */
fun ChatPanelContainerLayout.populate(
    suggestions: List<String> = ArrayList(),
    emojis: List<String> = ArrayList(),
    stickerGroups: List<StickerGroup> = ArrayList()
) = ChatPanelContainerLayout.populate(this, suggestions, emojis, stickerGroups)

fun ChatToolsView.setOnExpandedListener(listener: (Boolean) -> Unit) {
    onExpandedListener = listener
}

fun ChatToolsView.setOnSizeReady(listener: (Int) -> Unit) {
    onSizeReady = listener
}

/** The tool item's day, text, button text and highlight. */
fun ChatToolsItemView.setData(progress: Int, content: String, btnText: String, highlighted: Boolean) =
    setContent(progress, content, btnText, highlighted)

/** The day badge of the first tool row (ChatDayFlyAnimator flies to it). */
val ChatToolsView.chatDayView: View? get() = getChatDayView()

/** The text field of the input row (the send button follows its text). */
val ViewChatInputBinding.inputEdit get() = input

/** The adapter's row click listener. */
var BaseQuickAdapter<*, *>.clickListener: OnItemClickListener?
    get() = getOnItemClickListener()
    set(value) = setOnItemClickListener(value)
