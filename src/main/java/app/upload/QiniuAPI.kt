package app.upload

import android.content.Context
import app.image.upload.UploadBatchMapper
import app.net.NetworkHub
import io.belvinor.android.core.data.QiniuUptokenResponse
import io.reactivex.Observable
import org.json.JSONObject
import java.io.File

/**
 * Uploads images to the storage with an upload token from the backend: each file is compressed (Luban)
 * and put with the token (TokenUploader); emits the (path, uploaded file JSON) pairs in the paths' order.
 */
object QiniuAPI {

    fun uploadImages(
        context: Context,
        paths: List<String>,
        bucket: String? = null,
        needCompress: Boolean = true,
        onProgress: ((Float) -> Unit)? = null
    ): Observable<List<Pair<String, JSONObject>>> =
        NetworkHub.defaultConfig.newGetRequest("/1.0/upload/uptoken", QiniuUptokenResponse::class.java)
            .addParam("bucket", bucket)
            .asObservable()
            .map { it.token }
            .flatMap(UploadBatchMapper(paths, context, needCompress, onProgress))
            .toList()
            .toObservable()

    /** [files] into [bucket] (the face check's images go to their own bucket). */
    @JvmName("uploadFiles")
    fun uploadImages(context: Context, files: List<File>, bucket: String) =
        uploadImages(context, files.map { it.path }, bucket)
}
