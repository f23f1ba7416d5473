/*
 * Copies the resolved addresses and records the creation time; the TTL text is read as seconds, so
 * "60" gives 60000 ms.
 */
package app.dns.httpdns

import java.net.InetAddress
import java.util.concurrent.TimeUnit

class DnsCacheEntry(list: List<InetAddress>, ttl: String) {
    val addresses: MutableList<InetAddress> = ArrayList(list)
    val ttlMillis: Long
    val timestampMillis: Long = System.currentTimeMillis()

    init {
        ttlMillis = TimeUnit.SECONDS.toMillis(ttl.toLong())
    }
}
