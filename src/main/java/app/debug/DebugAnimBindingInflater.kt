/*
 * Builds FragmentDebugAnimBinding by hand. It inflates the debug animation layout and adds it to
 * the parent if asked, then looks up the right image and then the left image by id. If either is
 * absent, it throws with the missing id's resource name.
 */
package app.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import io.belvinor.match.databinding.FragmentDebugAnimBinding
import io.belvinor.match.R

object DebugAnimBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDebugAnimBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDebugAnimBinding {
        val root = inflater.inflate(R.layout.fragment_debug_anim, parent, false)
        // With attachToParent true and a null parent, this throws.
        if (attachToParent) parent!!.addView(root)
        val rootView = root
        val id = R.id.rightImage
        val rightImage = rootView.findViewById<ImageView>(id)
        if (rightImage == null) {
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        } else {
            val rootView = root
            val id = R.id.leftImage
            val leftImage = rootView.findViewById<ImageView>(id)
            if (leftImage == null) {
                val missingId = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            } else {
                // The cast requires the layout root to be a ConstraintLayout, and throws
                // ClassCastException otherwise.
                return FragmentDebugAnimBinding(root as ConstraintLayout, leftImage, rightImage)
            }
        }
    }
}
