/*
 * Creates a new ConnectivityMonitorImpl for each build call. Each one is bound to the context and
 * listener that Glide passes in.
 */
package io.belvinor.android.sdk.glide.request

import android.content.Context
import com.bumptech.glide.manager.ConnectivityMonitor

internal object ConnectivityMonitorFactory : com.bumptech.glide.manager.ConnectivityMonitorFactory {

    override fun build(context: Context, listener: ConnectivityMonitor.ConnectivityListener): ConnectivityMonitor =
            ConnectivityMonitorImpl(context, listener)

}
