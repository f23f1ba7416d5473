/*
 * Builds a share message on whatever thread invokes the task, then moves to the main thread. A
 * failed build becomes a listener error; a built message passes a permission callback and then
 * goes to the platform's share, which reports to the same listener.
 */
package app.share.core

import androidx.fragment.app.FragmentActivity

class ShareTask<T>(
    private val platform: SharePlatform<T>,
    private val activity: FragmentActivity,
    private val shareMessage: T,
    private val listener: ShareListener
) : () -> Unit {

    override fun invoke() {
        // runCatching captures any throwable from buildMessage so it is reported on the main
        // thread instead of escaping.
        val data = runCatching {
            platform.buildMessage(activity.baseContext, shareMessage)
        }

        ShareThreads.mainHandler.post(InvokeRunnable {
            data.onFailure {
                listener.onError(
                    if (it is FieldInvalidException)
                        it
                    else
                        ShareMessageException(platform, it.message ?: "")
                )
            }
            data.onSuccess {
                val permissionCallback: (Boolean) -> Unit = granted@{ granted ->
                    if (!granted) {
                        listener.onError(ShareMessageException(platform, "缺少权限"))
                        return@granted
                    }

                    platform.share(activity, it, listener)
                }

                // The permission check always grants.
                permissionCallback(true)
            }
        })
    }
}
