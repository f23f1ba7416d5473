/*
 * Requests new matches and, when the response holds any, shows a match-success dialog and records
 * a page-track event. The consumer runs inside doOnNext, so the dialog is shown from within the
 * stream. The subscription is tied to the activity's lifecycle.
 */
package app.match.recommend

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import app.guide.bubble.AppUtils
import app.net.NetworkHub
import io.belvinor.android.core.data.NewMatchsResponse
import io.belvinor.match.match.MatchSuccessView
import io.reactivex.functions.Consumer
import unnamed.MatchSuccessDialogAction
import app.push.util.autoDispose
import app.push.util.toDialogTrack

class NewMatchDialogPresenter {

    fun showNewMatches(activity: Activity) {
        val disposable = NetworkHub.client.createRequest("/1.0/match/getNewMatches", NewMatchsResponse::class.java)
                .asObservable()
                .doOnNext(NewMatchConsumer(activity))
                .subscribe()
        // The cast requires an AppCompatActivity; any other Activity throws ClassCastException
        // here.
        disposable.autoDispose((activity as AppCompatActivity).lifecycle)
    }

    class NewMatchConsumer(val activity: Activity) : Consumer<NewMatchsResponse> {

        override fun accept(it: NewMatchsResponse) {
            // An empty list shows no dialog and tracks nothing.
            if (it.data.size > 0) {
                val view = MatchSuccessView(activity)
                val dialog = AppUtils.showDialog(activity, view)
                // Both buttons get the same action with the same dialog and title; only the first
                // argument differs, 0 for cancel and 1 for ok.
                view.onCancelListener = MatchSuccessDialogAction(0, activity, dialog, "有新的“橙了”！")
                view.onOkListener = MatchSuccessDialogAction(1, activity, dialog, "有新的“橙了”！")
                view.setData(it)
                val tracker = AppUtils.currentPageTracker(activity)
                // Tracking is skipped when the activity has no current page tracker.
                if (tracker != null) {
                    AppUtils.trackPage(tracker, "有新的“橙了”！", toDialogTrack("match_success"))
                }
            }
        }
    }

}
