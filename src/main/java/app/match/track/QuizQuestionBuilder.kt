/*
 * Fills content info as a quiz question, taking the id directly instead of from a holder block.
 */
package app.match.track

import com.ralrero.match.proto.ContentInfo
import com.ralrero.match.proto.ModelType

class QuizQuestionBuilder(private val questionId: String) : (ContentInfo.Builder) -> Unit {

    override fun invoke(builder: ContentInfo.Builder) {
        builder.modelType = ModelType.QUIZ_QUESTION
        builder.id = questionId
    }
}
