/*
 * A chat composer bar that sends trimmed text through a callback. It also keeps the reply and
 * emoji buttons mutually exclusive, telling the host through boolean callbacks when each panel
 * should open or close. The selected state of those two buttons is the only record here of which
 * panel is open. The click handlers, handleBackPressed and clearSelection all read or reset that
 * state.
 */
package io.belvinor.match.chat.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.guide.bubble.dpToPx
import app.guide.bubble.getColorCompat
import app.guide.bubble.setPressedAlpha as setPressAlpha
import app.user.UserSession
import app.ui.common.ShapeDrawables
import app.chat.dialogs.SendButtonVisibilityWatcher
import app.core.match.databinding.ViewChatInputBinding
import io.belvinor.match.R
import app.push.util.setThrottledClickListener

class ChatInputLayout(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

  val binding: ViewChatInputBinding
  var onSendListener: (String) -> Unit = {}

  var onEmojiClickListener: (Boolean) -> Unit = {}
  var onSuggestedClickListener: (Boolean) -> Unit = {}
  var onSendDrugListener: () -> Unit = {}

  /**
   * This is taken once at construction from the text field with an empty EditorInfo and is never
   * refreshed.
   */
  val inputConnection: InputConnection?


  private fun getRippleDrawable(): Drawable {
    return ShapeDrawables.createRippleDrawable(
      R.color.backgroundFour_07,
      radius = Float.MAX_VALUE
    )
  }

  init {
    View.inflate(context, R.layout.view_chat_input, this)
    binding = ViewChatInputBinding.bind(this)

    // This view is added after the inflated children, so the 0.5 dp divider draws over them along
    // the top edge.
    addView(View(context).apply {
      setBackgroundColor(context.getColorCompat(R.color.backgroundOne))
    }, LayoutParams.MATCH_PARENT, context.dpToPx(0.5f))

    binding.btnEmoji.setPressAlpha(0.5f)
    binding.btnReply.setPressAlpha(0.5f)
    binding.btnSentDrug.setPressAlpha(0.5f)
    binding.btnSentDrug.background = getRippleDrawable()
    binding.btnEmoji.background = getRippleDrawable()
    binding.btnReply.background = getRippleDrawable()

    inputConnection = binding.input.onCreateInputConnection(EditorInfo())

    // Premium users never see this button, and setInputVisibility applies the same rule.
    binding.btnSentDrug.isVisible = !UserSession.get().isPremium()
    // The trimmed text is sent even when it is empty, and the field is cleared after the callback
    // returns.
    binding.send.setThrottledClickListener {
      onSendListener(binding.input.text.toString().trim())
      binding.input.text?.clear()
    }


    binding.inputBackground.apply {
      background = ShapeDrawables.getRoundedBackground(R.color.backgroundTwo, 10f)
    }

    // Touches on this view must not hide the keyboard
    setTag(R.id.tag_is_select_mode, Any())
    binding.input.addTextChangedListener(SendButtonVisibilityWatcher(binding))
    // Focus is delayed by 500 ms instead of being requested during construction, before the view
    // is attached.
    binding.input.postDelayed({
      binding.input.requestFocus()
    }, 500)
    binding.input.post {
      binding.input.setSelection(binding.input.length())
    }
    // Both buttons start unselected, so the first tap on either one opens its panel at once, with
    // no 100 ms delay.
    clearSelection()


    binding.btnReply.setThrottledClickListener {
      // Reply and emoji panels are mutually exclusive. If emoji was open, it is closed first and
      // the suggested panel opens 100 ms later, so the two changes don't run in the same frame,
      // unless reply was closed meanwhile.
      binding.btnReply.isSelected = true
      if (binding.btnEmoji.isSelected) {
        binding.btnEmoji.isSelected = false
        onEmojiClickListener(false)
        postDelayed({
          if (binding.btnReply.isSelected) onSuggestedClickListener(true)
        }, 100)
      } else {
        onSuggestedClickListener(true)
      }
    }

    // This mirrors the reply handler. For example, if emoji is tapped while reply is open and then
    // back is pressed within 100 ms, emoji is deselected and the delayed open is skipped.
    binding.btnEmoji.setThrottledClickListener {
      binding.btnEmoji.isSelected = true
      if (binding.btnReply.isSelected) {
        binding.btnReply.isSelected = false
        onSuggestedClickListener(false)
        postDelayed({
          if (binding.btnEmoji.isSelected) onEmojiClickListener(true)
        }, 100)
      } else {
        onEmojiClickListener(true)
      }
    }

    binding.btnSentDrug.setThrottledClickListener {
      onSendDrugListener()
    }

    binding.layDisable.background =
      ShapeDrawables.getRoundedBackground(R.color.chat_input_bg, Float.MAX_VALUE, 0.5f)

    binding.tvChatRestart.apply {
      background = ShapeDrawables.getRoundedBackground(
        R.color.black,
        10f
      )
    }
  }

  /**
   * This toggles the editing controls together and shows the restart button only while they are
   * hidden. The restart hint is hidden when input returns and is left unchanged when input is
   * hidden.
   */
  fun setInputVisibility(visible: Boolean) {
    binding.inputBackground.isVisible = visible
    binding.btnEmoji.isVisible = visible
    binding.btnReply.isVisible = visible
    binding.btnSentDrug.isVisible = visible && !UserSession.get().isPremium()
    binding.tvChatRestart.isVisible = !visible
    if (visible) binding.tvRestartHint.isVisible = false
  }

  /**
   * This closes whichever panel is selected, checking reply first, and returns true. It returns
   * false when neither panel is selected.
   */
  fun handleBackPressed(): Boolean {
    return when {
      binding.btnReply.isSelected -> {
        binding.btnReply.isSelected = false
        onSuggestedClickListener(false)
        true
      }
      binding.btnEmoji.isSelected -> {
        binding.btnEmoji.isSelected = false
        onEmojiClickListener(false)
        true
      }
      else -> false
    }
  }

  /**
   * This only resets the button states and fires no callbacks, so an open panel is not told to
   * close.
   */
  fun clearSelection() {
    binding.btnReply.isSelected = false
    binding.btnEmoji.isSelected = false
  }

  companion object {
    const val DEFAULT_MODE = 0
  }
}
