/*
 * Provides the quiz write screen's binding by calling its generated inflate and passing
 * attachToRoot through unchanged.
 */
package app.quiz.records

import android.view.LayoutInflater
import android.view.ViewGroup
import io.belvinor.match.databinding.FragmentQuizWriteBinding as QuizBinding

/** 创建 QuizWriteFragment3 使用的 QuizBinding */
object QuizWriteBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> QuizBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): QuizBinding {
        return QuizBinding.inflate(inflater, parent, attachToRoot)
    }
}
