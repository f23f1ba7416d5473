/*
 * Hides the header icon when the soft keyboard grows taller than the free screen space below the
 * content view. It shows the icon again when the keyboard height drops to zero, and other heights
 * leave it unchanged.
 */
package app.profile.edit2

import android.graphics.Point
import android.view.View
import io.belvinor.match.databinding.FragmentEditHobbyTagBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils

class HeaderVisibilityListener(private val layoutBinding: FragmentEditHobbyTagBinding) : KeyboardUtils.OnSoftInputChangedListener {
    override fun onSoftInputChanged(height: Int) {
        val location = IntArray(2)
        layoutBinding.layContent.getLocationOnScreen(location)
        // This is the screen height minus the content's top on screen. Subtracting the content
        // height below leaves the gap beneath it.
        val maxScroll = ScreenUtils.getScreenHeight() - Point(location[0], location[1]).y
        if (height > maxScroll - layoutBinding.layContent.height) {
            layoutBinding.layHeader.ivIcon.visibility = View.GONE
        }
        if (height == 0) {
            layoutBinding.layHeader.ivIcon.visibility = View.VISIBLE
        }
    }
}
