/*
 * Holds the signed prepay fields that WechatPay copies one-to-one into the SDK's PayReq.
 */
package io.belvinor.android.pay.wechat

import androidx.annotation.Keep

@Keep
data class WechatPayInfo(
        val sign: String,
        val timestamp: String,
        val partnerid: String,
        val `package`: String,
        val appid: String,
        val noncestr: String,
        val prepayid: String
)
