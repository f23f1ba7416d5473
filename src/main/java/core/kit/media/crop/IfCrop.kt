package core.kit.media.crop

import androidx.fragment.app.FragmentActivity
import app.image.crop.ImageCropper
import java.io.File

/** Crops (and compresses) a picked picture; emits the cropped picture's Uri. */
object IfCrop {
    fun start(activity: FragmentActivity, file: File) = ImageCropper.cropAndCompress(activity, file)
}
