package app.ui.common

import app.net.exception.ResponseException
import app.push.util.parseErrorResponse
import io.belvinor.android.core.data.base.ErrorResponse

class ErrorMappingTransformer<T : Any>(
    private val errorCallback: (ErrorResponse?) -> Unit
) : b.c.s<T, T> {
    /**
     * Only the second lambda acts: a ResponseException body is parsed and handed to errorCallback.
     */
    override fun a(upstream: b.c.o<T>): b.c.r<T> = upstream.h({}, { t ->
        errorCallback(
            (t as? ResponseException)?.response.body.parseErrorResponse()
        )
    }, {}, {})
}
