package app.upload

import android.content.Context
import app.image.upload.UploadBatchMapper
import app.net.NetworkHub
import io.belvinor.android.core.data.QiniuUptokenResponse
import io.reactivex.Observable
import org.json.JSONObject
import java.io.File

/**
 * Uploads pictures to the image store: an upload token for [bucket] from the backend, then each
 * file (compressed first) through UploadBatchMapper. The results come in the order of the paths,
 * each with the store's answer.
 */
object QiniuAPI {
    private const val DEFAULT_BUCKET = "orange"

    fun uploadImages(context: Context, paths: List<String>, bucket: String = DEFAULT_BUCKET): Observable<List<Pair<String, JSONObject>>> =
        NetworkHub.defaultConfig.getRequest("/1.0/upload/uptoken", QiniuUptokenResponse::class.java)
            .addParam("bucket", bucket)
            .asObservable()
            .map { it.token }
            .flatMap(UploadBatchMapper(paths, context, true, null))
            .toList()
            .toObservable()

    fun uploadImages(context: Context, files: List<File>, bucket: String): Observable<List<Pair<String, JSONObject>>> =
        uploadImages(context, files.map { it.path }, bucket)
}

/** The face check's uploader (the same store, another bucket). */
typealias ImageUploader = QiniuAPI
