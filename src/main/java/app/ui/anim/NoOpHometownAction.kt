package app.ui.anim

import io.belvinor.android.core.data.Hometown

/**
 * Default hometown callback; the hometown is ignored.
 */
object NoOpHometownAction : (Hometown) -> Unit {
    override operator fun invoke(p1: Hometown) {}
}
