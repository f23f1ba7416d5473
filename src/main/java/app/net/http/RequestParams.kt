/*
 * Holds plain fields and files in insertion order and renders them as a query-style string; the
 * companion holds shared media types and NONE, which is a null RequestParams.
 */
package app.net.http

import okhttp3.MediaType.Companion.toMediaType
import java.io.File

/**
 * 请求参数
 */
class RequestParams {

    val fields: MutableMap<String, Any?>
    val files: MutableMap<String, File>

    init {
        fields = LinkedHashMap()
        files = LinkedHashMap()
    }

    /**
     * Fields come first, then files shown by file name, joined with "&"; fields a=1 and b=null
     * plus a file x.png give "a=1&b=null&x=x.png" when the file's key is x.
     */
    override fun toString(): String {
        val b = StringBuilder()
        for ((k, v) in fields) {
            if (b.isNotEmpty()) {
                b.append("&")
            }
            b.append("$k=$v")
        }
        for ((k, v) in files) {
            if (b.isNotEmpty()) {
                b.append("&")
            }
            b.append("$k=${v.name}")
        }
        return b.toString()
    }

    companion object {

        /** TEXT/PLAIN 格式参数  */
        private val TEXT_PLAIN_MEDIA_TYPE =
            "text/plain;charset=utf-8".toMediaType()
        /** JSON 格式参数  */
        val JSON_MEDIA_TYPE =
            "application/json;charset=utf-8".toMediaType()
        /** 二进制格式参数  */
        val OCTET_STREAM_MEDIA_TYPE = "application/octet-stream".toMediaType()

        /** 无参数  */
        val NONE: RequestParams? = null
    }

}
