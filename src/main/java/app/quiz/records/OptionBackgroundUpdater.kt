/*
 * Sets the background of the answer option whose text matches the rejected answer. The accent
 * background is used when that option's number is the selected one, and the gradient background
 * otherwise.
 */
package app.quiz.records

import io.belvinor.match.databinding.FragmentQuizWriteBinding as QuizBinding

/** 按选中的序号刷新被拒答案所在选项的背景 */
class OptionBackgroundUpdater(
    private val fragment: QuizWriteFragment,
    private val binding: QuizBinding,
    private val rejectedAnswer: String
) : (Int) -> Unit {
    override fun invoke(selectedOption: Int) {
        // Only the first option whose text matches is changed, and if none match nothing changes.
        // Options 1–4 map to tvAnswer1–4. Example: the rejected answer is in tvAnswer2, so
        // selectedOption 2 gives accent and 3 gives gradient.
        if (rejectedAnswer == binding.tvAnswer1.text.toString()) {
            binding.tvAnswer1.background = if (selectedOption == 1) fragment.getAccentBackground() else fragment.getGradientBackground()
        } else if (rejectedAnswer == binding.tvAnswer2.text.toString()) {
            binding.tvAnswer2.background = if (selectedOption == 2) fragment.getAccentBackground() else fragment.getGradientBackground()
        } else if (rejectedAnswer == binding.tvAnswer3.text.toString()) {
            binding.tvAnswer3.background = if (selectedOption == 3) fragment.getAccentBackground() else fragment.getGradientBackground()
        } else if (rejectedAnswer == binding.tvAnswer4.text.toString()) {
            binding.tvAnswer4.background = if (selectedOption == 4) fragment.getAccentBackground() else fragment.getGradientBackground()
        }
    }
}
