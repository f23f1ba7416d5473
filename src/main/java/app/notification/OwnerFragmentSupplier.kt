/*
 * Returns the wrapped fragment as the owner whose store ViewModelStoreSupplier reads.
 */
package app.notification

import androidx.fragment.app.Fragment

class OwnerFragmentSupplier(private val f: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return f
  }
}
