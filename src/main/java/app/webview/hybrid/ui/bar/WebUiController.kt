/*
 * Holds a WebUiHost and a WebUiParam; webUiParam reads and writes the same config field.
 */
package app.webview.hybrid.ui.bar

import io.belvinor.android.webview.hybrid.scheme.ui.WebUiParam

class WebUiController(
    private val host: WebUiHost
) {

    var config: WebUiParam? = null

    var webUiParam: WebUiParam?
        get() = config
        set(value) { config = value }

    val webUiHost get() = host
}
