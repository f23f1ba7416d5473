package app.chat.ui

/**
 * Stateless, so one shared instance serves every sticker image load.
 */
class ImageOptionsConfig : (i.h.a.j<*>) -> Unit {
    override operator fun invoke(options: i.h.a.j<*>) {
        options.h(i.h.a.o.t.k.b)
    }

    companion object {
        val instance = ImageOptionsConfig()
    }
}
