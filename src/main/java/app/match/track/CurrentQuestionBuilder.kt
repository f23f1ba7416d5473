/*
 * Fills content info as a quiz question whose id is the holder's current question id, read when
 * the builder runs.
 */
package app.match.track

import com.ralrero.match.proto.ContentInfo
import com.ralrero.match.proto.ModelType

class CurrentQuestionBuilder(private val holder: QuestionIdBlock) :
    (ContentInfo.Builder) -> Unit {

    override fun invoke(builder: ContentInfo.Builder) {
        builder.modelType = ModelType.QUIZ_QUESTION
        builder.id = holder.currentQuestionId
    }
}
