/*
 * Click handler that forwards any view click to the holder delegate's onDismiss.
 */
package app.chat.ui

import android.view.View

class AddSticker(private val holder: ItemHolder) : (View) -> Unit {
    override operator fun invoke(view: View) {
        holder.delegate.onDismiss()
    }
}
