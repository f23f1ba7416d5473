package app.match.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentSuccessfulMatchBinding

object ChatBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSuccessfulMatchBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSuccessfulMatchBinding {
        // Inflates with attachToRoot false, then adds the view itself. parent must be non-null when attachToParent
        // is true.
        val rootView = inflater.inflate(R.layout.fragment_successful_match, parent, false)
        if (attachToParent) {
            parent!!.addView(rootView)
        }
        return FragmentSuccessfulMatchBinding.bind(rootView)
    }
}
