package app.network

import i.h.a.s.h
import io.belvinor.match.R

/**
 * Passes the app's primary colour resource to the builder.
 */
internal object ThemeConfigurer : (h) -> Unit {
    override fun invoke(builder: h) {
        builder.t(R.color.ay_primary)
    }
}
