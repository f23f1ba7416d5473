package app.image.load.request

import android.widget.ImageView
import i.h.a.j

/**
 * Pairs a request builder with the view it is meant for.
 */
class RequestTarget(val request: j<*>, val view: ImageView)
