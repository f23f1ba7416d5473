package app.deeplink.routes

internal class FlagHolder(
    @JvmField val flag: Boolean = false
)
