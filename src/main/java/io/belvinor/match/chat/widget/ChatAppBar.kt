/*
 * A toolbar view that inflates its back and more icons into itself and passes their throttled
 * clicks to two callbacks, which do nothing until a caller sets them.
 */
package io.belvinor.match.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.guide.bubble.dp
import io.belvinor.match.R
import app.push.util.setThrottledClickListener

class ChatAppBar(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

  var onBackListener: () -> Unit = {}
  /**
   * Gets the tapped more icon itself, while the back callback takes no argument.
   */
  var onMoreListener: (View) -> Unit = {}

  init {
    inflate(context, R.layout.match_chat_app_bar, this)

    val ivBack = findViewById<ImageView>(R.id.ivBack)
    val ivMore = findViewById<ImageView>(R.id.ivMore)

    ivBack.setThrottledClickListener { onBackListener() }
    ivMore.setThrottledClickListener { onMoreListener(it) }

    elevation = context.dp(2).toFloat()
  }
}
