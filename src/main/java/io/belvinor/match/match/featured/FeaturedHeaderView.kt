/*
 * Header for the featured list: it inflates its layout into itself and arranges it as a vertical,
 * horizontally centered column.
 */
package io.belvinor.match.match.featured

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.lib.match.databinding.MatchFeaturedHeaderViewBinding
import io.belvinor.match.R

class FeaturedHeaderView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.match_featured_header_view, this)
        // Binding fails fast if a required view is missing
        MatchFeaturedHeaderViewBinding.bind(this)
        // Set after inflation; they govern how the inflated children are arranged.
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }
}
