/*
 * Holds one captured HTTP exchange as a Room row in http_capture, and can also be parcelled and
 * listed as a query entry. convertRequest fills the request fields from an OkHttp Request and
 * stamps requestTime. convertResponse fills the response fields later. Headers are stored as JSON
 * lists of HeaderItem and read back through the TypeToken subclasses. Status is not stored but
 * derived from error and statusCode.
 */
package io.belvinor.android.sdk.watcher.http.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import debug.notification.QueryEntry
import watcher.sdk.android.support.module.http.entity.HeaderItem
import app.webview.hybrid.GsonHolder
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

@Keep
@Entity(tableName = "http_capture")
class HttpCapture : Parcelable, QueryEntry {

    /**
     * A new random UUID is made for each instance; the Parcel constructor overwrites it.
     */
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var url: String = ""
    var host: String = ""
    var path: String = ""
    var method: String = ""
    var requestHeader: String = ""
    var responseHeader: String = ""
    var requestContentType: String = ""
    var responseContentType: String = ""
    var message: String = ""
    var responseBody: String = ""
    var requestBody: String = ""
    var error: String = ""

    var requestTime: Long = 0L
    var statusCode: Int = 0
    var duration: Long = 0L
    var requestContentLength: Long = 0
    var responseContentLength: Long = 0

    /**
     * Uses a rolling 24 hours, not the calendar day: a request 3 hours old shows "14:05:09", while
     * one 2 days old shows "2024-01-01 14:05:09"-style full date.
     */
    val reqStartTime: String
        get() {
            val formatter =
                SimpleDateFormat.getDateTimeInstance() as SimpleDateFormat
            val oneDayInMillis = TimeUnit.DAYS.toMillis(1)
            formatter.applyPattern(
                if (System.currentTimeMillis() - requestTime < oneDayInMillis) "HH:mm:ss" else "yyyy-MM-dd HH:mm:ss"
            )
            formatter.timeZone = TimeZone.getDefault()
            return formatter.format(requestTime)
        }

    constructor()

    /**
     * The read order must match writeToParcel exactly; null strings become empty.
     */
    constructor(parcel: Parcel) {
        id = parcel.readString().orEmpty()
        requestTime = parcel.readLong()
        url = parcel.readString().orEmpty()
        host = parcel.readString().orEmpty()
        path = parcel.readString().orEmpty()
        method = parcel.readString().orEmpty()
        requestHeader = parcel.readString().orEmpty()
        responseHeader = parcel.readString().orEmpty()
        requestContentType = parcel.readString().orEmpty()
        responseContentType = parcel.readString().orEmpty()
        statusCode = parcel.readInt()
        message = parcel.readString().orEmpty()
        duration = parcel.readLong()
        requestContentLength = parcel.readLong()
        responseContentLength = parcel.readLong()
        responseBody = parcel.readString().orEmpty()
        requestBody = parcel.readString().orEmpty()
        error = parcel.readString().orEmpty()
    }

    private fun convertUrl(url: String) {
        this.url = url
        val uri = Uri.parse(url)
        host = uri.host.orEmpty()
        path = buildString {
            append(uri.path)
            uri.query?.let { q ->
                append('?').append(q)
            }
        }
    }

    /**
     * Walks the headers by index, so repeated names are kept in order.
     */
    private fun Headers.toJson(): String {
        val list = (0 until size).map { i ->
            HeaderItem(name(i), value(i))
        }
        return GsonHolder.gson.toJson(list)
    }

    /**
     * True only while there is no error and no status code yet.
     */
    override fun canCountPlus(): Boolean {
        return status == CaptureStatus.Requested
    }

    fun convertRequest(request: Request) {
        // This timestamp also serves as the notification id.
        requestTime = System.currentTimeMillis()
        method = request.method
        convertUrl(request.url.toString())
        requestHeader = request.headers.toJson()

        request.body?.let {
            requestContentType = it.contentType()?.toString().orEmpty()
            // contentLength can throw IOException, which stores 0; OkHttp reports -1 when the
            // length is unknown.
            requestContentLength = runCatching { it.contentLength() }.getOrDefault(0)
        }
    }

    fun convertResponse(res: Response) {
        statusCode = res.code
        message = res.message
        responseHeader = res.headers.toJson()

        res.body?.let {
            responseContentType = it.contentType()?.toString().orEmpty()
            // peekBody copies at most 250000 bytes without consuming the real body, so the length
            // recorded is capped at that size.
            responseContentLength = runCatching { res.peekBody(250000).contentLength() }.getOrDefault(0)
        }
    }

    /**
     * 2xx and 3xx count as valid: 304 gives true, while 404 and the unset 0 give false.
     */
    fun isValidStatus(): Boolean {
        return statusCode in 200..399
    }

    fun listRequestHeaders(): List<HeaderItem> {
        // Gson returns null for empty text, which becomes an empty list here.
        return GsonHolder.gson.fromJson<List<HeaderItem>?>(requestHeader, RequestHeaderListType().type).orEmpty()
    }

    fun listResponseHeaders(): List<HeaderItem> {
        return GsonHolder.gson.fromJson<List<HeaderItem>?>(responseHeader, ResponseHeaderListType().type).orEmpty()
    }

    /**
     * Captures started in the same millisecond share this value.
     */
    override fun notificationId(): Long {
        return requestTime
    }

    override fun notificationStr(): String {
        // Example: "200 GET /x/y?k=1"; before a response arrives it reads "0 GET /x/y?k=1".
        return "$statusCode $method $path"
    }

    val status: CaptureStatus
        get() {
            return when {
                // Error is checked first, so a capture with an error counts as Failed even if it
                // has a status code.
                error.isNotEmpty() -> CaptureStatus.Failed
                statusCode == 0 -> CaptureStatus.Requested
                else -> CaptureStatus.Complete
            }
        }

    enum class CaptureStatus {
        Requested, Complete, Failed;
    }

    /**
     * The check is strictly above 500, so exactly 500 gives false.
     */
    fun overtimeWarning(): Boolean {
        return duration > 500
    }

    /**
     * The field order mirrors the Parcel constructor, so any change must be made in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(requestTime)
        parcel.writeString(url)
        parcel.writeString(host)
        parcel.writeString(path)
        parcel.writeString(method)
        parcel.writeString(requestHeader)
        parcel.writeString(responseHeader)
        parcel.writeString(requestContentType)
        parcel.writeString(responseContentType)
        parcel.writeInt(statusCode)
        parcel.writeString(message)
        parcel.writeLong(duration)
        parcel.writeLong(requestContentLength)
        parcel.writeLong(responseContentLength)
        parcel.writeString(responseBody)
        parcel.writeString(requestBody)
        parcel.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as the static field.
     */
    companion object CREATOR : Parcelable.Creator<HttpCapture> {
        override fun createFromParcel(parcel: Parcel): HttpCapture {
            return HttpCapture(parcel)
        }

        override fun newArray(size: Int): Array<HttpCapture?> {
            return arrayOfNulls(size)
        }
    }
}
