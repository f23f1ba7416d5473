/*
 * Prefixes every message with the platform's simple class name, so "x" from class Foo becomes
 * "[Foo] x".
 */
package app.share.core

abstract class SharePlatformException(private val platform: SharePlatform<*>, message: String) :
    Exception("[${platform.javaClass.simpleName}] $message")
