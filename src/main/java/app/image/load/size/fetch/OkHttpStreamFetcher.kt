/*
 * Downloads a GlideUrl with OkHttp for Glide. loadData() builds the request with the URL's
 * headers, saves Glide's callback and enqueues the call with this object as OkHttp's callback, so
 * onResponse() or onFailure() reports a stream or an error on OkHttp's thread. Glide calls
 * cancel() to abort the call and cleanup() afterwards to close the stream and body.
 */
package app.image.load.size.fetch

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.util.ContentLengthInputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class OkHttpStreamFetcher(private val client: Call.Factory, private val url: GlideUrl)
    : DataFetcher<InputStream>, Callback {

    private var stream: InputStream? = null
    private var responseBody: ResponseBody? = null
    private var callback: DataFetcher.DataCallback<in InputStream>? = null

    /**
     * Volatile because cancel() can run on a different thread than loadData().
     */
    @Volatile
    private var call: Call? = null
    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun cleanup() {
        // Closing the stream may throw; the body is closed either way.
        try {
            stream?.close()
        } catch (e: IOException) {
            //Ignored
        }
        responseBody?.close()
        callback = null
    }


    override fun cancel() {
        // call is read without locking; being volatile, the assignment made in loadData() is visible
        // here.
        call?.cancel()
    }

    override fun getDataSource(): DataSource = DataSource.REMOTE

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        val requestBuilder = Request.Builder().url(this.url.toStringUrl())
        this.url.headers.forEach { entry ->
            requestBuilder.addHeader(entry.key, entry.value)
        }
        // addHeader appends, so an accept header from the URL stays alongside this one.
        requestBuilder.addHeader("accept", "image/webp")

        val request = requestBuilder.build()
        // Stored before enqueueing, because OkHttp may call back on its own thread as soon as the
        // call starts.
        this.callback = callback
        val call = client.newCall(request)
        call.enqueue(this)
        this.call = call
    }

    override fun onFailure(call: Call, e: IOException) {
        call.request()

        callback?.onLoadFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // Stored even for failed responses so cleanup() can close the body.
        responseBody = response.body

        if (response.isSuccessful) {
            // Throws if the successful response came without a body.
            val responseBody = checkNotNull(responseBody)
            val contentLength = responseBody.contentLength()

            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength)
            callback?.onDataReady(stream)
        } else {
            onFailure(call, IOException("response is not successful"))
        }
    }




}
