/*
 * Process-wide holder of a foreground or background flag; current only reads the mutable state and
 * adds no logic.
 */
package app.channel2

object AppStateHolder {

    enum class AppState {
        Foreground, Background
    }

    var state: AppState = AppState.Foreground

    val current: AppState
        get() = state

}
