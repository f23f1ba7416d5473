/*
 * Supplies an OkHttp Dns that answers from an HTTP-based resolver with a per-host cache, falling
 * back to system DNS. The constructor tunes the shared "dns" client before any lookup runs. A
 * lookup takes a per-host lock, serves a cached entry while it is within its TTL, and otherwise
 * fetches and reads the fresh entry back from the cache.
 */
package app.dns.httpdns

import android.util.Log
import app.net.NetworkHub
import app.net.client.ClientConfig
import app.net.http.RequestHeaders
import app.net.http.RequestParams
import okhttp3.Dispatcher
import okhttp3.Dns
import okhttp3.OkHttpClient
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class HttpDns(private val ignoreHosts: MutableSet<String>) : Dns {

    private val cache = ConcurrentHashMap<String, DnsCacheEntry>()
    private val resolver = AliDnsResolver(cache)
    @Volatile
    private var enabled = true
    private val lookupLocks = ConcurrentHashMap<String, Any>()

    /**
     * The "dns" client gets 500 ms connect, read and write timeouts, up to 64 requests in total
     * and 32 per host, and no token manager or callbacks.
     */
    init {
        val client = NetworkHub.getConfig("dns")
        val metrics = RequestParams()
        val stats = RequestHeaders()
        val config = ClientConfig()
        config.globalHeaders = stats
        config.globalParams = metrics
        config.baseUrl = ""
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(500, TimeUnit.MILLISECONDS)
            .readTimeout(500, TimeUnit.MILLISECONDS)
            .writeTimeout(500, TimeUnit.MILLISECONDS)
        val dispatcher = Dispatcher()
        dispatcher.maxRequestsPerHost = 32
        dispatcher.maxRequests = 64
        builder.dispatcher(dispatcher)
        config.okClient = builder.build()
        config.tokenManager = null
        config.onError = null
        config.onResult = null
        client.setClientConfig(config)

        // This adds to the caller's set, so loopback always goes to system DNS.
        ignoreHosts.add("127.0.0.1")
    }

    override fun lookup(hostname: String): List<InetAddress> {
        // Disabled state and ignored hosts skip both the cache and the lock.
        if (!enabled || ignoreHosts.contains(hostname)) {
            return Dns.SYSTEM.lookup(hostname)
        }
        // 缓存
        val lock: Any
        // One lock object per host lets a second caller wait for the first fetch and then find its
        // cached result.
        if (lookupLocks.containsKey(hostname)) {
            lock = lookupLocks[hostname]!!
        } else {
            lock = Any()
            lookupLocks[hostname] = lock
        }
        synchronized(lock) {
            // Checked again because another thread may have failed and disabled HttpDns while this
            // one waited.
            if (!enabled) {
                return Dns.SYSTEM.lookup(hostname)
            }
            val entry = cache[hostname]
            if (entry != null && !isExpired(entry)) {
                return entry.addresses
            }
            try {
                resolver.fetch(hostname)
                return cache[hostname]!!.addresses
            } catch (e: Exception) {
                // Nothing shown sets this back to true, so after one failure every later lookup
                // uses system DNS.
                enabled = false
                Log.e("ifnet", "httpdns failed", e)
                return Dns.SYSTEM.lookup(hostname)
            }
        }
    }

    private fun isExpired(entry: DnsCacheEntry): Boolean {
        // With a ttl of 60000 ms, an entry made at time T is expired from T + 60000 onward.
        return System.currentTimeMillis() - entry.timestampMillis >= entry.ttlMillis
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
