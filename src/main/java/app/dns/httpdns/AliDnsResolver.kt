/*
 * Resolves a host over HTTP and stores the answer in the shared cache. It signs the host and an
 * expiry time with MD5, sends a GET through the "dns" client, rejects an empty reply and caches
 * the addresses under the requested host.
 */
package app.dns.httpdns

import android.util.Log
import app.net.NetworkHub
import java.net.InetAddress
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

class AliDnsResolver(cache: ConcurrentHashMap<String, DnsCacheEntry>) : BaseDnsResolver(cache) {
    override fun fetch(host: String) {
        val client = NetworkHub.getConfig("dns")
        // Expiry is the current Unix second plus 60; at second 1000 this gives 1060, which is both
        // signed and sent as t.
        val time = System.currentTimeMillis() / 1000 + 60
        val key = "$host-ALI_DNS_SECRET-$time"
        val digest = MessageDigest.getInstance("MD5")
        val bytes = digest.digest(key.toByteArray())
        val md5bf = StringBuffer()
        var i: Int
        for (ele in bytes) {
            // Mask to 0..255 and pad to two digits, so byte -1 becomes "ff" and byte 10 becomes
            // "0a".
            i = ele.toInt() and 0xff
            var hex  = Integer.toHexString(i)
            if (hex.length < 2) hex = "0" + hex
            md5bf.append(hex)
        }
        val request = client.newGetRequest("https://203.107.1.33/ALI_DNS_ACCOUNT_ID/sign_d", AliDnsNode::class.java)
        request.addParam("t", time.toString())
        request.addParam("host", host)
        request.addParam("s", md5bf.toString())
        val r = request.execute2()
        val node = r.value ?: throw IllegalArgumentException("ali dns body is null")
        if (node.ips.isEmpty()) throw IllegalArgumentException("fetch ali dns ip fail, host $host")

        Log.d("ifnet", "host ${node.host} ttl ${node.ttl} ip ${node.ips.joinToString()}")

        val list = node.ips.map {
            InetAddress.getByName(it)
        }

        // The key is the host that was asked for, not node.host, so HttpDns finds the entry under
        // the same name.
        cache[host] = DnsCacheEntry(list, node.ttl)
    }

}
