package app.ui.anim

import com.contrarywind.listener.OnItemSelectedListener

/**
 * Listener that ignores the index it gets.
 */
object NoOpIntListener : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {}
}
