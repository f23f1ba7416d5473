/*
 * Reports an invalid field by name; ShareTask passes it on unwrapped.
 */
package app.share.core

class FieldInvalidException(platform: SharePlatform<*>, field: String) :
    SharePlatformException(platform, "$field 字段不合法")
