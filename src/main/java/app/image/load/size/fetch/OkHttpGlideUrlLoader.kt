/*
 * Plugs OkHttp into Glide for GlideUrl models: the factory wraps a shared Call.Factory in a
 * loader, and each load keys on the URL and fetches it through an OkHttpStreamFetcher.
 */
package app.image.load.size.fetch

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import okhttp3.Call
import com.bumptech.glide.load.Options

/**
 * 使用 okhttp 加载网络图片（目前仅支持默认加载 Url 模型）
 *
 */
class OkHttpGlideUrlLoader(private val client: Call.Factory) : ModelLoader<GlideUrl, InputStream> {


    /**
     * Width, height and options are ignored; the fetcher always downloads the whole resource.
     */
    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> =
            ModelLoader.LoadData(model, OkHttpStreamFetcher(client, model))


    /**
     * Every GlideUrl model is accepted; nothing about the URL is checked.
     */
    override fun handles(glideUrl: GlideUrl): Boolean = true

    class OkHttpLoaderFactory(private val client: Call.Factory) : ModelLoaderFactory<GlideUrl, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> = OkHttpGlideUrlLoader(client)

        /**
         * Empty: the client comes from outside, so nothing is released here.
         */
        override fun teardown() {

        }

    }


}
