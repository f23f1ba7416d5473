/*
 * Click action that copies the shared x and y refs into the avatar crop position and rebinds the
 * match card from the user's card data.
 */
package app.debug

import android.view.View
import app.guide.bubble.userCardData
import io.belvinor.android.core.data.User
import app.ui.binding.DebugOffsetBinding
import kotlin.jvm.internal.Ref

class AvatarCropAction(
    private val binding: DebugOffsetBinding,
    private val user: User,
    private val x: Ref.FloatRef,
    private val y: Ref.FloatRef,
) : (View) -> Unit {
    override fun invoke(view: View) {
        user.avatar?.cropperPosX = x.element
        user.avatar?.cropperPosY = y.element
        binding.matchCard.bindCard(user.userCardData())
    }
}
