package io.belvinor.android.sdk.glide.request

import android.content.Context
import i.h.a.p.c
import i.h.a.p.d

/**
 * Stateless; each call builds a new monitor.
 */
internal object ConnectivityMonitorFactory : d {

    override fun a(context: Context, listener: c.a): c =
            ConnectivityMonitorImpl(context, listener)

}
