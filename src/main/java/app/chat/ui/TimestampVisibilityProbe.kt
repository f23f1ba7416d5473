/*
 * Lazily reports whether the message should show its timestamp.
 */
package app.chat.ui

import io.belvinor.android.core.data.chat.ChatMessage

class TimestampVisibilityProbe(private val message: ChatMessage) : () -> Boolean {
    override operator fun invoke() = message.shouldShowTimestamp
}
