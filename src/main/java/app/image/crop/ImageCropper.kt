/*
 * Builds a lazy pipeline that compresses the source image on the IO scheduler and switches to the
 * main thread. There it builds a UCrop intent, launches it through a helper fragment and maps the
 * result bundle to the cropped image Uri. Nothing runs until the returned Maybe is subscribed.
 */
package app.image.crop

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.image.upload.AddFileSource
import app.image.upload.CompressTask
import io.reactivex.Maybe
import io.reactivex.Single
import com.yalantis.ucrop.UCrop
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ImageCropper {
    /**
     * Shared by every crop, so reassigning it changes all later crops.
     */
    var cropOptions = UCrop.Options()

    fun cropAndCompress(
        activity: FragmentActivity,
        source: File,
        cropBuilder: (UCrop.Options) -> Unit = CropOptionsInitializer
    ): Maybe<Uri> {
        val fileSource = AddFileSource(source)

        // compress in the background, continue on the main thread
        val compressed = Single.fromCallable(CompressTask(activity, fileSource))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // crop
        val cropIntent = compressed.map(CropIntentFactory(activity, cropBuilder))
        return cropIntent.flatMapMaybe(TransferResultStarter(activity)).map(OutputUriExtractor)
    }
}
