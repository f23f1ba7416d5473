package app.profile.edit2

import android.content.Intent
import android.view.View
import io.belvinor.match.face.FaceActivity

/** The avatar passed detection but needs the face check: opens the liveness check. */
class AvatarSendClickHandler(private val page: AvatarUploadFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        page.startActivity(Intent(page.requireContext(), FaceActivity::class.java))
    }
}
