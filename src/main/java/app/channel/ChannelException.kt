/*
 * Exception for malformed or unsupported APK signing data during channel parsing.
 */
package app.channel

internal class ChannelException(message: String) : Exception(message)
