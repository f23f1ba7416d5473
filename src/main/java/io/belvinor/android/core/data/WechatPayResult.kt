/*
 * Carries WeChat Pay request fields as strings. The name package needs backquotes because it is a
 * Kotlin keyword.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
data class WechatPayResult(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
