/*
 * Names every thread it creates ShareExecutor, so share work is recognisable in thread dumps.
 */
package app.share.core

import java.util.concurrent.ThreadFactory

object ShareThreadFactory : ThreadFactory {
    override fun newThread(r: Runnable?): Thread = Thread(r, "ShareExecutor")

}
