package app.webview.hybrid.ui.bar

import io.belvinor.android.webview.hybrid.scheme.ui.WebUiParam

class WebUiController(
    private val host: WebUiHost
) {

    var config: WebUiParam? = null
}
