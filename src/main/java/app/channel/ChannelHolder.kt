/*
 * Process-wide mutable slot for channel info, null until something assigns it.
 */
package app.channel

object ChannelHolder {
    var info: ChannelInfo? = null
}
