package app.watcher.board

import android.view.View
import io.belvinor.android.sdk.watcher.core.FloatBoardService
import io.belvinor.android.sdk.watcher.core.R

/**
 * A tap on the board's title bar folds the pages away or shows them again.
 */
internal class TopAreaClickListener(private val service: FloatBoardService) : View.OnClickListener {
    override fun onClick(v: View) {
        val pages = service.findCachedViewById(R.id.layContainerCell)
        pages.visibility = if (pages.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
