package app.util

import android.view.View

/**
 * Starts the text of a view: a builder that already holds [prefix]. The view and its name only say
 * which text the builder is for.
 */
object StringBuilderFactory {
    fun createBuilder(view: View, name: String, prefix: String): StringBuilder = StringBuilder(prefix)
}
