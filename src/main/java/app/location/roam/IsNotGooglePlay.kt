/*
 * Returns true for any channel other than "googleplay", including a null channel.
 */
package app.location.roam

import app.channel2.ChannelReader

object IsNotGooglePlay : () -> Boolean {
    override fun invoke() = !"googleplay".equals(ChannelReader.getChannel())
}
