/*
 * Timber tree that passes every log call unchanged to an optional callback and does nothing when
 * the callback is null.
 */
package app.sdk.log

class CallbackTree(val callback: ((priority: Int, tag: String?, message: String, throwable: Throwable?) -> Unit)?) : BaseTree() {
    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        callback?.invoke(priority, tag, message, t)
    }
}
