package app.match.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentSuccessfulMatchBinding

object ChatBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSuccessfulMatchBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentSuccessfulMatchBinding {
        // Inflates with attachToRoot false, then adds the view itself. p2 must be non-null when p3
        // is true.
        val rootView = p1.inflate(R.layout.fragment_successful_match, p2, false)
        if (p3) {
            p2!!.addView(rootView)
        }
        return FragmentSuccessfulMatchBinding.bind(rootView)
    }
}
