package app.profile.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.base.BaseBindingFragment
import app.ui.binding.MatchCardBinding2
import io.belvinor.android.core.data.User

/**
 * A profile shown as one match card, with like / pass / super-like buttons the screen may show
 * (card_profile_detail.xml). The card screens (a received card, a featured one, one from the
 * history, one from a link) fill it from their arguments or their request.
 */
open class FlutterProfileDetailFragment<VB : ViewBinding> : BaseBindingFragment<MatchCardBinding2>() {

    /** The user on the card, once known. */
    var user: User? = null

    /** The card screen's views. */
    val block: MatchCardBinding2 get() = binding

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> MatchCardBinding2 =
        MatchCardBinding2::inflate

    /** What the screen's requests are bound to: they end with it. */
    fun lifecycleProvider(): Context = requireContext()

    override fun getViewCreatedCallback(): ((MatchCardBinding2) -> Unit)? = ProfileCardBinder(this)

    /** Shows the card: it is loaded once the view exists. */
    class ProfileCardBinder(private val fragment: FlutterProfileDetailFragment<*>) : (MatchCardBinding2) -> Unit {
        override fun invoke(binding: MatchCardBinding2) = fragment.loadIfNotLoaded()
    }
}
