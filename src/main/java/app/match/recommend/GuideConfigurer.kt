/*
 * Applies the common guide step style: MATCH shape, aligned to the top of the target, with offsetY
 * set to -25.
 */
package app.match.recommend

import app.guide.core.GuideAlign
import app.guide.core.GuideShape
import app.guide.core.GuideStep

internal object GuideConfigurer : (GuideStep) -> Unit {
    override fun invoke(step: GuideStep) {
        step.apply {
            shape = GuideShape.MATCH
            align = GuideAlign.TOP
            offsetY = -25
        }
    }
}
