/*
 * Carries a free-form message; ShareTask uses it for build failures and denied permission.
 */
package app.share.core

class ShareMessageException(platform: SharePlatform<*>, message: String) :
    SharePlatformException(platform, message)
