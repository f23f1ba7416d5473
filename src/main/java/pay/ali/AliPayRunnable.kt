/*
 * Runs the blocking Alipay payV2 call off the calling thread, then sends its result map to
 * AliPayClient's handler tagged with payMessageId.
 */
package pay.ali

import android.os.Message
import androidx.core.app.ComponentActivity
import com.alipay.sdk.app.PayTask
import io.belvinor.android.pay.ali.AliPayInfo

internal class AliPayRunnable(val activity: ComponentActivity, val info: AliPayInfo) : Runnable {

    override fun run() {
        val alipay = PayTask(activity)
        val result = alipay.payV2(info.orderInfo, true)
        val msg = Message()
        msg.what = AliPayClient.payMessageId
        msg.obj = result
        AliPayClient.handler.sendMessage(msg)
    }

}
