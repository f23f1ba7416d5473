/*
 * Share page that shows the match card passed in its arguments, together with a generated QR code.
 * When the info panel is tapped, it shares a snapshot of the snapshot layout. The card is read
 * from the arguments into matchCard, bound to the card view in share mode, and read again by the
 * tracking and confirm handlers. The QR bitmap is made on an IO thread and set on the main thread
 * once it is ready.
 */
package app.sharecard

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.base.BaseBindingFragment
import app.guide.bubble.applyAlphaFeedback
import app.push.util.setThrottledClickListener
import app.tracking.EventTracker
import app.ui.common.ShapeDrawables
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentShareMatchCardBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * share match card
 */
class ShareMatchCardFragment : BaseBindingFragment<FragmentShareMatchCardBinding>() {

    companion object {

        /**
         * Nothing reads it.
         */
        val pendingFlag  = 0
    }

    /**
     * Null until the arguments are read, or when they hold no card under that key; the handlers
     * here read it with null checks.
     */
    var matchCard : MatchCard? = null

    override fun getTitle(): String = "分享给好友"

    override fun unspecifiedPageName(): PageName = PageName.SHARE_PAGE

    /**
     * OppositeIdSetter reads matchCard each time it runs, so the id reflects the card at that
     * moment, not when this lambda was made.
     */
    override fun trackingAction(): ((EventTracker) -> Unit)? =
            { tracker ->
                tracker.setUserInfoBuilder(OppositeIdSetter(this))
            }

    override fun onCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentShareMatchCardBinding =
            ShareCardBindingInflater

    override fun getArgsCallback(): (Bundle) -> Unit = { args ->
        matchCard = args.getParcelable("match_card")
    }

    /**
     * The card is flagged as a share card before binding, and that flag changes the card object
     * itself. Its height is set by a posted CardWidthUpdater, so the width is read later rather
     * than during this callback. The info panel's click is throttled before it starts the confirm
     * flow.
     */
    override fun getViewCreatedCallback(): (FragmentShareMatchCardBinding) -> Unit = { b ->
        matchCard?.let { matchCard ->
            b.cardContent.bindCard(matchCard.apply { isShare = true }, false)
        }
        b.cardContent.post(CardWidthUpdater(b.cardContent))
        b.laySnapshot.background =
                ShapeDrawables.createGradient(0f, 0f,
                        R.color.amber_guide_background,
                        R.color.amber_background,
                        GradientDrawable.Orientation.TOP_BOTTOM)
        Single.fromCallable(QrCodeBitmapTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(ImageViewBinder(b.ivQrCode))
                .subscribe()

        b.ivQrCode.background =
                ShapeDrawables.createRoundedDrawable(R.color.cat_white, 4f)
        b.infoPanel.background =
                ShapeDrawables.createRoundedDrawable(R.color.cat_white, Float.MAX_VALUE)
        b.infoPanel.applyAlphaFeedback()
        b.infoPanel.setThrottledClickListener(ShareConfirmClickHandler(this))
    }
}
