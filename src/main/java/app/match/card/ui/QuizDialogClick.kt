/*
 * On click, sets matchCardPointsClicked in AppPrefs, builds a QuizMatchPointsDialogView dialog
 * filled with the card's quiz, derives a track from who has answered, wires both dialog buttons to
 * DialogDismissTrackAction with that track, and logs a page event.
 */
package app.match.card.ui

import android.view.View
import app.guide.bubble.createDialog
import app.guide.bubble.createTrack
import app.guide.bubble.getPageNameProvider
import app.guide.bubble.trackPageEvent
import app.pref.AppPrefs
import app.ui.binding.CardHeadBinding
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.match.card.CardHeadView
import io.belvinor.match.me.quiz.QuizMatchPointsDialogView
import unnamed.DialogDismissTrackAction

class QuizDialogClick(private val binding: CardHeadBinding, private val view: CardHeadView, private val matchCard: MatchCard) :
    Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        AppPrefs.matchCardPointsClicked.set(true)
        val context = view.context
        val card = matchCard
        val contentView = QuizMatchPointsDialogView(context)
        val dialog = context.createDialog(contentView = contentView)
        val quiz = card.userProfile?.quiz
        contentView.setData(quiz)
        // Mapping: both answered gives both_finish, neither gives neither_finish, only they gives
        // without_mine; anything else, including a null quiz or only me answered, falls to
        // with_mine.
        val track = card.createTrack(
            when {
                quiz?.answered == true && quiz.theyAnswered -> {
                    "quiz_guide_both_finish"
                }
                quiz?.answered == false && !quiz.theyAnswered -> {
                    "quiz_guide_neither_finish"
                }
                quiz?.answered == false && quiz.theyAnswered -> {
                    "quiz_guide_without_mine"
                }
                else -> {
                    "quiz_guide_with_mine"
                }
            }
        )
        // Both listeners share dialog and track and differ only by the index passed.
        contentView.setCloseClickListener(DialogDismissTrackAction(0, context, dialog, track))
        contentView.setOnStartClickListener(DialogDismissTrackAction(1, context, dialog, track))
        context.getPageNameProvider()?.run {
            trackPageEvent(title = "", action = track)
        }
    }
}
