/*
 * Downloads an APK to a file with a blocking OkHttp call on its own NetworkHub config. It writes
 * the body in 1 KB chunks and reports percent progress. Progress goes out at most once per 1.2
 * seconds, except at 100%, and is posted through NetworkHub.postDelayed to the per-call listener
 * and then to the shared progressListeners. A bad status or a null body goes to onError as
 * DownloadException code 7. Exceptions from execute, read or write escape to the caller.
 */
package app.update.notification

import app.net.NetworkHub
import app.net.client.ClientConfig
import app.net.http.RequestHeaders
import app.net.http.RequestParams
import app.update.error.DownloadException
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

internal object ApkDownloader {

    /**
     * The download builds its own OkHttp request from the full apkUrl and sends it on this
     * config's client.
     */
    private val client = NetworkHub.getConfig("ifupdate_download").apply {
        setClientConfig(ClientConfig().apply {
            globalHeaders = RequestHeaders()
            globalParams = RequestParams()
            baseUrl = ""
            okClient = OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .dispatcher(Dispatcher().apply {
                        // OkHttp applies these limits only to enqueued calls, and download uses
                        // execute.
                        maxRequestsPerHost = 32
                        maxRequests = 64
                    }).build()
            tokenManager = null
            onError = null
            onResult = null
        })
    }

    /**
     * Shared listeners that get each throttled progress value of every download, after the
     * per-call listener.
     */
    private val progressListeners: MutableList<(Int) -> Unit> = ArrayList()

    @Throws(DownloadException::class)
    fun download(
            apkFile: File,
            apkUrl: String,
            progressListener: (Int) -> Unit,
            onSuccess: () -> Unit,
            onError: (DownloadException) -> Unit
    ) {
        val updateRequest =
                okhttp3.Request.Builder().url(apkUrl).build()
        // execute blocks until the response headers arrive, so download must not run on the main
        // thread.
        val response = client.getOkClient().newCall(updateRequest).execute()
        // A non-2xx status is reported, not thrown, with the status in the cause. The response is
        // closed first.
        if (!response.isSuccessful) {
            response.close()
            onError(DownloadException(7, IOException("response code " + response.code)))
            return
        }
        val responseBody = response.body
        // contentLength is -1 when unknown, and a null body gives 0. Both keep progress at 0
        // below.
        val length = responseBody?.contentLength() ?: 0
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        // use closes both streams. The chain yields Unit when a body exists, so onSuccess runs
        // after the file is closed. A null body yields null, which leads to onError.
        response.body?.byteStream()?.use { inputStream ->
            FileOutputStream(apkFile).use { outputStream ->
                var sumSize = 0L
                var bytesRead: Int
                var lastTime = System.currentTimeMillis()
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                    sumSize += bytesRead
                    // Example: 524288 bytes written of a 2097152-byte body gives
                    // 524288*100/2097152 = 25. sumSize is a Long, so the multiply does not
                    // overflow.
                    val progress = if (length > 0) (sumSize * 100 / length).toInt() else 0
                    val now = System.currentTimeMillis()

                    // 降低进度刷新频率
                    if ((now - lastTime) >= 1200 || progress >= 100) {
                        lastTime = now
                        // Each posted lambda captures the progress value of its own chunk, since
                        // progress is a new val each iteration.
                        NetworkHub.postDelayed {
                            progressListener.invoke(progress)
                            progressListeners.forEach { it(progress) }
                        }
                    }
                }
            }
        }?.let { onSuccess.invoke() } ?: onError(DownloadException(7, IOException("response body is null")))
    }
}
