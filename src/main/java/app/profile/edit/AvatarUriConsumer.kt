/*
 * An Rx consumer that opens each received URI through openUri, using the host fragment's context.
 */
package app.profile.edit

import android.net.Uri
import app.binding.base.BaseBindingFragment
import app.guide.bubble.openUri
import io.reactivex.functions.Consumer

class AvatarUriConsumer(
	private val host: BaseBindingFragment<*>
) : Consumer<Uri> {
	override fun accept(uri: Uri) {
		openUri(host.fragmentContext(), uri)
	}
}
