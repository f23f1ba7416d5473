/*
 * Holds two MutableLiveData streams, each created by its factory object on first read.
 */
package app.commercial.recharge

import androidx.lifecycle.ViewModel

class ChargeViewModel : ViewModel() {

  val primaryLiveData by lazy(PrimaryLiveDataFactory)
  val secondaryLiveData by lazy(SecondaryLiveDataFactory)
}
