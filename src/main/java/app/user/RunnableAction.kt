package app.user

import io.reactivex.functions.Action

/** Runs [block] as an Rx Action. */
class RunnableAction(private val block: () -> Unit) : Action {
    override fun run() = block()
}
