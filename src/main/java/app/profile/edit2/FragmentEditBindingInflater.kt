/*
 * Builds a ProfileListBinding from the fragment_edit layout. It inflates the layout, attaches it
 * to the parent when asked, then looks up each required child in a fixed order, wrapping the app
 * bar, footer and header children in their own bindings. The lookups are nested, so the first
 * missing child ends the chain. At that point missingId holds the id that was being looked for,
 * and it becomes the NullPointerException message.
 */
package app.profile.edit2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.ui.binding.LayoutAppbarBinding
import app.ui.binding.LayoutFooterBinding
import app.ui.binding.LayoutHeaderBinding
import app.ui.binding.ProfileListBinding
import io.belvinor.match.me.edit.ProfileTextInputLayout
import io.belvinor.match.R

object FragmentEditBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ProfileListBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProfileListBinding {
        // The view is inflated without attaching, so it is added by hand when attachToParent is
        // set; parent must then be non-null.
        val view = inflater.inflate(R.layout.fragment_edit, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Id of the first required child view that is missing
        var missingId = R.id.appbarView
        val appbarView = view.findViewById<View>(R.id.appbarView)
        if (appbarView != null) {
            val layAppbar = LayoutAppbarBinding.bind(appbarView)
            // missingId is moved forward before each lookup, so a null at any depth reports
            // exactly the view that was absent.
            missingId = R.id.footerView
            val footerView = view.findViewById<View>(R.id.footerView)
            if (footerView != null) {
                val layFooter = LayoutFooterBinding.bind(footerView)
                missingId = R.id.headerView
                val headerView = view.findViewById<View>(R.id.headerView)
                if (headerView != null) {
                    val layHeader = LayoutHeaderBinding.bind(headerView)
                    missingId = R.id.inputLayout
                    // From here on the children are stored as plain views rather than wrapped in a
                    // binding.
                    val inputLayout = view.findViewById<ProfileTextInputLayout>(R.id.inputLayout)
                    if (inputLayout != null) {
                        missingId = R.id.recyclerView
                        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
                        if (recyclerView != null) {
                            missingId = R.id.textView
                            val textView = view.findViewById<TextView>(R.id.textView)
                            if (textView != null) {
                                // The root is cast to ConstraintLayout. A layout with a different
                                // root type fails here with a ClassCastException, not the
                                // missing-view error.
                                return ProfileListBinding(
                                    view as ConstraintLayout,
                                    layAppbar,
                                    layFooter,
                                    layHeader,
                                    inputLayout,
                                    recyclerView,
                                    textView
                                )
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName gives the full
        // package:type/name form of the id for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
