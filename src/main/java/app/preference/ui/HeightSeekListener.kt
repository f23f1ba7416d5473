/*
 * Drives the height range slider like the age one, but gated on VIP: while dragging it rewrites
 * the centimetre label, and on release it either saves and uploads the range or snaps back to the
 * last saved one.
 */
package app.preference.ui

import io.belvinor.match.databinding.FragmentPreferenceBinding as SettingsBinding
import io.belvinor.android.core.data.DoubleValueFilterData
import io.belvinor.match.view.DoubleSeekBar

class HeightSeekListener(
        val owner: FilterOwner,
        val binding: SettingsBinding
) : DoubleSeekBar.OnActionListener {

    override fun onSeekEnd(left: Int, right: Int) {
        // A failed check resets the slider and label from the fragment's heightMin and heightMax,
        // so those fields change only after a passing check.
        if (!PreferenceFragment.checkVipAndNavigate(owner.fragment)) {
            binding.sbHeight.setSelectedRange(owner.fragment.heightMin, owner.fragment.heightMax)
            binding.tvHeight.text = "${owner.fragment.heightMin}~${owner.fragment.heightMax}${if (owner.fragment.heightMax == 230) "+" else ""}cm"
            return
        }

        owner.fragment.heightMin = left
        owner.fragment.heightMax = right
        owner.fragment.viewModel()
                .updatePreference(mapOf("heightFilter" to DoubleValueFilterData(left, right)))
    }

    override fun onSeekChanging(left: Int, right: Int) {
        // The top value 230 gets a plus, so 160 and 230 show as 160~230+cm.
        binding.tvHeight.text = "$left~$right${if (right == 230) "+" else ""}cm"
    }
}
