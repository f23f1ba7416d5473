/*
 * Inflates a layout into this LinearLayout and binds its three texts, tvDays1 to tvDays3, into a
 * TripleTextBinding2. It then gives the container a ShapeDrawables background in the
 * bg_survival_days colour with 5 dp padding on every side. Construction throws a
 * NullPointerException naming the first of the three ids the layout lacks. The binding is private,
 * and nothing here writes to the texts.
 */
package io.belvinor.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.guide.bubble.AppUtils
import app.ui.binding.TripleTextBinding2
import app.ui.common.ShapeDrawables
import io.belvinor.match.R

/**
 * 生存天数
 */
class SurvivalDaysView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val binding: TripleTextBinding2

    init {
        LayoutInflater.from(context).inflate(R.layout.f_survial_days, this)

        // Bind the inflated children, reporting the first one that is missing
        binding = run {
            // missingId moves ahead of each lookup, so the exception names the id that is actually
            // absent.
            var missingId = R.id.tvDays1
            val firstText = findViewById<TextView>(R.id.tvDays1)
            if (firstText != null) {
                missingId = R.id.tvDays2
                val secondText = findViewById<TextView>(R.id.tvDays2)
                if (secondText != null) {
                    missingId = R.id.tvDays3
                    val thirdText = findViewById<TextView>(R.id.tvDays3)
                    if (thirdText != null) {
                        return@run TripleTextBinding2(this, firstText, secondText, thirdText)
                    }
                }
            }
            // getResourceName turns the id into its full resource name for the message.
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        background = ShapeDrawables.createShape(R.color.bg_survival_days, 6F)
        val padding = AppUtils.dpToPx(context, 5)
        // Padding is set after the background because assigning a background drawable that has its
        // own padding replaces the view's padding.
        setPadding(padding, padding, padding, padding)
    }
}
