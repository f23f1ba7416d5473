/*
 * Maps Alipay resultStatus codes to the texts that AliPayClient puts in its error messages.
 */
package pay.ali

internal object AliPayResultMessages {

    val messages: HashMap<String, String> = HashMap()

    init {
        messages["9000"] = "订单支付成功"
        messages["8000"] = "正在处理中"
        messages["4000"] = "订单支付失败"
        messages["5000"] = "重复请求"
        messages["6001"] = "用户中途取消"
        messages["6002"] = "网络连接出错"
        messages["6004"] = "支付结果未知"
    }
}
