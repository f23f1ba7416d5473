/*
 * Reports that the platform's app is missing, using a fixed message.
 */
package app.share.core

class AppNotInstalledException(platform: SharePlatform<*>) : SharePlatformException(platform, "APP未安装")
