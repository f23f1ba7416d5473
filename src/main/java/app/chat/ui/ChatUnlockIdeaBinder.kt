/*
 * Binds an unlock-idea row: it gives the text-with-button area a white rounded background with a
 * 10f radius, and routes taps on the secondary text to a ChatExpandClickListener built from the
 * holder and the binding.
 */
package app.chat.ui

import io.belvinor.match.databinding.ListItemChatUnlockIdeaBinding as DualPanelBinding
import app.ui.common.ShapeDrawables
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.match.R
import io.belvinor.match.chat.ChatUnlockIdeaViewHolder

internal class ChatUnlockIdeaBinder(
  private val holder: ChatUnlockIdeaViewHolder,
  private val message: ChatMessage
) : (DualPanelBinding) -> Unit {

  override fun invoke(binding: DualPanelBinding) {
    binding.layTextWithButton.background = ShapeDrawables.roundedRect(R.color.colorWhite, 10f)
    // This sets a new listener on every bind, replacing the previous one.
    binding.secondaryText.setOnClickListener(ChatExpandClickListener(holder, binding))
  }
}
