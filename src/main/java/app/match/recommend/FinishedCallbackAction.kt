/*
 * Forwards to the holder's onFinishedCallback, which is read when invoked, not when constructed.
 */
package app.match.recommend

class FinishedCallbackAction(private val holder: FinishedCallbackHolder) : Function0<Unit> {
    override fun invoke() {
        holder.onFinishedCallback.invoke()
    }
}
