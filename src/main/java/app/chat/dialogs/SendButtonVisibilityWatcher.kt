/*
 * Builds a TextWatcher that acts only after each edit. It scales the send button up when the input
 * has text and the button is hidden, and scales it down when the input is empty and the button is
 * shown.
 */
package app.chat.dialogs

import io.belvinor.match.chat.widget.inputEdit
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import app.guide.bubble.startScaleDown
import app.guide.bubble.startScaleUp
import app.core.match.databinding.ViewChatInputBinding as EditChatBinding

fun SendButtonVisibilityWatcher(binding: EditChatBinding): TextWatcher {
    return object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Reads the binding's edit field rather than s, so the check follows that field's
            // current content.
            val notEmpty = binding.inputEdit.length() > 0
            if (notEmpty) {
                if (!binding.send.isVisible) {
                    binding.send.startScaleUp(0.5f, 0.5f, 200L).start()
                }

            } else {
                if (binding.send.isVisible) {
                    binding.send.startScaleDown(0.5f, 0.5f, 100L).start()
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // do nothing
        }

    }
}
