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

object FragmentEditBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ProfileListBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ProfileListBinding {
        // The view is inflated without attaching, so it is added by hand when p3 is set; p2 must
        // then be non-null.
        val view = p1.inflate(2131492981, p2, false)
        if (p3) {
            p2!!.addView(view)
        }
        // Id of the first required child view that is missing
        var missingId = 2131296774
        val appbarView = view.findViewById<View>(2131296774)
        if (appbarView != null) {
            val layAppbar = LayoutAppbarBinding.bind(appbarView)
            missingId = 2131296801
            val footerView = view.findViewById<View>(2131296801)
            if (footerView != null) {
                val layFooter = LayoutFooterBinding.bind(footerView)
                missingId = 2131296808
                val headerView = view.findViewById<View>(2131296808)
                if (headerView != null) {
                    val layHeader = LayoutHeaderBinding.bind(headerView)
                    missingId = 2131296844
                    val inputLayout = view.findViewById<ProfileTextInputLayout>(2131296844)
                    if (inputLayout != null) {
                        missingId = 2131297048
                        val recyclerView = view.findViewById<RecyclerView>(2131297048)
                        if (recyclerView != null) {
                            missingId = 2131297312
                            val textView = view.findViewById<TextView>(2131297312)
                            if (textView != null) {
                                // The root must be a ConstraintLayout, or this cast throws.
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
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
