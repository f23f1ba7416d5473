/*
 * Creates the empty MutableLiveData that ChargeViewModel's lazy secondaryLiveData holds.
 */
package app.commercial.recharge

import androidx.lifecycle.MutableLiveData

internal object SecondaryLiveDataFactory : Function0<MutableLiveData<Any>> {

  override fun invoke(): MutableLiveData<Any> = MutableLiveData<Any>()
}
