package app.image.load

import com.bumptech.glide.request.RequestOptions
import okhttp3.Call

object ImageConfig {
    /**
     * Must be assigned before first use; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callFactory: Call.Factory
    var requestOptions = RequestOptions()
}
