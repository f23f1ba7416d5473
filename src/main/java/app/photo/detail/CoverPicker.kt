/*
 * Once a permission request reports back, opens the Matisse image picker from the given fragment
 * so the user can choose cover photos, and the chosen images return to that fragment's result
 * handling under requestCode. If the permissions are not all granted, it shows only a toast.
 */
package app.photo.detail

import android.content.pm.ActivityInfo
import app.guide.bubble.showToast
import app.permissions.Permissions
import app.ui.BaseFragment
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import io.reactivex.functions.Consumer
import java.util.EnumSet
import io.belvinor.match.R

class CoverPicker(
    private val fragment: BaseFragment,
    private val maxCount: Int,
    private val requestCode: Int
): Consumer<Permissions> {
    override fun accept(permissions: Permissions) {
        if (permissions.allGranted) {
            // The picker accepts only JPEG and PNG, allows up to maxCount images and numbers each
            // selection.
            Matisse.from(fragment)
                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                .maxSelectable(maxCount)
                .countable(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                // picker theme style resource
                .theme(R.style.MatisseTheme)
                .forResult(requestCode)
        } else {
            fragment.context?.showToast("需要您的读取您的相册来设置封面照")
        }
    }
}
