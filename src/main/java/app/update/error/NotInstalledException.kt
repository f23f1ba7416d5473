/*
 * Thrown by UpdateChecker calls made before install() has run.
 */
package app.update.error

internal class NotInstalledException : RuntimeException("please call 'install()' first")
