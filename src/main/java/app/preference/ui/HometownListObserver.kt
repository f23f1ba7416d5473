/*
 * Rebuilds the hometown tag row each time the observed list changes. Every hometown becomes a
 * removable tag, and an add tag follows while fewer than three are listed. Tag clicks go to
 * HometownRemoveLambda or HometownAddLambda, which reach the fragment through this observer.
 */
package app.preference.ui

import androidx.lifecycle.Observer
import io.belvinor.match.databinding.FragmentPreferenceBinding as SettingsBinding
import io.belvinor.android.core.data.Hometown
import io.belvinor.match.view.AddAndReduceTagItemView

class HometownListObserver<T>(
        val owner: FilterOwner,
        val binding: SettingsBinding
) : Observer<T> {
    override fun onChanged(it: T) {
        // 最多只能选择三个家乡
        val list = it as List<Hometown>

        // Clearing first keeps the row equal to the list; otherwise each change would add tags
        // after the old ones.
        binding.flowLayout.removeAllViews()
        list.forEach {
            binding.flowLayout.addView(AddAndReduceTagItemView(
                    context = owner.fragment.requireContext(),
                    attr = null,
                    content = it.province,
                    type = AddAndReduceTagItemView.ActionType2.REDUCE
            ).apply {
                ivActionClickListener = HometownRemoveLambda(this@HometownListObserver)
            })
        }
        // Two hometowns give two remove tags plus one add tag; three give no add tag.
        if (list.size < 3) {
            binding.flowLayout.addView(AddAndReduceTagItemView(
                    context = owner.fragment.requireContext(),
                    attr = null,
                    type = AddAndReduceTagItemView.ActionType2.ADD,
                    content = "添加"
            ).apply {
                ivActionClickListener = HometownAddLambda(this@HometownListObserver)
            })
        }
    }
}
