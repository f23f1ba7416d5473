package app.image.load

import i.h.a.s.h
import okhttp3.Call

object ImageConfig {
    /**
     * Must be assigned before first use; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callFactory: Call.Factory
    var requestOptions = h()
}
