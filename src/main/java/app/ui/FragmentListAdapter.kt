/*
 * Pager adapter backed by a caller-filled list of fragments, where the count and the created
 * fragments both come straight from that list.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(
	fragmentManager: FragmentManager,
	lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

	val fragments = ArrayList<BaseFragment>()

	/**
	 * Returns null for an out-of-range position, whereas createFragment throws.
	 */
	fun getItem(position: Int): BaseFragment? = fragments.getOrNull(position)

	override fun createFragment(position: Int): Fragment {
		return fragments[position]
	}

	override fun getItemCount(): Int {
		return fragments.size
	}
}
