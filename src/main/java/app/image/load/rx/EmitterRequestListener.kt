package app.image.load.rx

import b.c.e0.e.d.d
import b.c.p
import i.h.a.o.a
import i.h.a.o.t.r
import i.h.a.s.g
import i.h.a.s.k.j

class EmitterRequestListener<T>(private val emitter: p<T>) : g<T> {

    /**
     * Emits the single resource and completes, so subscribers get at most one item.
     */
    override fun h(resource: T, model: Any?, target: j<T>?,
                   dataSource: a?, isFirstResource: Boolean): Boolean {
        (emitter as d.a<T>).c(resource)
        (emitter as d.a<T>).a()
        return false
    }

    /**
     * A failed load becomes an error signal; ex may be null.
     */
    override fun e(ex: r?, model: Any?, target: j<T>?,
                   isFirstResource: Boolean): Boolean {
        (emitter as d.a<T>).b(ex)
        return false
    }

}
