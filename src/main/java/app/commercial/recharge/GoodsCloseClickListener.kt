package app.commercial.recharge

import android.content.Context
import android.view.View
import io.belvinor.match.commercial.GoodsDialogView

/**
 *  Description: Click listener for the close button inside [GoodsDialogView].
 *
 *  Logic:
 *  - Invokes the view's close listener.
 */
class GoodsCloseClickListener(
    private val dialogView: GoodsDialogView,
    private val context: Context
) : Function1<View, Unit> {
    /**
     * Closing is delegated entirely to the view's close listener.
     */
    override fun invoke(view: View) {
        dialogView.ivCloseClickListener.invoke()
    }
}
