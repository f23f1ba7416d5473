/*
 * Used as an OkHttpClient.Builder transform, it swaps in HttpDns only when both the SIM country
 * and the network country report "cn". Otherwise the builder's DNS is left unchanged.
 */
package app.net.client

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.content.getSystemService
import app.dns.httpdns.HttpDns
import okhttp3.OkHttpClient

/**
 *  -封装配置dns
 */
class DnsConfigurer(
    private val context: Context,
    private val ignoreHosts: Set<String>
) : (OkHttpClient.Builder) -> OkHttpClient.Builder {

    override fun invoke(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        //如果SIM卡和网路都是国内的，则替换dns
        val telephonyManager = context.getSystemService<TelephonyManager>()
        // The comparison ignores case. A null TelephonyManager or a null ISO value compares false,
        // so the default DNS is kept.
        if ("cn".equals(telephonyManager?.simCountryIso, true)
            && "cn".equals(telephonyManager?.networkCountryIso, true)
        ) {
            // HttpDns receives a new mutable copy of ignoreHosts, not the caller's set.
            builder.dns(HttpDns(ignoreHosts.toMutableSet()))
        }

        return builder
    }
}
