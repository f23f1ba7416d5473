/*
 * Reads UCrop's output Uri from a result bundle. A missing entry throws NullPointerException
 * through the !! check.
 */
package app.image.crop

import android.net.Uri
import android.os.Bundle
import io.reactivex.functions.Function
import com.yalantis.ucrop.UCrop

object OutputUriExtractor : Function<Bundle, Uri> {
    override fun apply(data: Bundle): Uri {
        return data.getParcelable<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
    }
}
