/*
 * Forwards the profile editors' save state and wheel setup to AppUtils; setSaveEnabled and
 * updateSaveButton are one call under two names, as are bindDivider and bindWheelBackground.
 */
package app.guide.bubble

import android.view.View
import androidx.fragment.app.Fragment
import com.contrarywind.view.WheelView

// Profile editors: the save action and the picker wheels.

fun Fragment.setSaveEnabled(enabled: Boolean) = AppUtils.setSaveEnabled(this, enabled)

fun Fragment.updateSaveButton(enabled: Boolean) = AppUtils.setSaveEnabled(this, enabled)

fun WheelView.setupWheel() = AppUtils.setupWheel(this)

fun View.bindDivider(wheel: WheelView) = AppUtils.bindWheelBackground(this, wheel)

fun View.bindWheelBackground(wheel: WheelView) = AppUtils.bindWheelBackground(this, wheel)
