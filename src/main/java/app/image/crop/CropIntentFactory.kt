/*
 * Maps a compressed image file to a UCrop launch intent for the activity. The output target is
 * built from the cache dir with a temp_ name plus the current millis. The shared ImageCropper
 * options are applied first, then the per-call options, so a per-call value wins wherever both set
 * the same option.
 */
package app.image.crop

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.guide.bubble.childFile
import io.reactivex.functions.Function
import com.yalantis.ucrop.UCrop
import java.io.File

class CropIntentFactory(
    private val activity: FragmentActivity,
    private val optionsInit: (UCrop.Options) -> Unit
) : Function<File, Intent> {
    override fun apply(file: File): Intent {
        return UCrop.of(Uri.fromFile(file), Uri.fromFile(activity.cacheDir.childFile("temp_${System.currentTimeMillis()}")))
            .withOptions(ImageCropper.cropOptions)
            .withOptions(UCrop.Options().apply(optionsInit))
            .getIntent(activity)
    }
}
