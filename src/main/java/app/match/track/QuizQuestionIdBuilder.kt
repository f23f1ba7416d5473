/*
 * Fills content info as a quiz question, reading the id from a QuizQuestionBlock when invoked;
 * same fields as QuizQuestionBuilder.
 */
package app.match.track

import com.ralrero.match.proto.ContentInfo
import com.ralrero.match.proto.ModelType

class QuizQuestionIdBuilder(private val holder: QuizQuestionBlock) :
    (ContentInfo.Builder) -> Unit {

    override fun invoke(builder: ContentInfo.Builder) {
        builder.modelType = ModelType.QUIZ_QUESTION
        builder.id = holder.questionId
    }
}
