/*
 * Base for one bridge method; a subclass acts on each action through its host.
 */
package app.webview.hybrid.handler

import io.belvinor.android.webview.hybrid.method.HybridAction

abstract class HybridHandler(
  var host: HybridHost
) {
  abstract fun handle(action: HybridAction)
}
