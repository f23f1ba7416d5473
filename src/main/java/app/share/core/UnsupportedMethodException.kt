/*
 * Reports that the platform does not support the named method.
 */
package app.share.core

class UnsupportedMethodException(platform: SharePlatform<*>, method: String) :
    SharePlatformException(platform, "暂不支持 $method")
