package app.chat.ui

/**
 * Stateless singleton, so one instance serves every caller.
 */
object RequestOptionsInit : (i.h.a.j<*>) -> Unit {

  override fun invoke(options: i.h.a.j<*>) {
    options.h(i.h.a.o.t.k.b)
  }
}
