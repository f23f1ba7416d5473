/*
 * Builds the upload manager that CacheHolder creates lazily, using HTTPS and a file recorder.
 */
package app.image.upload

import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.persistent.FileRecorder

/**
 * Upload manager initializer.
 *
 */
object CacheHolderInitializer : () -> UploadManager {
  override fun invoke(): UploadManager {
    // The recorder root is the JVM temp directory, or the working directory when that property is
    // unset.
    val dirStore = FileRecorder(System.getProperty("java.io.tmpdir", "."))
    val builder = Configuration.Builder()
      .apply {
        useHttps(true)
        // ReversedPathNamer names each record from the upload key and the reversed file path.
        recorder(dirStore, ReversedPathNamer)
      }
    val uploadConfig = builder.build()
    return UploadManager(uploadConfig)
  }
}
