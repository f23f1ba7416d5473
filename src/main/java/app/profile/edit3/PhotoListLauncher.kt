/*
 * Opens FragHubActivity hosting UserPhotoFragment for the given user's id. It starts the activity
 * from the album view's own context.
 */
package app.profile.edit3

import android.content.Intent
import android.view.View
import app.guide.bubble.bundleOf
import app.photo.detail.UserPhotoFragment
import io.belvinor.android.core.data.User
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.me.items.EditAlbumView

class PhotoListLauncher(
    private val albumView: EditAlbumView,
    private val user: User
) : (View) -> Unit {

    override fun invoke(view: View) {
        val context = albumView.context
        val extras = bundleOf("id" to user.id)
        val intent = Intent(context, FragHubActivity::class.java)
        val args = bundleOf("fragment_hub" to UserPhotoFragment::class.java)
        // The id extra shares the bundle with the fragment class, so the activity receives both as
        // intent extras.
        args.putAll(extras)
        intent.putExtras(args)
        context.startActivity(intent)
    }
}
