package io.belvinor.android.sdk.glide.request

import android.content.Context
import com.bumptech.glide.manager.ConnectivityMonitor
import com.bumptech.glide.manager.ConnectivityMonitorFactory

/**
 * Stateless; each call builds a new monitor.
 */
internal object ConnectivityMonitorFactory : ConnectivityMonitorFactory {

    override fun a(context: Context, listener: ConnectivityMonitor.ConnectivityListener): ConnectivityMonitor =
            ConnectivityMonitorImpl(context, listener)

}
