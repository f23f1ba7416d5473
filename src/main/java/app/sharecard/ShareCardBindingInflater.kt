/*
 * Builds the share card fragment's view binding by hand: it inflates the layout, optionally
 * attaches it, and looks up each child view by id.
 */
package app.sharecard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentShareMatchCardBinding

internal object ShareCardBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentShareMatchCardBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): FragmentShareMatchCardBinding {
        // Inflating against the parent without attaching lets the parent's layout params apply;
        // the view is then attached explicitly, and only when asked.
        val root = inflater.inflate(R.layout.fragment_share_match_card, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // Arguments are positional, so their order must match the binding constructor. Each lookup
        // throws on a missing id, so a partly filled binding is never built, and a root that is
        // not a ConstraintLayout fails the cast.
        return FragmentShareMatchCardBinding(root as ConstraintLayout,
                root.findRequiredView(R.id.avatarImage),
                root.findRequiredView(R.id.avatarImage_1),
                root.findRequiredView(R.id.avatarImage_2),
                root.findRequiredView(R.id.clickX),
                root.findRequiredView(R.id.clickY),
                root.findRequiredView(R.id.conditionPanel),
                root.findRequiredView(R.id.infoPanel),
                root.findRequiredView(R.id.cardContent),
                root.findRequiredView(R.id.locText),
                root.findRequiredView(R.id.maybeInfoText),
                root.findRequiredView(R.id.ageText),
                root.findRequiredView(R.id.introText))
    }

    /**
     * Finds a required child view.
     *
     * @throws NullPointerException naming the missing resource if there is no view for `id`.
     */
    private fun <T : View> View.findRequiredView(id: Int): T {
        return findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
