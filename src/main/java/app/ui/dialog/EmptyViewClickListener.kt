/*
 * Click handler for an empty-state view. It always runs the optional callback first. Then, when
 * autoTrack is on, it reports a blank_state_indicator_click event with the view's track content
 * and trackType.
 */
package app.ui.dialog

import android.view.View
import android.widget.TextView
import app.guide.bubble.AppUtils
import app.match.track.ContentTypeTrackBlock
import io.belvinor.match.base.widget.EmptyView

class EmptyViewClickListener(private val textView: TextView,
							 private val emptyView: EmptyView,
							 private val iconResId: Int?,
							 private val content: String,
							 private val title: String,
							 private val button: String,
							 private val callback: (() -> Unit)?,
							 private val autoTrack: Boolean,
							 private val trackType: String,
							 private val contentGravity: Int) : (View) -> Unit {
	override fun invoke(it: View) {
		callback?.invoke()

		if (autoTrack) {
			// If no tracker can be found from the text view's context, tracking is skipped; the
			// callback has already run.
			val provider = AppUtils.findTracker(textView.context) ?: return
			val trackContent: String = EmptyView.readTrackContent(emptyView)
			AppUtils.track(provider, "blank_state_indicator_click", ContentTypeTrackBlock(trackContent, trackType))
		}
	}
}
