/*
 * Debug page for the animation layout, inflated by DebugAnimBindingInflater and set up by
 * DebugAnimBinder once the view exists. Its cleanup hook does nothing.
 */
package app.debug

import app.binding.base.BaseBindingFragment
import io.belvinor.match.databinding.FragmentDebugAnimBinding

class DebugAnimFragment : BaseBindingFragment<FragmentDebugAnimBinding>() {

    override fun getPageId(): String? = "调试动画"

    override fun getBindingInflater() = DebugAnimBindingInflater

    override fun getViewCreatedCallback() = DebugAnimBinder

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {
    }

}
