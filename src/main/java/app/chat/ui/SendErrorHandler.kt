/*
 * Handles a failed send by marking the local message with an error status, storing the error, and
 * always writing the message back to the view model cache.
 */
package app.chat.ui

import io.belvinor.android.core.data.base.ErrorResponse
import io.belvinor.android.core.data.chat.ChatMessage
import app.network.ErrorCodes
import app.event.ChatMessageRecalledEvent
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class SendErrorHandler(
    private val viewModel: ChatViewModel,
    private val localMessage: ChatMessage
) : (ErrorResponse?) -> Unit {
    override operator fun invoke(error: ErrorResponse?) {
        if (error != null) {
            // Codes in e103Codes show a toast, post a recalled event for this message, and set
            // status -2.
            if (error.code in ErrorCodes.e103Codes) {
                ToastUtils.showShort(error.error)
                EventBus.getDefault().post(ChatMessageRecalledEvent(localMessage))
                localMessage.status = -2
                localMessage.error = error
            } else {
                localMessage.status = -1
                localMessage.error = error
            }
        } else {
            // A null error also gets status -1, and error stays null.
            localMessage.status = -1
            localMessage.error = error
        }
        // This runs on every branch, so the cache always reflects the new status.
        viewModel.updateCache(localMessage)
    }
}
