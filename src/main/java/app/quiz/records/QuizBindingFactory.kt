/*
 * A stateless function object that inflates FragmentQuizWriteBinding. QuizWriteFragment2 returns
 * it as its binding inflater.
 */
package app.quiz.records

import android.view.LayoutInflater
import android.view.ViewGroup
import io.belvinor.match.databinding.FragmentQuizWriteBinding

/**
 * 问卷视图绑定工厂
 */
object QuizBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> FragmentQuizWriteBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentQuizWriteBinding {
        return FragmentQuizWriteBinding.inflate(inflater, viewGroup, attachToParent)
    }
}
