/*
 * Handles the confirm tap on the share page. It logs the tap when a card is set and shows a
 * loading dialog. It then saves the snapshot on an IO thread and, on the main thread, either
 * shares the saved file or shows an error toast.
 */
package app.sharecard

import android.view.View
import app.guide.bubble.showLoading
import app.guide.bubble.trackClick
import app.match.track.MatchCardBlock
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShareConfirmClickHandler(private val fragment : ShareMatchCardFragment)
    : (View) -> Unit {

    override fun invoke(v: View) {
        // click confirm
        fragment.matchCard?.let { card ->
            fragment.trackClick("confirm_share_profile_card", MatchCardBlock(card))
        }
        // doFinally dismisses this dialog after either success or error.
        val dialog = fragment.hostContext().showLoading()
        Single.fromCallable(SnapshotSaver(fragment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(ShareFileHandler(fragment))
                .doOnError(ShareErrorReporter)
                .doFinally(DialogDismisser(dialog))
                .subscribe()
    }
}
