/*
 * Channel name plus extra string pairs; the internal constructor limits creation to this module.
 */
package app.channel

class ChannelInfo internal constructor(
    val channel: String,                // 渠道名
    val extras: Map<String, String>     // 渠道包附带参数
)
