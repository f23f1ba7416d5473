package app.image.load.size.fetch

import i.h.a.o.u.g
import i.h.a.o.u.n
import i.h.a.o.u.o
import i.h.a.o.u.r
import java.io.InputStream
import okhttp3.Call

/**
 * 使用 okhttp 加载网络图片（目前仅支持默认加载 Url 模型）
 *
 */
class OkHttpGlideUrlLoader(private val client: Call.Factory) : n<g, InputStream> {


    /**
     * width, height and options are ignored; each load gets a new fetcher sharing the client.
     */
    override fun b(model: g, width: Int, height: Int, options: i.h.a.o.n): n.a<InputStream> =
            n.a(model, OkHttpStreamFetcher(client, model))


    /**
     * Every g model is accepted; nothing about the URL is checked.
     */
    override fun a(glideUrl: g): Boolean = true

    class OkHttpLoaderFactory(private val client: Call.Factory) : o<g, InputStream> {

        override fun c(multiFactory: r): n<g, InputStream> = OkHttpGlideUrlLoader(client)

        /**
         * Nothing to release; the shared client is not closed here.
         */
        override fun a() {

        }

    }


}
