/*
 * Defines the closed set of payloads a share can carry: each subclass holds the text, URLs and
 * ContentSource media that one WeChat message kind needs, and the handler's when branches cover
 * all of them.
 */
package app.share.wechat2

import app.storage.ContentSource

sealed class ShareMessage {
    /**
     * Has no fields, so every Text equals every other Text and all of them hash to 0.
     */
    class Text : ShareMessage() {
        override fun equals(other: Any?): Boolean = this === other || other is Text

        override fun hashCode(): Int = 0

        override fun toString(): String = "Text(content=null)"
    }

    /*
    分享音乐
     */
    data class Music(val title: String, val summary: String, val thumb: ContentSource?, val url: String, val musicDataUrl: String) : ShareMessage()

    /*
    分享链接
     */
    data class Link(val title: String, val summary: String, val url: String, val thumb: ContentSource?) : ShareMessage()

    /*
    分享图片: 25M
     */
    data class Image(val image: ContentSource) : ShareMessage()

    /*
    分享表情
     */
    data class Emoji(val image: ContentSource, val thumb: ContentSource) : ShareMessage()

    /*
    分享小程序
     */
    data class MiniProgram(
        val title: String,
        val desc: String,
        val userName: String,
        val path: String,
        val type: MiniProgramType,
        val webPageUrl: String,
        val thumb: ContentSource
    ) : ShareMessage()
}
