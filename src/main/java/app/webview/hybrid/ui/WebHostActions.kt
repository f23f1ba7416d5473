package app.webview.hybrid.ui

interface WebHostActions {
    /**
     * show a toast
     * @param message msg
     * @param duration duration
     */
    fun showToast(message: String, duration: Int)

    fun openWebView(url: String)

    fun close()
}
