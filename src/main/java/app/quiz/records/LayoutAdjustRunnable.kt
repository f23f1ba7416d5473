/*
 * Tightens the quiz screen when the answer selector sits too close below the progress bubble. Once
 * the bubble view has been laid out, it measures the gap between the bottom of the bubble and the
 * top of the selector on screen. If that gap is 25dp or less, it sets smaller dp paddings and
 * margins on the bottom area, the four answer options, the answer title, the progress bar and the
 * options layout. There is no branch that puts the old spacing back, so running it again only
 * applies the same values a second time.
 */
package app.quiz.records

import app.guide.bubble.AppUtils
import io.belvinor.match.databinding.FragmentQuizWriteBinding

/**
 * 布局调整Runnable
 * @param fragment 问卷填写Fragment
 * @param binding 问卷视图绑定
 */
class LayoutAdjustRunnable(
    private val fragment: QuizWriteFragment,
    private val binding: FragmentQuizWriteBinding
) : Runnable {

    /**
     * 布局调整逻辑
     */
    override fun run() {
        // Posting the work to the bubble's message queue delays the measuring, so positions and
        // height are read after the views have had a chance to lay out rather than in the middle
        // of a layout pass.
        binding.quizBubbleView.post {
            // 1. 计算答案选择器与进度气泡底部之间的距离
            val distanceA = AppUtils.getLocationOnScreen(binding.myAnswerSelector).y
            // Both values are screen y coordinates in pixels and both mark the top edge of their
            // view.
            val distanceB = AppUtils.getLocationOnScreen(binding.quizBubbleView).y
            // Gap in pixels from the bubble's bottom edge to the selector's top edge. For example,
            // selector at y=800 and bubble at y=700 with height 80 gives 20 px. At a density where
            // 25dp is 50 px, 20 ≤ 50, so the layout is tightened. A negative gap, where the views
            // overlap, also triggers it.
            val totalDistance = distanceA - (distanceB + binding.quizBubbleView.height)

            // 2. 如果距离不大于25dp，调整布局
            if (totalDistance <= AppUtils.dpToPx(fragment.requireActivity(), 25)) {
                // 2.1 调整底部布局的上下内边距
                binding.layBottom.setPadding(
                    binding.layBottom.paddingLeft,
                    AppUtils.dpToPx(fragment.requireActivity(), 10),
                    binding.layBottom.paddingRight,
                    AppUtils.dpToPx(fragment.requireActivity(), 10)
                )

                // 2.2 调整选项1的外边距
                AppUtils.setViewMargins(
                    binding.tvAnswer1,
                    AppUtils.dpToPx(fragment.requireActivity(), 20),
                    AppUtils.dpToPx(fragment.requireActivity(), 10),
                    AppUtils.dpToPx(fragment.requireActivity(), 20),
                    null
                )

                // 2.3 调整选项2的外边距
                AppUtils.setViewMargins(
                    binding.tvAnswer2,
                    AppUtils.dpToPx(fragment.requireActivity(), 20),
                    AppUtils.dpToPx(fragment.requireActivity(), 5),
                    AppUtils.dpToPx(fragment.requireActivity(), 20),
                    null
                )

                // 2.4 调整选项3的外边距
                AppUtils.setViewMargins(
                    binding.tvAnswer3,
                    AppUtils.dpToPx(fragment.requireActivity(), 20),
                    AppUtils.dpToPx(fragment.requireActivity(), 5),
                    AppUtils.dpToPx(fragment.requireActivity(), 20),
                    null
                )

                // 2.5 调整选项4的外边距
                AppUtils.setViewMargins(
                    binding.tvAnswer4,
                    AppUtils.dpToPx(fragment.requireActivity(), 20),
                    AppUtils.dpToPx(fragment.requireActivity(), 5),
                    AppUtils.dpToPx(fragment.requireActivity(), 20),
                    null
                )

                // 2.6 调整答案标题的上边距
                AppUtils.setViewMargins(
                    binding.tvAnswerTitle,
                    null,
                    AppUtils.dpToPx(fragment.requireActivity(), 10),
                    null,
                    null
                )

                // 2.7 调整进度条的上边距
                AppUtils.setViewMargins(
                    binding.quizProgressBar,
                    null,
                    AppUtils.dpToPx(fragment.requireActivity(), 10),
                    null,
                    null
                )

                // 2.8 调整选项布局的上边距
                AppUtils.setViewMargins(
                    binding.layOptions,
                    null,
                    AppUtils.dpToPx(fragment.requireActivity(), 10),
                    null,
                    null
                )
            }
        }
    }
}
