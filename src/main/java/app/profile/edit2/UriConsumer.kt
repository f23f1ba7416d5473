/*
 * For a non-null Uri, stores it as the owner's avatarUri, shows the uploading state and uploads
 * the file path it points to. toFile accepts only file: URIs, and a null Uri does nothing.
 */
package app.profile.edit2

import android.net.Uri
import androidx.core.net.toFile
import io.reactivex.functions.Consumer

class UriConsumer(private val owner: AvatarUploadFragment) : Consumer<Uri?> {
    override fun accept(uri: Uri?) {
        uri?.let {
            owner.run {
                avatarUri = it
                showUploading()
                val images = arrayOf(it.toFile().toString()).asList()
                uploadImages(images)
            }
        }
    }
}
