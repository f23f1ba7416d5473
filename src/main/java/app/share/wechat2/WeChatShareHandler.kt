/*
 * Validates ShareMessage variants and sends them to WeChat through the open SDK, with the target
 * scene fixed per subclass. buildMessage checks size limits on text fields, thumbnails and files,
 * and returns a copy whose thumbnails are in-memory bytes and whose images are local files. share
 * reads the WX_APPID manifest meta-data into the shared WxConfig and creates and registers the API
 * object. It then converts the message to a WXMediaMessage on ShareThreads.executor and sends it
 * from the main handler. A ShareRespListener tied to the request's transaction is added to
 * WxEventDispatcher before sending, so WeChat's answer reaches the caller's listener.
 */
package app.share.wechat2

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.guide.bubble.AppUtils
import app.share.core.FieldInvalidException
import app.share.core.ShareListener
import app.share.core.SharePlatform
import app.share.core.ShareThreads
import app.share.core.UnsupportedMethodException
import app.share.wechat.WxConfig
import app.share.wechat.WxEventDispatcher
import app.share.wechat2.ShareMessage.Emoji
import app.share.wechat2.ShareMessage.Image
import app.share.wechat2.ShareMessage.Link
import app.share.wechat2.ShareMessage.MiniProgram
import app.share.wechat2.ShareMessage.Music
import app.share.wechat2.ShareMessage.Text
import app.storage.BytesSource
import app.storage.ContentSource
import app.storage.FileSource
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * scene is copied into every SendMessageToWX request; SessionShareHandler, for example, passes
 * WXSceneSession.
 */
abstract class WeChatShareHandler(val scene: Int) : SharePlatform<ShareMessage>() {

    /**
     * Each branch throws FieldInvalidException naming the first field over its limit, checked in
     * source order, so a Link with both a 600-char title and an oversized thumb reports title.
     */
    override fun buildMessage(context: Context, shareMessage: ShareMessage): ShareMessage = when (shareMessage) {
        is MiniProgram -> {
            val bytes = shareMessage.thumb.toBytes()
            // 128 * 1024 = 131072 bytes: a thumb of 131073 bytes throws, while one of exactly
            // 131072 passes.
            if (bytes.size > 128 * 1024) {
                throw FieldInvalidException(this, "thumb")
            }
            // Wraps the bytes just read, so the returned copy no longer points at the original
            // thumb source.
            val thumb = BytesSource(bytes)
            MiniProgram(shareMessage.title, shareMessage.desc, shareMessage.userName, shareMessage.path, shareMessage.type, shareMessage.webPageUrl, thumb)
        }
        is Text -> throw NullPointerException()
        is Link -> {
            // Lengths count UTF-16 chars: a 513-char title throws and 512 passes; the summary
            // limit is 1024.
            if (shareMessage.title.length > 512) {
                throw FieldInvalidException(this, "title")
            }
            if (shareMessage.summary.length > 1024) {
                throw FieldInvalidException(this, "summary")
            }
            val thumb = shareMessage.thumb
            val bytesContentSource = if (thumb != null) {
                val bytes = thumb.toBytes()
                // If the thumb yields no bytes, the original message is returned as given, without
                // the rebuilt copy.
                bytes ?: return shareMessage
                // 64 * 1024 = 65536 bytes, half the mini-program thumb limit; a 70000-byte thumb
                // throws here.
                if (bytes.size > 64 * 1024) {
                    throw FieldInvalidException(this, "thumb")
                }
                BytesSource(bytes)
            } else {
                // A Link without a thumb is allowed, and its copy simply carries null.
                null
            }
            Link(shareMessage.title, shareMessage.summary, shareMessage.url, bytesContentSource)
        }
        is Music -> {
            if (shareMessage.title.length > 512) {
                throw FieldInvalidException(this, "title")
            }
            if (shareMessage.summary.length > 1024) {
                throw FieldInvalidException(this, "summary")
            }
            val thumb: ContentSource? = shareMessage.thumb
            val bytesContentSource = if (thumb != null) {
                val bytes = thumb.toBytes()
                // Same null-bytes early return and 65536-byte thumb limit as Link.
                bytes ?: return shareMessage
                if (bytes.size > 64 * 1024) {
                    throw FieldInvalidException(this, "thumb")
                }
                BytesSource(bytes)
            } else {
                null
            }
            Music(shareMessage.title, shareMessage.summary, bytesContentSource, shareMessage.url, shareMessage.musicDataUrl)
        }
        is Image -> {
            // toFile turns the image into a File under the given context so its length can be
            // checked; 25 * 1024 * 1024 = 26214400 bytes.
            val f = shareMessage.image.toFile(context)
            if (f.length() > 25 * 1024 * 1024) {
                throw FieldInvalidException(this, "image")
            }
            Image(FileSource(f))
        }
        is Emoji -> {
            val f = shareMessage.image.toFile(context)
            // Emoji files have a lower cap of 10485760 bytes, and the required thumb must also fit
            // in 65536 bytes.
            if (f.length() > 10 * 1024 * 1024) {
                throw FieldInvalidException(this, "image")
            }
            val thumbBytes = shareMessage.thumb.toBytes()
            if (thumbBytes.size > 64 * 1024) {
                throw FieldInvalidException(this, "thumb")
            }
            Emoji(FileSource(f), BytesSource(thumbBytes))
        }
    }

    override fun share(activity: Activity, shareMessage: ShareMessage, listener: ShareListener) {
        // The app's manifest meta-data is read again on every share.
        val applicationInfo = activity.packageManager.getApplicationInfo(
            activity.packageName,
            PackageManager.GET_META_DATA
        )
        val metaData = applicationInfo.metaData;//获取应用信息
        // WxConfig is shared state: openId and wxApi are overwritten on each share and each
        // isWeChatInstalled call, and the worker task below reads wxApi after this assignment.
        WxConfig.openId = metaData.getString("WX_APPID").orEmpty()
        WxConfig.wxApi = WXAPIFactory.createWXAPI(
            activity.applicationContext,
            WxConfig.openId,
            true
        )
        // Registration happens on the calling thread before the task is queued, so the API is
        // registered by the time sendReq runs.
        WxConfig.wxApi.registerApp(WxConfig.openId)
        // The toBytes and toFile reads of thumbs and media files happen on this executor, off the
        // main thread.
        ShareThreads.executor.execute {
            // The message is built on the worker thread, then sent from the main thread
            val message: WXMediaMessage? = when (shareMessage) {
                is Text -> {
                    val textObject: WXTextObject = WXTextObject(null)
                    WXMediaMessage(textObject).apply {
                        description = null
                    }
                }
                is Music -> {
                    val wxMusicObject = WXMusicObject()
                    wxMusicObject.musicUrl = shareMessage.url
                    wxMusicObject.musicDataUrl = shareMessage.musicDataUrl
                    WXMediaMessage(wxMusicObject).apply {
                        title = shareMessage.title
                        description = shareMessage.summary
                        // A null thumb leaves thumbData null.
                        thumbData = shareMessage.thumb?.toBytes()
                    }
                }
                is Image -> {
                    val obj = WXImageObject()
                    // When the SDK reports a WeChat API level at or above 0x27000D00, the path is
                    // a URI from AppUtils.getFileUri for the com.tencent.mm package; below it, the
                    // plain file path is passed.
                    if (WxConfig.wxApi.wxAppSupportAPI >= 0x27000D00) {
                        obj.setImagePath(AppUtils.getFileUri(
                            activity,
                            "com.tencent.mm",
                            shareMessage.image.toFile(activity)
                        ).toString())
                    } else {
                        obj.setImagePath(shareMessage.image.toFile(activity).path)
                    }
                    WXMediaMessage(obj)
                }
                is Emoji -> {
                    val emojiObj = WXEmojiObject()
                    // Same version switch as the Image branch.
                    if (WxConfig.wxApi.wxAppSupportAPI >= 0x27000D00) {
                        emojiObj.setEmojiPath(AppUtils.getFileUri(
                            activity,
                            "com.tencent.mm",
                            shareMessage.image.toFile(activity)
                        ).toString())
                    } else {
                        emojiObj.setEmojiPath(shareMessage.image.toFile(activity).path)
                    }
                    WXMediaMessage(emojiObj).apply {
                        thumbData = shareMessage.thumb.toBytes()
                    }
                }
                is Link -> {
                    val webpageObject = WXWebpageObject(shareMessage.url)
                    WXMediaMessage(webpageObject).apply {
                        title = shareMessage.title
                        description = shareMessage.summary
                        thumbData = shareMessage.thumb?.toBytes()
                    }
                }
                is MiniProgram -> {
                    val wxMiniProgramObject = WXMiniProgramObject()
                    wxMiniProgramObject.webpageUrl = shareMessage.webPageUrl
                    // Maps the app enum one-to-one onto the SDK's mini-program type constants; the
                    // when is exhaustive, so adding a MiniProgramType value stops compilation here
                    // until it is mapped.
                    wxMiniProgramObject.miniprogramType = when (shareMessage.type) {
                        MiniProgramType.RELEASE -> WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                        MiniProgramType.TEST -> WXMiniProgramObject.MINIPROGRAM_TYPE_TEST
                        MiniProgramType.PREVIEW -> WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
                    }
                    wxMiniProgramObject.userName = shareMessage.userName
                    wxMiniProgramObject.path = shareMessage.path
                    WXMediaMessage(wxMiniProgramObject).apply {
                        title = shareMessage.title
                        description = shareMessage.desc
                        thumbData = shareMessage.thumb.toBytes()
                    }
                }
            }

            // Building the request, registering the listener and sendReq all run on the main
            // thread through mainHandler.
            ShareThreads.mainHandler.post {
                if (message != null) {
                    val req = SendMessageToWX.Req()
                    // The transaction is the current time in milliseconds as text, and the same
                    // string keys the response listener.
                    req.transaction = System.currentTimeMillis().toString()
                    req.message = message
                    req.scene = scene
                    req.userOpenId = WxConfig.openId
                    // The listener hears WeChat's answer to this transaction (WXEntryActivity).
                    WxEventDispatcher.respListeners += ShareRespListener(req.transaction, this, listener)
                    // The response listener was added just above, so it is already listed when
                    // WeChat's reply for this transaction comes back.
                    WxConfig.wxApi.sendReq(req)
                } else {
                    // When no WXMediaMessage was built, the listener gets an
                    // UnsupportedMethodException naming the message's class.
                    listener.onError(UnsupportedMethodException(this, shareMessage::class.java.simpleName))
                }
            }
        }
    }

    /**
     * Does the same WxConfig setup as share, replacing openId and wxApi, then asks the SDK whether
     * WeChat is installed.
     */
    fun isWeChatInstalled(context: Context): Boolean {
        val applicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        val metaData = applicationInfo.metaData;//获取应用信息
        WxConfig.openId = metaData.getString("WX_APPID").orEmpty()
        WxConfig.wxApi = WXAPIFactory.createWXAPI(
            context.applicationContext,
            WxConfig.openId,
            true
        )
        WxConfig.wxApi.registerApp(WxConfig.openId)
        return WxConfig.wxApi.isWXAppInstalled
    }
}
