/*
 * Abstract Timber tree with no added members. CallbackTree extends it.
 */
package app.sdk.log

import timber.log.Timber

abstract class BaseTree : Timber.Tree()
