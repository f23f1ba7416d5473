/*
 * Pairs a Glide request with the ImageView it loads into.
 */
package app.image.load.request

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder

class RequestTarget(val request: RequestBuilder<*>, val view: ImageView)
