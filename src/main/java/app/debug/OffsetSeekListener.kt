/*
 * Seek bar listener that stores progress divided by 100 in a shared float ref and shows it on the
 * Y offset label, so progress 150 gives 1.5.
 */
package app.debug

import android.widget.SeekBar
import app.ui.binding.DebugOffsetBinding
import kotlin.jvm.internal.Ref

class OffsetSeekListener(
    private val binding: DebugOffsetBinding,
    private val offset: Ref.FloatRef,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        offset.element = progress / 100F
        binding.tvOffsetY.text = "Y轴偏移：${offset.element}"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

}
