/*
 * Shows each observed answer string in the input box with the cursor placed at the end, and shows
 * an empty box when the value is null.
 */
package app.quiz.records

import androidx.lifecycle.Observer
import app.push.util.setTextWithCursorAtEnd
import io.belvinor.match.databinding.FragmentQuizWriteBinding

class AnswerTextObserver(
    private val binding: FragmentQuizWriteBinding
) : Observer<String?> {

    override fun onChanged(t: String?) {
        // 设置输入框文本
        binding.editInput.setTextWithCursorAtEnd(t ?: "")
    }
}
