/*
 * Drives the age range slider: while dragging it rewrites the age label, and on release it stores
 * the range on the owner's fragment and sends it to the server as the age filter.
 */
package app.preference.ui

import io.belvinor.match.databinding.FragmentPreferenceBinding as SettingsBinding
import io.belvinor.android.core.data.DoubleValueFilterData
import io.belvinor.match.view.DoubleSeekBar

class AgeSeekListener(
        val owner: FilterOwner,
        val binding: SettingsBinding
) : DoubleSeekBar.OnActionListener {

    override fun onSeekEnd(left: Int, right: Int) {
        // 附加一个请求偏好接口
        owner.fragment.ageMin = left
        owner.fragment.ageMax = right
        owner.fragment.viewModel()
                .updatePreference(mapOf("ageFilter" to DoubleValueFilterData(left, right)))
    }

    override fun onSeekChanging(left: Int, right: Int) {
        // The top value 50 gets a trailing plus, so 20 and 50 show as 20~50+.
        binding.tvAge.text = "$left~$right${if (right == 50) "+" else ""}"
    }

}
