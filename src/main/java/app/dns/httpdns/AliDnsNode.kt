/*
 * Holds one resolver reply: host, IP address strings and TTL text.
 */
package app.dns.httpdns

data class AliDnsNode(
    val host: String = "", val ips: List<String> = ArrayList(), val ttl: String = ""
)
