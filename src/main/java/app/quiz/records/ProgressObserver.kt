/*
 * Turns a (current, total) pair into the bar percentage, the bubble fraction and text, and the
 * next/submit label.
 */
package app.quiz.records

import androidx.lifecycle.Observer
import io.belvinor.match.databinding.FragmentQuizWriteBinding

class ProgressObserver(
    private val binding: FragmentQuizWriteBinding
) : Observer<Pair<Number, Number>?> {

    /**
     * Example: (3, 10) gives a fraction of 0.3, a bar value of 30 and the text "3/10", with the
     * label 下一题. (10, 10) switches the label to 提交. A null pair changes nothing.
     */
    override fun onChanged(t: Pair<Number, Number>?) {
        if (t != null) {
            // 计算进度百分比
            val progress = t.first.toInt() / t.second.toFloat()
            // 设置 ProgressBar 的进度
            binding.quizProgressBar.progress = (100 * progress).toInt()
            // 设置 ProgressBubble 的进度
            binding.quizBubbleView.setProgress(progress)
            // 设置 ProgressBubble 的文本
            binding.quizBubbleView.setText("${t.first.toInt()}/${t.second.toInt()}")
            // 如果当前问题是最后一个问题，则显示提交按钮
            binding.tvNext.text = if (t.first.toInt() == t.second.toInt()) {
                "提交"
            } else {
                "下一题"
            }
        }
    }
}
