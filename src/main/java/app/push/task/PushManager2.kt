/*
 * Routes push events from vendor clients to a single PushCallback and keeps track of which vendor
 * is in use. Clients are added with registerClient. selectVendor stores the chosen vendor in
 * memory and under the "push_vendors" preference, and getVendors reloads it from there after a
 * restart, keeping only registered names. start() starts the selected clients, replays their
 * stored tokens as onRegistered and stops every other client. Incoming events are logged and,
 * except onRegistered, posted to the main thread before they reach the callback.
 */
package app.push.task

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.edit

object PushManager2 : PushLifecycle, PushCallback {

    /**
     * Backs the vendor selection. While it is null, reads give "" and writes are dropped, so the
     * selection lives only in memory.
     */
    var prefs: SharedPreferences? = null

    /**
     * Bound to the main looper, so every postf block runs on the main thread whichever thread
     * queued it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Final receiver of all events; while it is null they are dropped. Posted blocks read it when
     * they run, not when they are queued.
     */
    var callback: PushCallback? = null

    /**
     * Maps vendor name to client. Insertion order sets the order in which stop() and start() walk
     * the clients, and registering a name again replaces its client.
     */
    val clients = linkedMapOf<String, PushClientBase>()

    lateinit var notificationManager: NotificationManager

    /**
     * Cache of the selected vendors; when it is empty, getVendors reloads it from prefs.
     */
    internal val vendors = hashSetOf<String>()
    /**
     * Ids that clearNotifications cancels and then forgets.
     */
    internal val notifyIds = hashSetOf<Int>()

    /** The callers' handle on this object (`PushManager2.instance.start()`). */
    val instance get() = this

    /** The receiver that shows messages and takes the registration: the [callback] under Home's name. */
    var notificationFactory: PushCallback?
        get() = callback
        set(value) { callback = value }


    // Runs the given block on the main thread after the delay
    private fun postf(delay: Long = 0, runnable: (() -> Unit)) {
        // All the public post helpers pass 0, which still queues the block behind work already
        // waiting on the main queue instead of running it inline.
        mainHandler.postDelayed({
            runnable()
        }, delay)
    }

    fun post(runnable: () -> Unit) = postf(0, runnable)

    fun postTask(runnable: () -> Unit) = postf(0, runnable)

    fun postDelayed(runnable: () -> Unit) = postf(0, runnable)

    fun postOnMainHandler(runnable: () -> Unit) = postf(0, runnable)

    fun dispatchRegistered(vendor: String, regId: String) = onRegistered(vendor, regId)

    /** Home's names for [isRegistered], [selectVendor] and, after a push click, [clearNotifications]. */
    fun isAvailable(vendor: String) = isRegistered(vendor)

    fun select(vendor: String) = selectVendor(vendor)

    fun onPushClicked() = clearNotifications()

    override fun onNotificationClicked(context: Context, content: String, notifyId: Int, shouldNavigate: Boolean) {

        Log.i("ifpush", "push notification content: $content")
        postf {
            callback?.onNotificationClicked(context, content, notifyId, shouldNavigate)
        }
    }

    override fun onMessage(context: Context, content: String) {

        Log.i("ifpush", "push message content: $content")
        postf {
            callback?.onMessage(context, content)
        }
    }

    override fun onRegistered(vendor: String, regId: String) {

        Log.i("ifpush", "push vendor $vendor reg id: $regId")
        // Unlike the other events, this one reaches the callback on the caller's thread, and so
        // does dispatchRegistered; start() posts it itself when replaying tokens.
        callback?.onRegistered(vendor, regId)
    }

    override fun onNotification(context: Context, content: String, notifyId: Int) {

        postf {
            callback?.onNotification(context, content, notifyId)
        }
    }

    fun clearNotifications() {

        // Without a manager the ids are kept, so a later call made after initialization can still
        // cancel them.
        if (::notificationManager.isInitialized) {
            for (id in notifyIds) {
                notificationManager.cancel(id)
            }
            notifyIds.clear()
        }

        // Only the selected clients are asked to clear; getVendors may first reload the selection
        // from prefs.
        for (vendor in getVendors()) {
            clients[vendor]?.onClearNotifications()
        }
    }

    fun isRegistered(vendor: String): Boolean {

        return clients.containsKey(vendor)
    }

    fun getPrefString(key: String): String {

        // A missing key and a null prefs both give "", which getVendors splits into [""], a name
        // that no client has.
        return prefs?.getString(key, null) ?: ""
    }

    fun putPref(key: String, value: String) {

        // edit {} applies in the background, but in-process reads see the new value at once.
        prefs?.edit {
            putString(key, value)
        }
    }

    fun removePref(key: String) {

        prefs?.edit {
            remove(key)
        }
    }

    fun registerClient(vendor: String, pushClient: PushClientBase) {

        clients[vendor] = pushClient
    }

    /**
     * Replaces any earlier selection. Every client is stopped first and none is started, so
     * start() must follow to bring the new vendor up.
     */
    fun selectVendor(vendor: String) {

        stop()

        vendors.clear()
        removePref("push_vendors")

        // An unregistered name leaves the selection empty and the preference removed.
        if (clients.containsKey(vendor)) {
            vendors.add(vendor)
            putPref("push_vendors", vendors.joinToString(","))
        }
    }

    fun getVendors(): Set<String> {

        // Reloads only when the cache is empty, so with nothing selected the prefs are read on
        // every call.
        if (vendors.isEmpty()) {
            val value = getPrefString("push_vendors")
            Log.d("ifpush", value)
            // Example: the pref "a,b" with only "a" registered gives {a}.
            for (v in value.split(",")) {
                if (clients.containsKey(v)) {
                    vendors.add(v)
                }
            }
        }
        return vendors
    }

    override fun start() {

        for (vendor in getVendors()) {

            clients[vendor]?.start()

            // The token is read right after start(); a null or empty token sends nothing here.
            val token = clients[vendor]?.getToken2()

            if (!token.isNullOrEmpty()) {

                // Posted so that the callback receives the replayed id on the main thread.
                postf {
                    onRegistered(vendor, token)
                }
            }
        }

        // With nothing selected, this stops every client.
        val unSelectedClients = clients.filterKeys {
            !getVendors().contains(it)
        }

        for (client in unSelectedClients.values) {

            client.stop()
        }

    }

    /**
     * Stops every registered client, selected or not. The selection and prefs stay, so start()
     * brings the same vendors back.
     */
    override fun stop() {

        for (client in clients.values) {
            client.stop()
        }
    }
}
