/*
 * Runs after a successful response, whose content it ignores. It builds one QuizRecordData per
 * question from questionList and answerMap and publishes the result to recordList. A null question
 * list publishes an empty list.
 */
package app.quiz.records

import io.belvinor.android.core.data.QuizRecordData
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.functions.Consumer

/**
 * 答案记录生成器
 * @param viewModel 问卷ViewModel
 */
class QuizRecordsConsumer(
    private val viewModel: QuizViewModel
) : Consumer<SuccessResponse> {

    /**
     * 消费一个值
     * @param t 成功响应数据（未使用）
     */
    override fun accept(t: SuccessResponse) {
        // 1. 初始化记录列表
        val temp = mutableListOf<QuizRecordData>()

        // 2. 获取当前问题列表
        viewModel.questionList.value?.let {
            // 3. 遍历问题列表
            for (question in it) {
                // 4. 获取当前问题的答案
                val answer = viewModel.answerMap.value?.get(question.id)

                // For option questions the stored answer holds an option id, which is resolved to
                // that option's label. For example, answer "b" picks the text of the option with
                // id "b". If no option matches, the text stays empty. For text questions the raw
                // answer string is recorded instead.
                var text = ""
                // The rejected answer is resolved only through the options list. With no matching
                // option id, an empty string is recorded.
                var rejectedText = ""

                // 5. 查找答案文本和拒绝答案文本
                question.options.forEach { option ->
                    if (answer?.answer == option.id) {
                        text = option.text
                    }
                    if (answer?.rejectedAnswer == option.id) {
                        rejectedText = option.text
                    }
                }

                // 6. 构建记录并添加到列表
                temp.add(
                    QuizRecordData(
                        question.id,
                        question.text,
                        question.type,
                        question.index,
                        it.size,
                        if (question.isOptions) text else answer?.answer ?: "",
                        rejectedText
                    )
                )
            }
        }

        // 7. 更新记录列表
        viewModel.recordList.value = temp
    }
}
