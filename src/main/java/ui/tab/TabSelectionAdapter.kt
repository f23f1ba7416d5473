/*
 * Gives all three TabLayout callbacks empty bodies, so an open subclass can override only the
 * callbacks it needs.
 */
package ui.tab

import com.google.android.material.tabs.TabLayout

open class TabSelectionAdapter : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {

    }
}
