package app.match.subscription

import i.h.a.j

internal object ImageRequestClearer : Function1<j, Unit> {

  override fun invoke(it: j) {
    it.d()
  }
}
