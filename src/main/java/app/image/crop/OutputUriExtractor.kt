package app.image.crop

import android.net.Uri
import android.os.Bundle
import b.c.d0.f
import com.yalantis.ucrop.UCrop

object OutputUriExtractor : f<Bundle, Uri> {
    override fun apply(data: Bundle): Uri {
        return data.getParcelable<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
    }
}
