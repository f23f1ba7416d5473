/*
 * Bio section card: inflates its layout into this view and gives tvPair a white rounded
 * background. Clicks on tvPair go through setThrottledClickListener to a ProfileFragmentLauncher
 * built from this view's context.
 */
package io.belvinor.match.me.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.profile.edit3.ProfileFragmentLauncher
import app.push.util.setThrottledClickListener
import app.ui.binding.EditItemBioBinding
import app.ui.common.ShapeDrawables
import io.belvinor.match.R

class EditBioView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Initialized before init, because property initializers and init blocks run in declaration
     * order.
     */
    val binding =
            EditItemBioBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(binding.tvPair) {
            background = ShapeDrawables.createSolidDrawable(
                    colorRes = R.color.white,
                    radius = 5 * 2F
            )
            setThrottledClickListener(ProfileFragmentLauncher(context))
        }
    }
}
