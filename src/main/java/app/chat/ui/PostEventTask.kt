package app.chat.ui

/**
 * Stateless, so the shared instance can be reused; each run posts a fresh RefreshEvent.
 */
class PostEventTask : Runnable {

    override fun run() {
        z3.b.a.c.b().f(RefreshEvent())
    }

    companion object {
        val instance = PostEventTask()
    }
}
