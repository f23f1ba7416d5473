/*
 * Whenever the soft keyboard height changes, resizes the panel container to that reported height
 * so the panel lines up with the keyboard area.
 */
package app.match.recommend

import app.guide.bubble.AppUtils
import app.ui.binding.ChatScreenBinding2
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 设置键盘或面板高度
 */
class PanelHeightListener(
    private val binding: ChatScreenBinding2
) : KeyboardUtils.OnSoftInputChangedListener {
    override fun onSoftInputChanged(height: Int) {
        AppUtils.setPanelHeight(binding.layPanelContainer, height = height)
    }
}
