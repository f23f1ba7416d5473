/*
 * Supplies lazily created, shared threading: one background thread for share work and a Handler on
 * the main looper.
 */
package app.share.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ShareThreads {

    companion object {

        val executor: ExecutorService by lazy {
            // A single thread runs submitted tasks one at a time, in submission order.
            Executors.newSingleThreadExecutor(
                ShareThreadFactory
            )
        }

        val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    }

}
