/*
 * Builds log text for an SDK init code; e.g. 1008612 gives "mdid sdk init result => 1008612,
 * INIT_ERROR_DEVICE_NOSUPPORT", and an unlisted code gives "null".
 */
package app.identity

class InitResultMessage(private val initResult: Int) : () -> String {
    override fun invoke(): String = StringBuilder().append("mdid sdk init result => ")
        .append(initResult)
        .append(", ")
        .append(TrackingIdentity.ERROR_MESSAGES[initResult])
        .toString()
}
