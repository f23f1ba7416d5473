/*
 * Runs a prize-draw card. Construction inflates and binds the layout, loads the card face through
 * Glide as an Observable, builds a radial glow, wires the buttons to handler objects and creates a
 * shake detector whose listener is a DrawPrizeAnimationTask. The static onDrawClick performs a
 * draw: it closes the canDraw gate, crossfades two views and posts the draw request, then hands
 * the view and binding to consumers for the result or the error. The public flags and fields are
 * state that this view shares with those handlers. The accelerometer listener is registered in
 * onAttachedToWindow and removed in onDetachedFromWindow, so shakes are only sensed while the card
 * is attached.
 */
package io.belvinor.match.draw

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.channel2.ShakeDetector
import app.core.AppContext
import app.guide.bubble.AppUtils
import app.image.glide.ImageRequestBuilder
import app.image.glide.ImageRequestManager
import app.image.load.rx.RequestObservable
import app.net.NetworkHub as DrawApi
import app.push.util.autoDispose as addToAutoDispose
import app.push.util.mapError
import app.push.util.setThrottledClickListener
import app.draw.prize.ConfirmQuitDialogAction
import app.draw.prize.DrawErrorHandler
import app.draw.prize.FalseSupplier
import app.match.card.ui.NoopBooleanAction as NoOpBooleanConsumer
import app.draw.prize.PrizeCardClickHandler
import app.draw.prize.PrizeErrorConsumer
import app.draw.prize.PrizeIconConsumer
import app.draw.prize.PrizeResultConsumer
import app.draw.prize.BlurConfig
import app.draw.prize.SlideInListener
import app.ui.binding.DrawPrizeCardBinding
import app.ui.common.ShapeDrawables
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.belvinor.android.core.data.DrawPrizeResultResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.reflect.KClass
import unnamed.DrawPrizeAnimationTask
import unnamed.DrawPrizeClickAction
import io.belvinor.match.R

class DrawPrizeCardView(context: Context, attributeSet: AttributeSet?) : CardView(context, attributeSet, 0) {

    companion object {
        const val STATE_DEFAULT = 0

        @JvmStatic
        fun onDrawClick(cardView: DrawPrizeCardView, binding: DrawPrizeCardBinding, context: Context) {
            if (!cardView.canDraw) return

            cardView.canDraw = false

            // The click is tracked only when the context yields a page name provider.
            val pageTracker = AppUtils.getPageNameProvider(context)
            if (pageTracker != null) {
                AppUtils.trackClick(pageTracker, "lottery_card_click")
            }

            // If a placeholder drawable has been set, it replaces the prize image before the
            // reveal.
            cardView.placeholderDrawable?.let { binding.prizeImage.setImageDrawable(it) }

            // 动画
            AnimatorSet().apply {
                // The placeholder fades out over 300 ms. The reveal view waits 300 ms and then
                // fades in over the next 300 ms, so it starts as the fade ends and the whole
                // change takes 600 ms.
                playTogether(
                    ObjectAnimator.ofFloat(binding.placeholderView, "alpha", 1f, 0f).apply { duration = 300L },
                    ObjectAnimator.ofFloat(binding.revealView, "alpha", 0f, 1f).apply { startDelay = 300L; duration = 300L }
                )

                // SlideInListener gets the view and the binding and is notified of the set's
                // animator events, including its end after 600 ms.
                addListener(
                    SlideInListener(cardView, binding)
                )

                start()
            }

            // 抽奖接口
            val request = DrawApi.client.post("/1.0/draw/drawPrize", DrawPrizeResultResponse::class.java)
                .toObservable()
                .doOnNext(PrizeResultConsumer(cardView, binding, context))
                .doOnError(PrizeErrorConsumer(cardView))
            // The request is subscribed right after the animation starts, not after it ends, so a
            // result or an error can arrive while the crossfade still runs. subscribe() takes no
            // callbacks; outcomes reach the view only through the doOnNext and doOnError consumers
            // and the DrawErrorHandler passed to mapError.
            val dispose = request.mapError(DrawErrorHandler(cardView)).subscribe()
            // Auto-dispose applies only when the context itself is a LifecycleOwner. Otherwise the
            // subscription is not tied to any lifecycle.
            if (context is LifecycleOwner) {
                val lifecycle: Lifecycle = context.lifecycle
                dispose.addToAutoDispose(lifecycle)
            }
        }
    }

    /**
     * Built in init from the views found there. onDrawClick and the handler objects receive it to
     * reach the child views.
     */
    val binding: DrawPrizeCardBinding

    /**
     * onDrawClick puts this on prizeImage only when it is not null.
     */
    var placeholderDrawable: Drawable? = null

    @JvmField var hasPendingDraw = false
    @JvmField var prizeResult: DrawPrizeResultResponse? = null
    /**
     * These default to NoOpBooleanConsumer and FalseSupplier until a caller replaces them.
     */
    var onSuccessCallBack: (Boolean) -> Unit = NoOpBooleanConsumer
    var currentCardIsDrawPrize: () -> Boolean = FalseSupplier
    @JvmField var canFlip = true
    @JvmField var canShake = true
    /**
     * Gate for onDrawClick. While it is true one draw can start, and onDrawClick sets it to false
     * before doing anything else.
     */
    @JvmField var canDraw = true

    /**
     * Created in init. Each attach fills in its sensor manager and accelerometer, and each detach
     * removes it as a listener.
     */
    var sensorHelper: ShakeDetector? = null

    init {
        // Inflated with this card as root. Each lookup below throws a NullPointerException naming
        // the missing id, so a layout without any of these views fails at construction.
        LayoutInflater.from(context).inflate(R.layout.draw_prize_card, this)

        val prizeImage = findViewById<RoundedImageView>(R.id.prizeImage)
        if (prizeImage == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.prizeImage))
        }
        val backImage = findViewById<RoundedImageView>(R.id.backImage)
        if (backImage == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.backImage))
        }
        val ivExplain = findViewById<ImageView>(R.id.ivExplain)
        if (ivExplain == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ivExplain))
        }
        val ivGlow = findViewById<ImageView>(R.id.ivGlow)
        if (ivGlow == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ivGlow))
        }
        val coverImage = findViewById<ImageView>(R.id.coverImage)
        if (coverImage == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.coverImage))
        }
        val frameImage = findViewById<ImageView>(R.id.frameImage)
        if (frameImage == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.frameImage))
        }
        val contentLayout = findViewById<ConstraintLayout>(R.id.contentLayout)
        if (contentLayout == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.contentLayout))
        }
        val resultLayout = findViewById<ConstraintLayout>(R.id.resultLayout)
        if (resultLayout == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.resultLayout))
        }
        val loadingView = findViewById<LottieAnimationView>(R.id.loadingView)
        if (loadingView == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.loadingView))
        }
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        if (tvCancel == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tvCancel))
        }
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        if (tvConfirm == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tvConfirm))
        }
        val tvPrizeName = findViewById<TextView>(R.id.tvPrizeName)
        if (tvPrizeName == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tvPrizeName))
        }
        val tvPrizeDesc = findViewById<TextView>(R.id.tvPrizeDesc)
        if (tvPrizeDesc == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tvPrizeDesc))
        }
        val tvDrawPrize = findViewById<TextView>(R.id.tvDrawPrize)
        if (tvDrawPrize == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tvDrawPrize))
        }
        val tvTitle = findViewById<TextView>(R.id.actionText)
        if (tvTitle == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.actionText))
        }

        // The argument order must match the binding's constructor. The tvTitle argument is the
        // view with id actionText.
        binding = DrawPrizeCardBinding(
            this, prizeImage, backImage, ivExplain, ivGlow, coverImage, frameImage,
            contentLayout, resultLayout, loadingView, tvCancel, tvConfirm,
            tvPrizeName, tvPrizeDesc, tvDrawPrize, tvTitle
        )

        // 加载卡面图片
        val model: Any = R.drawable.ill_choujiang_bg
        val options: Any = BlurConfig
        val imageType: KClass<*> = Drawable::class
        // Picks the Glide request type from imageType. With Drawable::class, the asDrawable branch
        // below runs; any type other than Bitmap or Drawable throws.
        val source: Observable<Drawable> = if (imageType == Bitmap::class) {
            @Suppress("UNCHECKED_CAST")
            var request = (Glide.with(context) as ImageRequestManager).asBitmap() as ImageRequestBuilder<Drawable>
            @Suppress("UNCHECKED_CAST")
            val requestOptions = options as? (ImageRequestBuilder<Drawable>) -> Unit
            request = request.load(model)
            if (model is Int) {
                request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
            }
            requestOptions?.invoke(request)
            Observable.create(RequestObservable(request))
        } else {
            if (imageType != Drawable::class) {
                throw RuntimeException("you must use Drawable or Bitmap")
            }
            var request = (Glide.with(context) as ImageRequestManager).asDrawable()
            // as? gives null when BlurConfig is not a function on the request builder, and then no
            // extra options are applied.
            @Suppress("UNCHECKED_CAST")
            val requestOptions = options as? (ImageRequestBuilder<Drawable>) -> Unit
            request = request.load(model)
            // An Int model is loaded as a resource id. It skips the memory cache and uses disk
            // strategy DiskCacheStrategy.ALL.
            if (model is Int) {
                request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
            }
            requestOptions?.invoke(request)
            Observable.create(RequestObservable(request))
        }
        // Delivers the loaded drawable on the main thread, so PrizeIconConsumer runs there.
        source.observeOn(AndroidSchedulers.mainThread())
            .doOnNext(PrizeIconConsumer(this, context))
            .subscribe()

        // 径向渐变光晕
        val glow = GradientDrawable()
        glow.gradientType = GradientDrawable.LINEAR_GRADIENT
        glow.shape = GradientDrawable.OVAL
        glow.colors = intArrayOf(
            AppUtils.getColorCompat(AppContext.context, R.color.glow_start),
            AppUtils.getColorCompat(AppContext.context, R.color.surface)
        )
        // This second assignment takes effect, so the glow is radial: the oval fades from
        // glow_start at its centre to surface at gradientRadius.
        glow.gradientType = GradientDrawable.RADIAL_GRADIENT
        // gradientRadius is measured in pixels, so the value 200 goes through AppUtils.dpToPx
        // first.
        glow.gradientRadius = AppUtils.dpToPx(this.context, 200).toFloat()
        ivGlow.setImageDrawable(glow)

        tvDrawPrize.run {
            // Gives the draw button an accent_orange background. Throttled clicks go to a
            // PrizeCardClickHandler holding the binding and this card.
            background = ShapeDrawables.createStrokedDrawable(R.color.accent_orange, 20f)
            AppUtils.applyPressEffect(this)
            setThrottledClickListener(PrizeCardClickHandler(binding, this@DrawPrizeCardView, context))
        }

        // Cancel, explain and confirm each get their own throttled action holding this card and
        // the context. Explain and confirm share DrawPrizeClickAction and are told apart by its
        // first argument.
        tvCancel.setThrottledClickListener(ConfirmQuitDialogAction(this, context))

        ivExplain.setThrottledClickListener(DrawPrizeClickAction(0, this, context))

        tvConfirm.run {
            background = ShapeDrawables.createStrokedDrawable(R.color.accent_orange, 20f)
            background = ShapeDrawables.createStrokedDrawable(R.color.accent_orange, 20f)
            AppUtils.applyPressEffect(this)
            setThrottledClickListener(DrawPrizeClickAction(1, this@DrawPrizeCardView, context))
        }

        // 摇一摇监听
        val detector = ShakeDetector(context)
        sensorHelper = detector
        // Shakes reach a DrawPrizeAnimationTask with first argument 0. The loading animation below
        // is given the same task class with first argument 1.
        detector.listener = DrawPrizeAnimationTask(0, binding, this, context)

        AppUtils.animateLoading(loadingView, 0.8f, false, DrawPrizeAnimationTask(1, binding, this, context))
    }

    /**
     * On every attach, fetches the sensor manager again and registers the detector for the default
     * accelerometer at SENSOR_DELAY_GAME. getDefaultSensor may return null on a device without an
     * accelerometer.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val detector = sensorHelper
        if (detector != null) {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            detector.sensorManager = sensorManager
            val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            detector.accelerometer = sensor
            detector.sensorManager?.registerListener(detector, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    /**
     * Pairs with onAttachedToWindow: it removes the detector from the sensor manager stored there,
     * so no shake events arrive while the card is detached. If the card was never attached,
     * sensorManager can be null and the ?. call skips the removal.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val detector = sensorHelper
        if (detector != null) {
            detector.sensorManager?.unregisterListener(detector)
        }
    }
}
