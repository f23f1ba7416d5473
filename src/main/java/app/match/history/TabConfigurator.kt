/*
 * Labels each tab with the host's tabTitles entry at that tab's position, so tabTitles must cover
 * every page index the mediator configures.
 */
package app.match.history

import app.ui.binding.PagerTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(private val host : HistoryFragment, private val binding : PagerTabBinding) : TabLayoutMediator.TabConfigurationStrategy  {
 override fun onConfigureTab(tab: TabLayout.Tab, position: Int)       {
  tab.text = this.host.tabTitles.get(position);
 }
}
