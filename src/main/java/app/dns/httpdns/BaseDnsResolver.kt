/*
 * Base for resolvers that fill a shared host-to-entry cache through fetch.
 */
package app.dns.httpdns

import java.util.concurrent.ConcurrentHashMap

abstract class BaseDnsResolver(val cache: ConcurrentHashMap<String, DnsCacheEntry>) {

    @Throws(Exception::class)
    abstract fun fetch(host: String)

}
