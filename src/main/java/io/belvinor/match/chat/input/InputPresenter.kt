/*
 * Coordinates a chat input bar with its emoji/suggestion panel and the soft keyboard. Construction
 * wires every listener: the keyboard appearing hides the panel, the input's emoji and suggestion
 * buttons toggle the panel, and picks made in the panel write into the input's EditText. Emojis
 * and sticker groups load asynchronously into the panel, while suggestions arrive through
 * showSuggestions. The presenter joins the activity lifecycle and EventBus in init and leaves
 * EventBus on ON_DESTROY, so its subscription to recalled-message events lasts as long as the
 * activity.
 */
package io.belvinor.match.chat.input

import io.belvinor.match.chat.widget.chatInput
import io.belvinor.match.chat.widget.populate
import io.belvinor.match.chat.widget.setOnDeleteEmojiListener
import io.belvinor.match.chat.widget.setOnEmojiClickListener
import io.belvinor.match.chat.widget.setOnEmojiSelectedListener
import io.belvinor.match.chat.widget.setOnSuggestedClickListener
import io.belvinor.match.chat.widget.setOnSuggestedSelectedListener
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.config2.ConfigRepository
import app.event.ChatMessageRecalledEvent
import app.event.EventBusUtils
import app.repository.StickerRepository
import com.blankj.utilcode.util.KeyboardUtils
import io.belvinor.match.chat.widget.ChatInputLayout
import io.belvinor.match.chat.widget.ChatPanelContainerLayout
import org.greenrobot.eventbus.Subscribe

class InputPresenter(
    val activity: AppCompatActivity,
    val chatInputLayout: ChatInputLayout,
    val chatPanelLayout: ChatPanelContainerLayout
) : LifecycleObserver {

    /**
     * Fired after each panel visibility change made here: the keyboard opening, an emoji click or
     * a suggestion click.
     */
    var onPanelStateChanged: () -> Unit = {}

    /**
     * Called with the panel visibility after the suggestion button is clicked.
     */
    var onPanelToggled: (Boolean) -> Unit = {}
    var onTextSelected: (String) -> Unit = {}

    init {
        KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
            if (height > 0) {
                chatPanelLayout.setPanelVisibility(false, true)
                chatInputLayout.clearSelection()
                onPanelStateChanged()
            }
        }

        chatInputLayout.setOnEmojiClickListener {
            chatPanelLayout.setPanelVisibility(it, true)
            onPanelStateChanged()
        }

        chatInputLayout.setOnSuggestedClickListener {
            chatPanelLayout.setPanelVisibility(it, false)
            onPanelStateChanged()
            onPanelToggled(it)
        }

        // Replaces the whole input text and moves the cursor to its end. The visibility check
        // matters because toggleSoftInput would close a keyboard that is already open.
        chatPanelLayout.setOnSuggestedSelectedListener {
            with(chatInputLayout.binding.chatInput) {
                setText(it)
                setSelection(length())
            }
            if (!KeyboardUtils.isSoftInputVisible(activity))
                KeyboardUtils.toggleSoftInput()
            onTextSelected(it)
        }

        chatPanelLayout.setOnEmojiSelectedListener {
            with(chatInputLayout.binding.chatInput) {
                // append adds the emoji at the end of the text, not at the cursor.
                append(it)
            }
        }

        chatPanelLayout.setOnDeleteEmojiListener {
            with(chatInputLayout) {
                // Sends a DEL key-down so removal goes through the editor like a backspace. A null
                // inputConnection makes this a no-op.
                inputConnection?.sendKeyEvent(
                    KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                )
            }
        }

        // A null config or sticker result leaves that part of the panel unfilled, and nothing
        // retries the fetch.
        ConfigRepository.fetchConfigs { config ->
            config?.let {
                chatPanelLayout.populate(emojis = it.emojis)
            }
        }

        StickerRepository.instance.fetchStickerGroups(false) { stickers ->
            stickers?.let { chatPanelLayout.populate(stickerGroups = it) }
        }

        activity.lifecycle.addObserver(this)
        EventBusUtils.register(this)
    }

    fun showSuggestions(strings: List<String>?) {
        // A null list is ignored, leaving the panel untouched.
        strings?.let {
            chatPanelLayout.populate(suggestions = it)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBusUtils.unregister(this)
    }

    @Subscribe
    fun onEvent(msg: ChatMessageRecalledEvent) {
        // A recalled message's text replaces the current draft. A missing payload or text clears
        // the input.
        with(chatInputLayout.binding.chatInput) {
            setText(msg.message.payload?.text.orEmpty())
            setSelection(length())
        }
    }
}
