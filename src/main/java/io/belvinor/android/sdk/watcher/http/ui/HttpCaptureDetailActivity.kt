/*
 * Shows one captured HTTP exchange passed in as the parcelable "data" extra. The toolbar title
 * reads the method, then the path. A tabbed pager holds a Request page and a Response page, and
 * each page is an HttpDetailFragment told which side to show by its "is_request" argument.
 * onCreate and onNewIntent both pass their intent to showCapture, so a new intent rebuilds the
 * title and the pager. Fade animations run on entry and on finish.
 */
package io.belvinor.android.sdk.watcher.http.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.guide.bubble.bundleOf
import io.belvinor.android.sdk.watcher.http.R
import io.belvinor.android.sdk.watcher.http.domain.HttpCapture

class HttpCaptureDetailActivity : AppCompatActivity() {
    /**
     * Views are looked up on every access, so they only resolve after setContentView has run in
     * onCreate.
     */
    private val toolbar get() = findViewById<Toolbar>(R.id.toolbar)
    private val tvTitle get() = findViewById<TextView>(R.id.tvTitle)
    private val viewPager get() = findViewById<ViewPager>(R.id.viewPager)
    private val tabLayout get() = findViewById<TabLayout>(R.id.tabLayout)

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    @SuppressLint("SetTextI18n")
    private fun showCapture(intent: Intent) {
        // With no "data" extra the whole block is skipped and nothing on screen is set up or
        // changed.
        intent
                .getParcelableExtra<HttpCapture>("data")
                ?.apply {
                    setSupportActionBar(toolbar)
                    tvTitle.text = buildString {
                        append(method)
                        append(" ")
                        append(path)
                    }

                    val fragments = arrayOf(
                            HttpDetailFragment().apply { arguments = bundleOf("is_request" to true) },
                            HttpDetailFragment().apply { arguments = bundleOf("is_request" to false) }
                    )

                    // Fragments and titles are added in pairs, so index 0 is Request and index 1
                    // is Response in both lists.
                    viewPager.adapter = CapturePagerAdapter(supportFragmentManager).apply {
                        this.fragments.add(fragments[0])
                        pageTitles.add("Request")
                        this.fragments.add(fragments[1])
                        pageTitles.add("Response")
                    }
                    tabLayout.setupWithViewPager(viewPager)
                }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        setContentView(R.layout.activity_capture_detail)
        showCapture(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showCapture(intent)
    }

    /**
     * Pages come from two parallel lists that callers fill in step. getCount looks only at the
     * fragment list, so every fragment needs a title at the same index. Only the visible page is
     * resumed.
     */
    class CapturePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        val fragments = ArrayList<Fragment>()
        val pageTitles = ArrayList<String>()

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return pageTitles[position]
        }
    }

}
