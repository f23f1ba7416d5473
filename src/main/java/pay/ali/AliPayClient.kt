/*
 * Starts an Alipay payment on a worker thread and reports the outcome to one PayListener through a
 * Handler. pay stores the listener and runs AliPayRunnable, which sends the SDK's result map back
 * tagged with payMessageId. handleMessage then maps resultStatus to a listener call and clears the
 * listener.
 */
package pay.ali

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import androidx.core.app.ComponentActivity
import app.push.util.errorWithMessage
import io.belvinor.android.pay.ali.AliPayInfo
import pay.core.PayListener
import pay.core.PayPlatform

object AliPayClient : PayPlatform<AliPayInfo>() {

    /**
     * Holds only the listener of the latest pay call; a second pay made before the first result
     * arrives replaces it.
     */
    var listener: PayListener? = null

    val payMessageId = 5000

    // Receives the Alipay result posted from the payment thread
    @SuppressLint("HandlerLeak")
    val handler = object : Handler() {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                payMessageId -> {
                    // An obj that is not a map gives a null status, which takes the error branch
                    // with "code:null".
                    val resultMap = msg.obj as? Map<*, *>
                    when (val resultStatus = resultMap?.get("resultStatus") as String?) {
                        "9000" -> listener?.onSuccess()
                        "6001" -> listener?.onCancel()
                        else -> {
                            // Example: "4000" produces "code:4000,message:" followed by its
                            // AliPayResultMessages text; codes missing from that map get the
                            // fallback text.
                            listener?.onError(errorWithMessage(AliPayClient, "code:$resultStatus,message:${AliPayResultMessages.messages[resultStatus]
                                    ?: "未知错误"}"))
                        }
                    }
                }
                else -> {
                    listener?.onError(errorWithMessage(AliPayClient, "未知错误"))
                }
            }
            // Cleared after every message, so a result reaches the listener at most once.
            listener = null
        }

    }

    val instance: AliPayClient
        get() = this

    fun isAvailable(context: Context): Boolean {
        return true
    }

    override fun isPayAvailable(context: Context): Boolean = isAvailable(context)

    override fun pay(activity: ComponentActivity, info: AliPayInfo, listener: PayListener) {
        this.listener = listener
        val runnable = AliPayRunnable(activity, info)
        val t = Thread(runnable)
        t.start()
    }

}
