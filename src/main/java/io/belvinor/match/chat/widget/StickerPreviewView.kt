/*
 * Shows a sticker image as a fixed 120 by 120 dp square inside a bubble with 10 dp of padding on
 * every side, and lets the caller react to taps on the image.
 */
package io.belvinor.match.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.guide.bubble.dp
import io.belvinor.android.widget.guideview.bubble.BubbleLayout

class StickerPreviewView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BubbleLayout(context, attrs, defStyleAttr) {

  val imageView = ImageView(context)

  init {
    addView(imageView, FrameLayout.LayoutParams(context.dp(120), context.dp(120)))
    setBubblePadding(context.dp(10), context.dp(10), context.dp(10), context.dp(10))
  }

  fun setImageClickListener(clickListener: () -> Unit) {
    // Each call replaces the previous listener on the image.
    imageView.setOnClickListener { clickListener() }
  }

}
