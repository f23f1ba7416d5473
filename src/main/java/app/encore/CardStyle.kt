/*
 * Card drawing settings: a three-color gradient array and a Paint. The default colors are resolved
 * from AppContext.context on each construction, so that context must already be set.
 */
package app.encore

import android.graphics.Paint
import app.core.AppContext
import app.guide.bubble.getColor
import app.guide.bubble.withAlpha
import io.belvinor.match.R

//卡片样式
class CardStyle(
    //渐变色
    val colorArrays: IntArray = intArrayOf(
        getColor(AppContext.context, R.color.surface),
        getColor(AppContext.context, R.color.primary_blue).withAlpha(0.4f),
        getColor(AppContext.context, R.color.primary_blue)
    )
) {
    val paint: Paint = Paint()
}
