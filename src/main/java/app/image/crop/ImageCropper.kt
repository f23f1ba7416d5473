package app.image.crop

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.image.upload.AddFileSource
import app.image.upload.CompressTask
import b.c.e0.e.c.d
import b.c.e0.e.e.g
import b.c.e0.e.e.h
import io.reactivex.Maybe
import com.yalantis.ucrop.UCrop
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ImageCropper {
    var cropOptions = UCrop.Options()

    fun cropAndCompress(
        activity: FragmentActivity,
        source: File,
        cropBuilder: (UCrop.Options) -> Unit = CropOptionsInitializer
    ): Maybe<Uri> {
        val fileSource = AddFileSource(source)

        // compress in the background, continue on the main thread
        val compressed = h(CompressTask(activity, fileSource))
            .h(Schedulers.io())
            .f(AndroidSchedulers.mainThread())
        // crop
        val cropIntent = compressed.e(CropIntentFactory(activity, cropBuilder))
        return d(g(cropIntent, TransferResultStarter(activity)), OutputUriExtractor)
    }
}
