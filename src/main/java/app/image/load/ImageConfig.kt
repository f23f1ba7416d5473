package app.image.load

import com.bumptech.glide.request.RequestOptions
import okhttp3.Call

object ImageConfig {
    /**
     * The OkHttp client Glide loads http images with; while unset Glide keeps its own loader.
     */
    var callFactory: Call.Factory? = null
    var requestOptions = RequestOptions()
}
