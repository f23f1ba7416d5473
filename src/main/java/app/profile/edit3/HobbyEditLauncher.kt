/*
 * Opens KeyboardActivity hosting InterestEditFragment and tells it which hobby category to edit,
 * chosen from the item's index.
 */
package app.profile.edit3

import android.content.Context
import android.content.Intent
import android.view.View
import app.guide.bubble.bundleOf
import app.profile.edit2.InterestEditFragment
import app.ui.binding.EditItemHobbyBinding
import io.belvinor.match.chat.input.KeyboardActivity

class HobbyEditLauncher(
    private val index: Int,
    private val binding: EditItemHobbyBinding,
    private val context: Context
) : (View) -> Unit {

    override fun invoke(view: View) {
        // index picks the category: 0 gives sport, 1 travel, 2 movie; any other value throws
        // IndexOutOfBoundsException.
        val type = listOf("sport", "travel", "movie")[index]
        val extras = bundleOf("type" to type)
        val intent = Intent(context, KeyboardActivity::class.java)
        val args = bundleOf("fragment_hub" to InterestEditFragment::class.java)
        // The type extra is merged into the same bundle as the fragment class, so the activity
        // receives both as intent extras.
        args.putAll(extras)
        intent.putExtras(args)
        context.startActivity(intent)
    }
}
