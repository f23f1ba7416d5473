/*
 * Drives the click and loading steps of a prize-draw card, reading and writing a
 * DrawPrizeCardView's flags canShake, hasPendingDraw, canFlip and canDraw and animating the views
 * of its DrawPrizeCardBinding. Index 0 asks the card whether the current card is a draw-prize card
 * and, if so, forwards the click to DrawPrizeCardView.onDrawClick with the binding and context.
 * Index 1 replays the loading animation. Once a draw is pending and shaking is no longer allowed,
 * it either reveals the result with a light flash and cross-fade or resets the card so another
 * draw can start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import app.draw.prize.FadeOutListener;
import app.guide.bubble.AppUtils;
import app.ui.binding.DrawPrizeCardBinding;

import io.belvinor.match.draw.DrawPrizeCardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.belvinor.match.R;

public final class DrawPrizeAnimationTask extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged callbacks runs.
    public final int index;
    public final Object target;
    /**
     * The DrawPrizeCardView whose flags are read and written. Context is used only by index 0.
     */
    public final Object card;
    public final Object context;

    @Override
    public final Unit invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            DrawPrizeCardView drawPrizeCardView = (DrawPrizeCardView) this.card;
            // If shaking is allowed or no draw is pending, this only clears canShake and plays
            // the loading once more. No flip or reset happens.
            if (drawPrizeCardView.canShake || !drawPrizeCardView.hasPendingDraw) {
                // Clearing canShake means the next call with a pending draw moves on to the
                // flip-or-reset branch.
                drawPrizeCardView.canShake = false;
                ((DrawPrizeCardBinding) this.target).loadingView.playAnimation();
            } else {
                ((DrawPrizeCardBinding) this.target).loadingView.playAnimation();
                DrawPrizeCardView flipCardView = (DrawPrizeCardView) this.card;
                // canFlip decides the outcome: true reveals the result, false restores the draw
                // state.
                if (flipCardView.canFlip) {
                    DrawPrizeCardBinding drawPrizeCardBinding = (DrawPrizeCardBinding) this.target;
                    AnimatorSet animatorSet = new AnimatorSet();
                    ImageView imageView = drawPrizeCardBinding.lightView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivLight");
                    // Fades the light view from 0.0 to 1.0, with 0.3 as the last argument to
                    // createFadeAnimator, over 800 ms; FadeOutListener is attached to this
                    // animator.
                    Animator lightAnimator = AppUtils.createFadeAnimator(imageView, 0.0f, 1.0f, 0.3f);
                    lightAnimator.setDuration(800L);
                    lightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    lightAnimator.addListener(new FadeOutListener(drawPrizeCardBinding));
                    ObjectAnimator loadingFadeOut = ObjectAnimator.ofFloat(drawPrizeCardBinding.loadingView, "alpha", 1.0f, 0.0f);
                    loadingFadeOut.setDuration(400L);
                    ObjectAnimator resultFadeIn = ObjectAnimator.ofFloat(drawPrizeCardBinding.drawPrizeResultLayout, "alpha", 0.0f, 1.0f);
                    // Timing: the loading view fades out over 0–400 ms and the result fades in
                    // over 400–800 ms, so the two never overlap, while the light runs the full 800
                    // ms.
                    resultFadeIn.setStartDelay(400L);
                    resultFadeIn.setDuration(400L);
                    animatorSet.playTogether(lightAnimator, loadingFadeOut, resultFadeIn);
                    animatorSet.start();
                    View resultLayout = drawPrizeCardBinding.drawPrizeResultLayout;
                    Intrinsics.checkNotNullExpressionValue(resultLayout, "layDrawPrizeResult");
                    // Visibility changes are applied right after start() returns, while the fades
                    // are still running.
                    resultLayout.setVisibility(View.VISIBLE);
                    View drawLayout = drawPrizeCardBinding.drawPrizeLayout;
                    Intrinsics.checkNotNullExpressionValue(drawLayout, "layDrawPrize");
                    drawLayout.setVisibility(View.GONE);
                } else {
                    // Reset path: canDraw and canShake go back to true and hasPendingDraw to
                    // false, so the next index-1 call takes the first branch again.
                    flipCardView.canDraw = true;
                    flipCardView.canShake = true;
                    flipCardView.hasPendingDraw = false;
                    DrawPrizeCardBinding drawPrizeCardBinding2 = (DrawPrizeCardBinding) this.target;
                    drawPrizeCardBinding2.cardImage.setImageResource(R.drawable.ill_choujiang_bg);
                    View prizeLoadingView = drawPrizeCardBinding2.loadingView;
                    Intrinsics.checkNotNullExpressionValue(prizeLoadingView, "loadingView");
                    prizeLoadingView.setVisibility(View.GONE);
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    ObjectAnimator drawLayoutFadeIn = ObjectAnimator.ofFloat(drawPrizeCardBinding2.drawPrizeLayout, "alpha", 0.0f, 1.0f);
                    // The draw layout fades in from 300 to 600 ms, after the shadow's 0–300 ms
                    // fade-out has finished.
                    drawLayoutFadeIn.setStartDelay(300L);
                    drawLayoutFadeIn.setDuration(300L);
                    ObjectAnimator shadowFadeOut = ObjectAnimator.ofFloat(drawPrizeCardBinding2.shadowView, "alpha", 1.0f, 0.0f);
                    shadowFadeOut.setDuration(300L);
                    animatorSet2.playTogether(drawLayoutFadeIn, shadowFadeOut);
                    animatorSet2.start();
                }
            }
            return Unit.INSTANCE;
        }
        // getCurrentCardIsDrawPrize is a function whose Boolean result gates the click. When it is
        // false, the click does nothing.
        if (((Boolean) ((DrawPrizeCardView) this.card).getCurrentCardIsDrawPrize().invoke()).booleanValue()) {
            DrawPrizeCardView.onDrawClick((DrawPrizeCardView) this.card, (DrawPrizeCardBinding) this.target, (Context) this.context);
        }
        return Unit.INSTANCE;
    }

    public DrawPrizeAnimationTask(int i, Object obj, Object obj2, Object obj3) {
        super(0);
        this.index = i;
        this.target = obj;
        this.card = obj2;
        this.context = obj3;
    }
}
