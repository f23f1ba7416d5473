/*
 * Watches network state through a CONNECTIVITY_ACTION broadcast receiver and reports changes to
 * Glide's listener. onStart takes a snapshot of the connection state and then registers the
 * receiver. onStop and onDestroy unregister it. isRegistered keeps repeated start or stop calls
 * from registering or unregistering twice. The receiver compares each new reading with the stored
 * one, so only real transitions reach the listener.
 */
package io.belvinor.android.sdk.glide.request

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.bumptech.glide.manager.ConnectivityMonitor

internal class ConnectivityMonitorImpl(
        private val context: Context,
        private val listener: ConnectivityMonitor.ConnectivityListener
) : ConnectivityMonitor {

    /**
     * Holds the last known state. The receiver compares each new reading against it.
     */
    private var isConnected: Boolean = false

    private var isRegistered: Boolean = false

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // CONNECTIVITY_ACTION is a sticky broadcast, so it is delivered right after
            // registration. Because onStart has just refreshed isConnected, that first delivery
            // usually triggers no callback.
            val wasConnected = isConnected
            isConnected = isNetworkConnected(context)
            // The listener fires only on a change.
            if (wasConnected != isConnected) {
                listener.onConnectivityChanged(isConnected)
            }
        }
    }

    override fun onStart() {
        if (!isRegistered) {
            // The snapshot is taken before registration so the sticky delivery has a current value
            // to compare against.
            isConnected = isNetworkConnected(context)
            try{
                context.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            }catch (e: Exception){
                e.printStackTrace()
            }

            isRegistered = true
        }
    }

    /**
     * onStop() and onDestroy() behave identically. Repeated calls are no-ops once unregistered.
     */
    override fun onStop() {
        if (isRegistered) {
            context.unregisterReceiver(connectivityReceiver)
            isRegistered = false
        }
    }

    override fun onDestroy() {
        if (isRegistered) {
            context.unregisterReceiver(connectivityReceiver)
            isRegistered = false
        }
    }

    /**
     * Returns false when there is no active network. Any error while querying returns true, so an
     * unknown state counts as connected.
     */
    fun isNetworkConnected(context: Context): Boolean =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let {
                var networkInfo: NetworkInfo?
                try {
                    networkInfo = it.activeNetworkInfo
                    (null != networkInfo) && networkInfo.isConnected
                } catch (t: Throwable) {
                    true
                }
            }
}
