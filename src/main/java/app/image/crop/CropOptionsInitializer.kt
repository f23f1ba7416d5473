package app.image.crop

import com.yalantis.ucrop.UCrop

object CropOptionsInitializer : (UCrop.Options) -> Unit {
    override fun invoke(options: UCrop.Options) {
        // no extra options by default
    }
}
