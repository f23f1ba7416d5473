package app.ui.anim

/**
 * Listener that ignores the index it gets.
 */
object NoOpIntListener : i.j.c.b_2 {
    override fun a(index: Int) {}
}
