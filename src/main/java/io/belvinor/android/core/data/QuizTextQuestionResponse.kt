/*
 * A success response that carries a single quiz question, defaulting to an empty one.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
data class QuizTextQuestionResponse(
  val data: QuizQuestionData = QuizQuestionData()
) : SuccessResponse()
