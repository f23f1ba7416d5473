/*
 * Fills its whole area with a vertical gradient that uses the paint and colours from a CardStyle.
 * The shader is rebuilt whenever the size changes.
 */
package io.belvinor.match.match.card

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.encore.CardStyle

class CardMaskView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
): View(context, attrs) {
  val gradientMask = CardStyle()

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    gradientMask.let { mask ->
      canvas.save()
      canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), mask.paint)
      canvas.restore()
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    gradientMask.let {
      // LinearGradient coordinates are absolute, so the gradient is remade to run from 0 to the
      // new height. Null positions spread colorArrays evenly.
      it.paint.shader = LinearGradient(0f, 0f, 0f, h.toFloat(), it.colorArrays, null, Shader.TileMode.CLAMP)
    }
  }
}
