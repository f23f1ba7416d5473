/*
 * Chooses the mini-program version type sent with a mini-program share.
 */
package app.share.wechat2

enum class MiniProgramType {
    RELEASE,
    TEST,
    PREVIEW,
}
