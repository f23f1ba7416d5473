package app.profile.edit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** The survival days of the Me tab's kill panel: three digit slots, filled through [binding]. */
class SurvivalDaysView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val tvNumber1 = digit()
    val tvNumber2 = digit()
    val tvNumber3 = digit()

    /** The slots, as a binding of the view would hold them. */
    val binding: SurvivalDaysView get() = this

    private fun digit() = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 20f
        text = "0"
        this@SurvivalDaysView.addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
