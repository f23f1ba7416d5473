/*
 * Inflates layout_boy_receive_header into this LinearLayout and wraps its header image, subtitle
 * and title views in a SimpleTextBinding, which callers use to fill the header.
 */
package io.belvinor.match.match.boyreceive

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.SimpleTextBinding
import io.belvinor.match.R

class BoyReceiveHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  val binding: SimpleTextBinding

  init {
    LayoutInflater.from(context)
      .inflate(R.layout.layout_boy_receive_header, this)
    // Each lookup fails at once with the view's resource name, so renaming an ID in
    // layout_boy_receive_header breaks construction here rather than at a later bind.
    binding = SimpleTextBinding(
      this,
      findViewById<ImageView>(R.id.imgHeader) ?: throw missingView(R.id.imgHeader),
      findViewById<TextView>(R.id.tvSubtitle) ?: throw missingView(R.id.tvSubtitle),
      findViewById<TextView>(R.id.tvTitle) ?: throw missingView(R.id.tvTitle)
    )

    // These are set after the superclass constructor has read attrs, so they override any
    // orientation or gravity given in XML.
    orientation = VERTICAL
    gravity = Gravity.CENTER_HORIZONTAL
  }

  // 布局中缺少必需的控件时抛出
  private fun missingView(id: Int) =
    NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
