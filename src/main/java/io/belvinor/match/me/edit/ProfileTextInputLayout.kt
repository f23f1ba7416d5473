/*
 * A rounded profile text field with a clear icon and a "count / max" counter that can show in one
 * of two places. Outside the layout editor preview, init reads XML attributes through
 * ProfileTextInputAttrsAction. It then attaches ProfileTextWatcher to the EditText and
 * ClearTextAction to the close icon, each given this layout and the attributes. maxTextCount and
 * clearButtonMode are the shared state these helpers and the public setters read. setMaxTextCount
 * is the setter that pushes a new limit into both the EditText and the counter.
 */
package io.belvinor.match.me.edit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.guide.bubble.obtainStyledAttrs
import app.guide.bubble.setMaxLength
import app.guide.bubble.setPressedAlpha
import app.profile.edit2.ClearTextAction
import app.profile.edit2.NoOpStringHandler
import app.profile.edit2.ProfileTextInputAttrsAction
import app.profile.edit2.ProfileTextWatcher
import app.push.util.setThrottledClickListener
import app.ui.binding.LayoutProfileTextInputBinding
import app.ui.common.ShapeDrawables
import io.belvinor.match.R

class ProfileTextInputLayout(
        context: Context,
        attrs: AttributeSet?
) :
        ConstraintLayout(context, attrs, 0) {

    /**
     * Receives the text after a change. The no-op default means callers need not set it.
     */
    var afterTextChangeListener: (text: String) -> Unit = NoOpStringHandler

    private val binding =
            LayoutProfileTextInputBinding
                    .bind(View.inflate(context, R.layout.layout_profile_text_input, this))

    val inputView: EditText get() = binding.inputText

    /**
     * Declared above init, so this 0 is assigned before init runs. An initializer placed after
     * init would reset any value set during init, and the same holds for clearButtonMode.
     */
    @JvmField
    var maxTextCount = 0

    @JvmField
    var clearButtonMode = 0

    init {
        if (!isInEditMode) {
            obtainStyledAttrs(
                    attrs,
                    R.styleable.ProfileTextInputLayout,
                    ProfileTextInputAttrsAction(binding, this, attrs)
            )

            // Touches on this view should not hide the soft keyboard.
            setTag(R.id.ignore_touch_to_hide_keyboard, Object())

            with(binding.inputBackground) {
                background = ShapeDrawables.createSolidDrawable(
                        colorRes = R.color.profile_input_background,
                        radius = 13 * 2F,
                        strokeWidth = 0.5F
                )
            }
            binding.inputText.addTextChangedListener(
                    ProfileTextWatcher(
                            this,
                            attrs
                    ))
            with(binding.ivClose) {
                setPressedAlpha()
                setThrottledClickListener(
                        ClearTextAction(
                                this@ProfileTextInputLayout,
                                attrs
                        )
                )
            }
            // Runs after the watcher and the clear action are attached, so the clear icon and the
            // counter match the text the field starts with.
            updateClearButton()
            setMaxTextCount(maxTextCount)
        }
    }

    fun setTextCount(count: Int) {
        binding.run {
            // With 5 characters and a max of 20 this gives "5 / 20". Both counter views get the
            // same text, so switching modes shows a current value.
            val countText = "$count / $maxTextCount"
            tvTextCount.text = countText
            tvTextCountInput.text = countText
        }
    }

    fun hideTextCount() {
        binding.run {
            tvTextCount.visibility = View.GONE
            tvTextCountInput.visibility = View.GONE
        }
    }

    fun updateClearButton() {
        // Only modes below 1 let the text decide; other modes leave the icon as it is. Empty text
        // hides the icon and "a" shows it.
        if (clearButtonMode < 1) {
            with(binding.ivClose) {
                visibility = if (getText().isEmpty()) GONE else VISIBLE
            }
        }
    }

    fun setMaxTextCount(count: Int) {
        // Stored first because setTextCount reads maxTextCount to show the new max.
        maxTextCount = count
        binding.inputText.setMaxLength(count)
        setTextCount(getText().length)
    }

    fun setTextCountMode(mode: Int) {
        // Mode 0 shows the outer counter. Mode 1 shows the counter beside the input and hides the
        // clear icon. Any other value hides both counters. A later updateClearButton call with
        // clearButtonMode below 1 can show the icon again.
        when (mode) {
            0 -> {
                binding.tvTextCount.visibility = View.VISIBLE
                binding.tvTextCountInput.visibility = View.GONE
            }
            1 -> {
                binding.tvTextCount.visibility = View.GONE
                binding.tvTextCountInput.visibility = View.VISIBLE
                binding.ivClose.visibility = View.GONE
            }
            else -> hideTextCount()
        }
    }

    /**
     * The text property below is renamed text() on the JVM, because its default getter getText()
     * would clash with this function.
     */
    fun getText() = binding.inputText.text.toString()

    /** The typed text, as the editors read it. */
    @get:JvmName("text")
    val text: String get() = getText()

    /** The longest text the input takes (the same as [maxTextCount]). */
    var maxCount: Int
        get() = maxTextCount
        set(value) {
            // Only stores the value. Unlike setMaxTextCount, it changes neither the EditText limit
            // nor the counter text.
            maxTextCount = value
        }

    fun setMaxLength(count: Int) = setMaxTextCount(count)

    fun setHint(hint: String) {
        inputView.hint = hint
    }

    fun setTextAndSelection(content: String) {
        binding.inputText.setText(content)
        // The cursor goes to the end but never past maxTextCount: 30 characters with a max of 20
        // put it at 20.
        binding.inputText.setSelection(content.length.coerceAtMost(maxTextCount))
    }
}
