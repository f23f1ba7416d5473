/*
 * Renders one quiz result into the records screen binding. It fills up to five tag views, the
 * title, and a subtitle that carries the possibility percentage, then loads picUrl through the
 * fragment's Glide request manager with a white placeholder. A null emission changes nothing on
 * screen.
 */
package app.quiz.records

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.push.util.getGlideFragmentRequestManager
import io.belvinor.android.core.data.QuizResultData
import io.belvinor.match.R
import app.ui.binding.FragmentQuizRecordsBinding as QuizRecordsBinding

class QuizResultObserver(
    private val fragment: Fragment,
    private val binding: QuizRecordsBinding
) : Observer<QuizResultData?> {

  override fun onChanged(data: QuizResultData?) {
    if (data == null) return

    // There are five tag slots; tags past the fifth are not shown. Slots without a tag keep their
    // old text.
    data.tags.take(5).forEachIndexed { index, tag ->
      val v = when (index) {
        0 -> binding.tag1
        1 -> binding.tag2
        2 -> binding.tag3
        3 -> binding.tag4
        else -> binding.tag5
      }
      v.text = tag
    }

    binding.tvQuizTitle.text = data.title
    // The percentage is appended to a fixed sentence, so a possibility of 42 makes the text end in
    // "42%".
    binding.tvQuizSubtitle.text = "你本月找到对象的概率：${data.possibility}%"
    fragment.getGlideFragmentRequestManager()
        .load(data.picUrl)
        .placeholder(R.color.always_white)
        .into(binding.quizImage)
  }
}
