/*
 * Reacts to an error response only when its code is "E105", reporting the same neutral outcome as
 * a plain successful like.
 */
package app.match.recommend

import io.belvinor.android.core.data.base.ErrorResponse

class ErrorCodeCallback(
    private val successCallback: (Boolean, String, Int, Int) -> Unit
) : Function1<ErrorResponse?, Unit> {
    override fun invoke(response: ErrorResponse?) {
        // A null response has a null code, which does not match, so the callback does not run.
        if (response?.code == "E105") {
            successCallback(false, "", 0, 0)
        }
    }
}
