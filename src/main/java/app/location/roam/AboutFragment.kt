/*
 * Sets up the about screen once its view exists: it shows a fixed version label, gives the two
 * protocol buttons the same white background and attaches a throttled click handler to each. The
 * other overrides return a fixed page name, page id and binding inflater, and the cleanup hooks
 * add nothing of their own.
 */
package app.location.roam

import android.annotation.SuppressLint
import app.binding.base.BaseBindingFragment
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import com.ralrero.match.proto.PageName
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentAboutAppBinding
import unnamed.UserProtocolClick

class AboutFragment : BaseBindingFragment<FragmentAboutAppBinding>() {

    @SuppressLint("SetTextI18n")
    override fun getViewCreatedCallback(): ((FragmentAboutAppBinding) -> Unit)? = { binding ->
        with(binding) {
            binding.tvVersion.text = "版本 3.11.1(199)"

            btnPrivate.background = ShapeDrawables.createBackground(R.color.backgroundWhite0)
            btnUser.background = ShapeDrawables.createBackground(R.color.backgroundWhite0)

            // The two listeners differ only in their first argument: 0 here and 1 for the user
            // button.
            btnPrivate.setThrottledClickListener(UserProtocolClick(0, this@AboutFragment))
            btnUser.setThrottledClickListener(UserProtocolClick(1, this@AboutFragment))
        }

    }

    override fun unspecifiedPageName() = PageName.ABOUT

    override fun getPageId() = "关于橙"

    override fun getBindingInflater() = FragmentAboutAppBinding::inflate

    override fun onCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
