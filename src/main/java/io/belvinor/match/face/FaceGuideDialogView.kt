/*
 * A vertical LinearLayout that inflates the face guide layout into itself and loads the portrait
 * intro drawable into its icon, styled by a FaceGuideStyleConfig built from this view.
 */
package io.belvinor.match.face

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.face.verify.FaceGuideStyleConfig
import app.guide.bubble.dp
import app.image.load.loadWith
import io.belvinor.match.R

class FaceGuideDialogView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
        // Sets the horizontal padding to 15dp and keeps the top and bottom padding that came from
        // attributes or style.
        setPadding(
            this.context.dp(15),
            paddingTop,
            this.context.dp(15),
            paddingBottom
        )
        inflate(context, R.layout.view_face_guide, this)

        // Fails at construction, naming the resource, if the layout lacks iv_icon.
        val icon = findViewById<ImageView>(R.id.iv_icon)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.iv_icon))
        icon.loadWith(R.drawable.portrait_intro, FaceGuideStyleConfig(this))
    }
}
