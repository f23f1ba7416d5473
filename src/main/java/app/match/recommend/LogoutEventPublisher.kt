package app.match.recommend

import app.event.NetworkStateEvent
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.functions.Consumer
import z3.b.a.c

/**
 * Posts NetworkStateEvent(false) on every successful response, without reading the response.
 */
object LogoutEventPublisher : Consumer<SuccessResponse> {
    override fun accept(it: SuccessResponse) {
        c.b().f(NetworkStateEvent(false))
    }
}
