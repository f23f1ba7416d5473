/*
 * Host activity that shows one BaseFragment, taken from a subclass's createFragment or from a
 * class passed in the "fragment_hub" intent extra. The intent handler resolves the fragment during
 * BaseActivity.onCreate, and every later hook reads it. setupStatusBar takes its colours from the
 * fragment, onContentReady attaches it to content_container, and bindFragment sets up the toolbar
 * from its page id and title. Page names and back handling also depend on the fragment.
 */
package io.belvinor.match.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.guide.bubble.applyIf
import app.guide.bubble.getThemeColor
import app.guide.bubble.setMargins
import app.push.util.setThrottledClickListener
import app.sdk.log.Logger2
import app.statusbar.StatusBarUtils
import app.ui.ActivityFinisher
import app.ui.BaseFragment
import com.ralrero.match.proto.PageName
import io.belvinor.match.R

open class FragHubActivity : BaseActivity() {

    protected open fun createFragment(): BaseFragment? = null

    private var fragmentClass: Class<out BaseFragment>? = null
    var fragment: BaseFragment? = null
        private set

    protected open fun onFragmentReady() = Unit

    override fun createIntentHandler(): (Intent) -> Unit = IntentFragmentResolver()

    private inner class IntentFragmentResolver : (Intent) -> Unit {

        override fun invoke(intent: Intent) {
            fragmentClass = intent.getSerializableExtra("fragment_hub")
                    as? Class<out BaseFragment>
            // createFragment takes priority over the extra, and the reflective newInstance needs a
            // public no-argument constructor. When neither gives a fragment, the error is logged
            // and finish() is called, but onCreate still continues, so onContentReady returns
            // early on a null fragment.
            fragment = createFragment() ?: fragmentClass?.newInstance()
            if (fragment == null) {
                val msg = "RgFragHubActivity cant find fragment !! \nClass: [${fragmentClass}] "
                Logger2.taggedLogger.error(msg, null)
                finish()
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_frag_hub

    override fun setupStatusBar() {
        when {
            // Special pages get a transparent status bar; other pages get the fragment's colour,
            // or white when there is no fragment or it returns null.
            fragment?.isSpecialPage() == true -> StatusBarUtils.setTransparentStatusBar(this, false)
            else -> {
                val color = fragment?.getStatusBarColor() ?: Color.WHITE
                window.run {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    statusBarColor = color
                }
            }
        }
        // Light status bar icons follow the fragment's isTrackingEnabled result and default to
        // true when there is no fragment.
        StatusBarUtils.setLightStatusBar(this, fragment?.isTrackingEnabled() ?: true)
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back_24px)
            setNavigationOnClickListener(ActivityFinisher(this@FragHubActivity))
        }

        val fragment = fragment ?: return

        // On first creation the fragment receives the whole intent extras bundle as arguments,
        // including the "fragment_hub" entry. runOnCommit delays bindFragment and onFragmentReady
        // until the transaction has executed. On recreation only bindFragment runs, and
        // onFragmentReady is not called.
        if (savedInstanceState == null) {
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, fragment)
                .runOnCommit {
                    bindFragment(fragment)
                    onFragmentReady()
                }.commit()
        } else {
            bindFragment(fragment)
        }

    }

    override fun getCurrentPageName(): PageName? {
        return fragment?.getCurrentPageName()
    }

    override fun onBackPressed() {
        // Back presses are consumed while the fragment is added and reports hasToolbar; otherwise
        // normal back handling applies.
        if (fragment?.run { isAdded && hasToolbar() } == true) {
            return
        }
        super.onBackPressed()
    }

    private fun bindFragment(fragment: BaseFragment) {
        if (!fragment.getPageId().isNullOrEmpty()) {
            findViewById<Toolbar>(R.id.toolbar).title = fragment.getPageId()

            val container = findViewById<View>(R.id.lay_container)
            val actionBarContainer = window.findViewById<View>(
                androidx.appcompat.R.id.action_bar_container
            )
            // The top margin of lay_container is the measured height of the action bar container.
            // When that view is missing or not yet measured (0), the theme's actionBarSize is
            // resolved and converted to pixels instead.
            val actionBarHeight = if (actionBarContainer != null) actionBarContainer.measuredHeight else 0
            val offset = if (actionBarHeight != 0) actionBarHeight else {
                val value = TypedValue()
                theme.resolveAttribute(android.R.attr.actionBarSize, value, true)
                TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
            }
            container.setMargins(top = offset)
            findViewById<View>(R.id.appBarLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvRight).applyIf { fragment.getTitle().isNotEmpty() }?.apply {
                text = fragment.getTitle()
                fragment.requireContext().run {
                    setTextColor(getThemeColor(R.color.primary))
                }
                setThrottledClickListener { fragment.emptyAction() }
            }
        } else {
            // A null or empty page id hides the app bar entirely.
            findViewById<View>(R.id.appBarLayout).visibility = View.GONE
        }
    }
}
