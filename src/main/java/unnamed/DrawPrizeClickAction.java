package unnamed;

import android.content.Context;
import android.view.View;

import app.guide.bubble.AppUtils;
import app.match.track.MatchEventConfig;
import app.tracking.PageNameProvider;
import wallet.WalletManager;

import io.belvinor.android.core.data.DrawPrizeResultResponse;
import io.belvinor.match.draw.DrawPrizeCardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click action on the draw-prize card. Mode 0 shows the rules dialog and mode 1 handles a tap on
 * the prize result. Other modes throw NullPointerException.
 */
public final class DrawPrizeClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final Object view;
    public final Object context;

    @Override
    public final Unit invoke(View obj) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Intrinsics.checkNotNullParameter((View) obj, "it");
            // The success callback runs first, then tracking, then the wallet refresh.
            Function1<Boolean, Unit> onSuccessCallBack = ((DrawPrizeCardView) this.view).getOnSuccessCallBack();
            DrawPrizeResultResponse drawPrizeResultResponse = ((DrawPrizeCardView) this.view).prizeResult;
            // The callback gets true only when the prize type is "card". A null prizeResult gives
            // false.
            onSuccessCallBack.invoke(Intrinsics.areEqual(drawPrizeResultResponse != null ? drawPrizeResultResponse.getType() : null, "card"));
            PageNameProvider pageNameProvider = AppUtils.findPageNameProvider((Context) this.context);
            // Tracking needs a PageNameProvider. A missing result sends null type, title and prize
            // id.
            if (pageNameProvider != null) {
                DrawPrizeResultResponse drawPrizeResultResponse2 = ((DrawPrizeCardView) this.view).prizeResult;
                String type = drawPrizeResultResponse2 != null ? drawPrizeResultResponse2.getType() : null;
                DrawPrizeResultResponse drawPrizeResultResponse3 = ((DrawPrizeCardView) this.view).prizeResult;
                String title = drawPrizeResultResponse3 != null ? drawPrizeResultResponse3.getTitle() : null;
                DrawPrizeResultResponse drawPrizeResultResponse4 = ((DrawPrizeCardView) this.view).prizeResult;
                String prizeId = drawPrizeResultResponse4 != null ? drawPrizeResultResponse4.getPrizeId() : null;
                Intrinsics.checkNotNullParameter(pageNameProvider, "$this$trackDrawPrizeResultClick");
                AppUtils.trackEvent(pageNameProvider, "prize_card_click", new MatchEventConfig(type, title, prizeId));
            }
            DrawPrizeResultResponse drawPrizeResultResponse5 = ((DrawPrizeCardView) this.view).prizeResult;
            // The types "restart", "coin" and "superlike" each trigger the same forced wallet
            // refresh. Any other type, or no result, leaves the wallet untouched.
            if (Intrinsics.areEqual(drawPrizeResultResponse5 != null ? drawPrizeResultResponse5.getType() : null, "restart")) {
                WalletManager.refresh(WalletManager.INSTANCE, true, null, null, 6);
            } else {
                DrawPrizeResultResponse drawPrizeResultResponse6 = ((DrawPrizeCardView) this.view).prizeResult;
                if (Intrinsics.areEqual(drawPrizeResultResponse6 != null ? drawPrizeResultResponse6.getType() : null, "coin")) {
                    WalletManager.refresh(WalletManager.INSTANCE, true, null, null, 6);
                } else {
                    DrawPrizeResultResponse drawPrizeResultResponse7 = ((DrawPrizeCardView) this.view).prizeResult;
                    if (Intrinsics.areEqual(drawPrizeResultResponse7 != null ? drawPrizeResultResponse7.getType() : null, "superlike")) {
                        WalletManager.refresh(WalletManager.INSTANCE, true, null, null, 6);
                    }
                }
            }
            return Unit.INSTANCE;
        }

        Intrinsics.checkNotNullParameter((View) obj, "it");
        AppUtils.showAlertDialog((Context) this.context, "规则介绍", "活动规则：每天12:00-14:00限时开放，该时间段登录橙App，开始摇橙子，就能摘到藏了小礼物的橙子哦。\n\n礼物介绍：小礼物是我们送你的一点心意，包括数量不等的橙果，用于兑换功能；很想认识、重启对话等特殊权益；新增3次、5次或20次匹配机会。\n\n发放规则：摘到的小礼物会在特定时间内发放至你的账户\n\n*本活动与苹果公司无关，最终解释权归橙App所有", "好的", "", null, null, false, null, 0, null, null, null, null, false, 16368);
        return Unit.INSTANCE;
    }

    public DrawPrizeClickAction(int i, Object obj, Object obj2) {
        super(1);
        this.mode = i;
        this.view = obj;
        this.context = obj2;
    }
}
