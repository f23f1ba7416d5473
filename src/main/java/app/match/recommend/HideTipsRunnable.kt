/*
 * Posted task that hides the chat input tips with GONE, so the tips no longer take up layout
 * space.
 */
package app.match.recommend

import android.view.View
import app.ui.binding.ChatScreenBinding2

class HideTipsRunnable(private val binding: ChatScreenBinding2) : Runnable {
    override fun run() {
        binding.inputTips.visibility = View.GONE
    }
}
