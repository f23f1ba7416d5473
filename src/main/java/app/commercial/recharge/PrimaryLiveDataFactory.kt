/*
 * Creates the empty MutableLiveData that ChargeViewModel's lazy primaryLiveData holds.
 */
package app.commercial.recharge

import androidx.lifecycle.MutableLiveData

internal object PrimaryLiveDataFactory : Function0<MutableLiveData<Any>> {

  override fun invoke(): MutableLiveData<Any> = MutableLiveData<Any>()
}
