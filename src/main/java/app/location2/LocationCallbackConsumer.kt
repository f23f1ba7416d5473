/*
 * Adapts an optional location lambda to an RxJava Consumer, and drops each location when the
 * lambda is null.
 */
package app.location2

import io.reactivex.functions.Consumer
import io.belvinor.android.core.source.Location

class LocationCallbackConsumer(private val callback: ((Location) -> Unit)?) : Consumer<Location> {
    
    override fun accept(location: Location) {
        callback?.invoke(location)
    }
}
