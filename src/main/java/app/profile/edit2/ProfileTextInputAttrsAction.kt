/*
 * Applies styled attributes to a profile text input: maximum count (default 99), hint,
 * clear-button mode, single-line flag and an optional tips text. Values are read by positional
 * index, so indices 0–4 must match the order of the styleable array the TypedArray was obtained
 * with.
 */
package app.profile.edit2

import android.content.res.TypedArray
import android.util.AttributeSet
import app.guide.bubble.AppUtils
import app.ui.binding.LayoutProfileInputBinding
import io.belvinor.match.me.edit.ProfileTextInputLayout

class ProfileTextInputAttrsAction(
    private val binding: LayoutProfileInputBinding,
    private val layout: ProfileTextInputLayout,
    private val attrs: AttributeSet?,
) : (TypedArray) -> Unit {
    override fun invoke(typedArray: TypedArray) {
        with(typedArray) {
            // 设置 InputText
            layout.maxCount = getInteger(1, 99)
            binding.inputText.hint = getString(0) ?: ""
            layout.clearButtonMode = getInteger(3, 0)
            if (getBoolean(2, false)) {
                binding.inputText.setSingleLine()
            }
            val tips = getString(4)
            // The tips view gets text only when getViewIfCondition returns it, which the predicate
            // limits to non-empty tips.
            AppUtils.getViewIfCondition(binding.tipsText) { !tips.isNullOrEmpty() }
                ?.setText(tips)
            // The count mode reuses clearButtonMode, so it must run after that field is set.
            layout.setTextCountMode(mode = layout.clearButtonMode)
        }
    }
}
