/*
 * Builds the floating board's ViewPager from the panels in ConsoleConfig.Registry and keeps the
 * title and panel visibility in step with the selected page. Construction wires the page listener
 * and registers refreshReceiver for the "intent_notify_cell" local broadcast, so each such
 * broadcast calls reload. reload rebuilds the page and title lists in registry order. The owner
 * must unregister refreshReceiver through broadcastManager when done.
 */
package io.belvinor.android.sdk.watcher.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import dev.tools.android.sdk.watcher.core.ConsoleConfig

class FloatBoardPagerHelper(rootView: View) {

    private val titleView = rootView.findViewById<TextView>(R.id.tvTitle)
    private val context = rootView.context

    private val pageViews = mutableListOf<View>()

    private val pageTitles = mutableListOf<String>()

    /**
     * Pages are the panels' own root views, so the adapter simply adds them to or removes them
     * from the container.
     */
    private val pagerAdapter = object : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun getCount(): Int = pageViews.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(pageViews[position])
            return pageViews[position]
        }

        override fun getItemPosition(`object`: Any): Int {
            return super.getItemPosition(`object`)
        }
    }

    /**
     * Tells every panel whether it is the selected page. This relies on pageViews being built in
     * the same order as the registry, which only holds until the registry changes without a
     * reload.
     */
    private val onPageSelected: (Int) -> Unit = { i ->
        ConsoleConfig.Registry.panels.forEachIndexed { index, panel -> panel.onVisibilityChanged(i == index) }
    }

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            titleView.text = pageTitles[position]
            this@FloatBoardPagerHelper.onPageSelected(position)
        }
    }

    private val pager = rootView
        .findViewById<ViewPager>(R.id.layContainerCell)
        .apply { addOnPageChangeListener(pageChangeListener) }

    /**
     * Declared before broadcastManager because property initializers run top to bottom, and the
     * receiver must exist when it is registered there.
     */
    val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            reload()
        }
    }

    val broadcastManager: LocalBroadcastManager =
        LocalBroadcastManager.getInstance(context).apply {
            registerReceiver(
                refreshReceiver,
                IntentFilter("intent_notify_cell")
            )
        }


    fun reload() {
        pageTitles.clear()
        pageViews.clear()
        for (panel in ConsoleConfig.Registry.panels) {
            panel.createView(pager)
            pageViews.add(panel.rootView)
            pageTitles.add(panel.title())
        }
        // Keeping every page offscreen-alive means panels are instantiated once per reload rather
        // than destroyed while paging.
        pager.offscreenPageLimit = pagerAdapter.count
        pager.adapter = pagerAdapter
        // Selects the second page when there are two or more, and otherwise the first. For
        // example, counts 0, 1 and 3 give -1→0, 0 and 2→1.
        val current = (pagerAdapter.count - 1).coerceIn(0, 1)
        pager.currentItem = current
        // With no module registered there is no page to select.
        if (pageTitles.isEmpty()) return
        // Setting currentItem to the position the pager already shows does not dispatch
        // onPageSelected, so the listener is called directly to set the title and panel
        // visibility.
        pageChangeListener.onPageSelected(current)
    }
}
