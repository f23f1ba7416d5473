/*
 * Updates an HP widget: bar progress and text, a cattle icon's end margin that slides along the
 * bar with HP, and an optional hit description.
 */
package app.match.card.ui

import android.annotation.SuppressLint
import app.guide.bubble.dip2px
import app.guide.bubble.updateMargins
import app.ui.binding.HpBinding
import kotlin.math.max
import kotlin.math.min

class HpBarUpdater(val binding: HpBinding) {

    @SuppressLint("SetTextI18n")
    fun updateHp(hp: Int, hitDescription: String) {
        // HP 进度条
        val clampedHp = min(max(hp, 0), 100)

        // update HP bar
        with(binding) {
            val hpWidth = hpProgress.width + tvHP.context.dip2px(7)
            // At clamped HP 100 the icon's end margin is just 8dp; at 0 it adds the full bias max,
            // e.g. 300px for hpWidth 350 and a 100px icon.
            val ivCattleBiasMax = hpWidth - ivCattle.layoutParams.width / 2

            // IvCattle 添加 8dp margin.
            ivCattle.updateMargins(
                end = ((1 - clampedHp / 100F) * ivCattleBiasMax).toInt() + tvHP.context.dip2px(8)
            )

            val maxShownHp = 999
            // The text and progress use the raw hp, not the clamped value; above 999 the text
            // shows 999+.
            tvHP.text = "${if (hp > maxShownHp) "999+" else hp}/100"
            hpProgress.progress = hp

            // tvHP 添加 15dp start margin.
            tvHP.updateMargins(start = tvHP.context.dip2px(15) + (if (hp < 50) (hpProgress.width - tvHP.width) else 0))

            // An empty description leaves the previous text in place.
            if (hitDescription.isNotEmpty()) {
                tvHitDescription.text = hitDescription
            }
        }
    }
}
