/*
 * Shows a quiz question and its answer in a dialog built from a QuizTextAnswerDialogView, with a
 * close button that dismisses that dialog.
 */
package app.chat.dialogs

import app.guide.bubble.AppUtils
import app.chat.ui.ChatFragment
import app.ui.dialog2.DismissDialogAction
import io.belvinor.android.core.data.QuizTextQuestionResponse
import io.belvinor.match.chat.widget.QuizTextAnswerDialogView
import io.reactivex.functions.Consumer

class QuizAnswerConsumer(val host: ChatFragment) : Consumer<QuizTextQuestionResponse> {

    override fun accept(t: QuizTextQuestionResponse) {
        val context = host.requireContext()
        val question = t.data.text
        // A null answer is shown as empty text.
        val answer = t.data.answer ?: ""
        QuizTextAnswerDialogView(context).apply {
            // Inside this block this is the value returned by showViewDialog, so the close
            // listener dismisses that same dialog, shown with a 20 dp margin.
            AppUtils.showViewDialog(context, this, marginDp = 20).apply {
                binding.tvTitle.text = question
                binding.tvContent.text = answer
                setCloseClickListener(DismissDialogAction(this))
            }
        }
    }
}
