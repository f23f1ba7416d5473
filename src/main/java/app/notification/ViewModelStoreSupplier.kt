/*
 * Calls the owner producer on every invocation and returns that owner's ViewModelStore. The
 * fragment pairs it with OwnerFragmentSupplier for its view model lookup.
 */
package app.notification

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val ownerProducer: () -> ViewModelStoreOwner) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return ownerProducer().viewModelStore
  }
}
