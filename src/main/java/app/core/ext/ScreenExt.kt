package app.core.ext

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.guide.bubble.AppUtils
import app.tracking.PageNameProvider
import com.airbnb.lottie.LottieAnimationView
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.chat.Conversation

/** Fades this view's alpha from [from] to [to]; not started. */
fun View.alphaAnimator(from: Float, to: Float): Animator = ObjectAnimator.ofFloat(this, View.ALPHA, from, to)

/** Runs [action] once, the first time the playing animation reaches [progress] (0..1). */
fun LottieAnimationView.animateToProgress(progress: Float, action: () -> Unit) {
    var done = false
    addAnimatorUpdateListener {
        if (!done && this.progress >= progress) {
            done = true
            action()
        }
    }
}

/** The RecyclerView a ViewPager2 pages with. */
val ViewPager2.recycler: RecyclerView
    get() = AppUtils.getRecyclerView(this)

fun PageNameProvider.trackDialogShow(title: String, track: DialogTrack?): Unit = AppUtils.trackDialogShow(this, title, track)

fun Conversation.isRestarted(): Boolean = status == "restarted"
