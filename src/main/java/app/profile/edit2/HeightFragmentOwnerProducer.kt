package app.profile.edit2

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of its view model store.
 */
internal class HeightFragmentOwnerProducer(
        private val fragment: Fragment
): Function0<Any> {
    /**
     * Returning the fragment scopes the view model to this fragment.
     */
    override fun invoke(): Any = fragment
}
