/*
 * Styles a quiz answer selector card from styled attributes: a rounded background, a title from
 * index 0 and an image from index 1.
 */
package app.quiz.records

import android.content.res.TypedArray
import app.ui.binding.ViewItemQuizMyAnswerBinding as TriangleCardBinding
import app.ui.common.ShapeDrawables
import io.belvinor.match.R

/** 把 TypedArray 中的标题和图标应用到卡片上 */
class AnswerSelectorAttrsApplier(private val binding: TriangleCardBinding) : (TypedArray) -> Unit {
    override fun invoke(attrs: TypedArray) {
        binding.layInside.background = ShapeDrawables.createBackground(R.color.rect_color, 14.0f)
        binding.tvTopTitle.text = attrs.getString(0) ?: ""
        // If there is no drawable, the image view keeps its current image.
        attrs.getDrawable(1)?.let { binding.imageView.setImageDrawable(it) }
    }
}
