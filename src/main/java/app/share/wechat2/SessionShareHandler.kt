package app.share.wechat2

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * Sends every message to the WXSceneSession scene through the base handler.
 */
object SessionShareHandler : WeChatShareHandler(SendMessageToWX.Req.WXSceneSession) {
    /** The session target under the callers' name. */
    val SESSION get() = this
}
