/*
 * Handles errors delivered as Any by casting each to Throwable; socket timeouts and connection
 * failures also show a short toast, and every error is then logged.
 */
package app.core

import app.push.util.logError
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.functions.Consumer
import java.net.ConnectException
import java.net.SocketTimeoutException

class ErrorReporter : Consumer<Any> {

    companion object {
        val instance = ErrorReporter()
    }

    override fun accept(t: Any) {
        val error = t as Throwable
        if (error is SocketTimeoutException || error is ConnectException) {
            ToastUtils.showShort("网络超时")
        }
        logError(Defaults.instance, "RxJava error", error)
    }
}
