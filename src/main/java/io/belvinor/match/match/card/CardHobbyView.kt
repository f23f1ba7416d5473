/*
 * Shows a titled list of hobby tags inside a rounded, padded vertical box. Styled XML attributes
 * go to a HobbyTitleBinder, and setTags rebuilds the tag flow from a list of strings.
 */
package io.belvinor.match.match.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.guide.bubble.applyStyledAttributes
import app.guide.bubble.dpToPx
import app.match.card.ui.HobbyTitleBinder
import app.ui.binding.TagListBinding
import app.ui.common.ShapeDrawables
import com.nex3z.flowlayout.FlowLayout
import io.belvinor.match.R

class CardHobbyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
  val binding: TagListBinding

  init {
    LayoutInflater.from(context)
      .inflate(R.layout.card_hobby, this)
    binding = TagListBinding(
      this,
      findViewById<FlowLayout>(R.id.layTags) ?: throw missingView(R.id.layTags),
      findViewById<TextView>(R.id.tvTitle) ?: throw missingView(R.id.tvTitle)
    )
    orientation = VERTICAL

    background = ShapeDrawables.createRoundedDrawable(
      color = R.color.card_hobby_bg,
      radius = 10f
    )

    // Converts 15 dp to pixels for the current density and applies it to all four sides.
    dpToPx(context, 15).let {
      setPadding(it, it, it, it)
    }

    // Runs after binding is assigned, so anything HobbyTitleBinder does with this view finds the
    // inflated title and tag views.
    applyStyledAttributes(attrs, R.styleable.CardHobbyView, HobbyTitleBinder(this))
  }

  // 布局中缺少必需的控件时抛出
  private fun missingView(id: Int) =
    NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

  fun setTags(data: List<String>) {
    with(binding) {
      // Old tags are removed first, so each call replaces the list. An empty list leaves no tags,
      // and duplicate strings each get their own TagView, in list order.
      layTags.removeAllViews()
      data.forEach {
        layTags.addView(
          TagView(
            context = layTags.context,
            content = it,
            color = R.color.bg_quiz_tag
          )
        )
      }
    }
  }
}
