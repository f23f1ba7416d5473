/*
 * Five no-argument actions on the BaseMatchFragment reached through a CardViewInitializer. Index 0
 * reloads data. Index 1 either shows the featured-like dialog the first time a featured card is
 * current, or calls onRefreshChanged(true). Index 2 calls onRefreshChanged(false). Index 3 fetches
 * the wallet with SuperLikeClickHandler as callback. Index 4 tracks an event and sends a request
 * that turns ghost mode off, registering that subscription with the fragment's disposables.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.guide.bubble.AppUtils;
import app.match.recommend.BaseMatchFragment;
import app.match.recommend.DismissCloseListener;
import app.match.card.item.ReceiveSuccessListener;
import app.match.recommend.CardViewInitializer;
import app.match.recommend.SuperLikeClickHandler;
import app.net.NetworkHub;
import app.net.request.base.BaseRequest;
import app.tracking.PageNameProvider;
import app.ui.BaseFragment;
import app.ui.dialog2.FeaturedLikeCancelAction;
import app.ui.dialog2.FeaturedLikeSuperAction;
import wallet.WalletManager;

import io.belvinor.android.core.data.DialogTrack;
import io.belvinor.android.core.data.base.SuccessResponse;
import io.belvinor.android.core.data.match.MatchCard;
import io.belvinor.match.match.FeaturedLikeDialogView;

import java.util.Objects;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuperLikeAction extends Lambda implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int index;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            throw null;
                        }
                        AppUtils.trackEvent(((CardViewInitializer) this.target).getFragment(), "turn_off_ghost_mode");
                        BaseFragment fragment = ((CardViewInitializer) this.target).getFragment();
                        Objects.requireNonNull(fragment);
                        // Sends status=off to the ghost-mode toggle path, expecting a
                        // SuccessResponse. ReceiveSuccessListener handles the result.
                        BaseRequest baseRequest = NetworkHub.defaultConfig.newRequest("/1.0/account/toggleGhostMode", SuccessResponse.class);
                        baseRequest.addParam("status", "off");
                        Disposable disposable = baseRequest.asObservable().subscribe(ReceiveSuccessListener.INSTANCE);
                        Intrinsics.checkNotNullExpressionValue(disposable, "UserApi.toggleGhostMode(\u2026ent(false))\n            }");
                        fragment.addToDisposables(disposable);
                        return Unit.INSTANCE;
                    }
                    BaseMatchFragment baseMatchFragment = ((CardViewInitializer) this.target).getFragment();
                    Objects.requireNonNull(baseMatchFragment);
                    // SuperLikeClickHandler is built for this fragment and receives the wallet
                    // result; false and null are passed as given.
                    WalletManager.INSTANCE.fetchWallet(false, new SuperLikeClickHandler(baseMatchFragment), null);
                    return Unit.INSTANCE;
                }
                ((CardViewInitializer) this.target).getFragment().onRefreshChanged(false);
                return Unit.INSTANCE;
            }
            BaseMatchFragment currentFragment = ((CardViewInitializer) this.target).getFragment();
            // A missing card at the current position falls through to onRefreshChanged(true).
            MatchCard currentCard = (MatchCard) currentFragment.getCardAdapter().getItemOrNull(currentFragment.getCurrentPosition());
            BaseMatchFragment guideFragment;
            // Featured cards show the super-like dialog once before liking.
            if (currentCard != null && currentCard.getFeatured() && !(guideFragment = ((CardViewInitializer) this.target).getFragment()).getHasShownGuide()) {
                // Set before the dialog is built, so the flag stays true even if the dialog is
                // cancelled, and later featured cards skip the dialog.
                guideFragment.setHasShownGuide(true);
                Context context = guideFragment.getContext2();
                // getItem is used here because the same position already yielded a non-null card
                // in the condition above.
                MatchCard matchCard = (MatchCard) guideFragment.getCardAdapter().getItem(guideFragment.getCurrentPosition());
                // Callbacks 0 and 1 of FeaturedLikeCallback become the super-like and cancel
                // listeners for the same fragment.
                FeaturedLikeCallback superLikeListener = new FeaturedLikeCallback(0, guideFragment);
                FeaturedLikeCallback cancelListener = new FeaturedLikeCallback(1, guideFragment);
                Intrinsics.checkNotNullParameter(context, "$this$showFeaturedLikeDialog");
                Intrinsics.checkNotNullParameter(matchCard, "matchCard");
                Intrinsics.checkNotNullParameter(superLikeListener, "superLikeListener");
                Intrinsics.checkNotNullParameter(cancelListener, "cancelListener");
                FeaturedLikeDialogView dialogView = new FeaturedLikeDialogView(context);
                AlertDialog dialog = AppUtils.showCustomDialog(context, dialogView);
                // One DialogTrack labelled super_like_indicator is shared by both button actions
                // and the show event.
                DialogTrack dialogTrack = AppUtils.createDialogTrack(matchCard, "super_like_indicator");
                dialogView.setOnSuperLikeListener(new FeaturedLikeSuperAction(context, dialog, superLikeListener, dialogTrack));
                dialogView.setOnCancelListener(new FeaturedLikeCancelAction(context, dialog, cancelListener, dialogView, dialogTrack));
                // The show event is tracked only when a PageNameProvider can be found from the
                // context.
                PageNameProvider pageNameProvider = AppUtils.findPageNameProvider(context);
                if (pageNameProvider != null) {
                    AppUtils.trackDialogShow(pageNameProvider, dialogView.getTitle(), dialogTrack);
                }
                // DismissCloseListener is given the same fragment and runs when the dialog is
                // dismissed.
                dialog.setOnDismissListener(new DismissCloseListener(guideFragment));
            } else {
                ((CardViewInitializer) this.target).getFragment().onRefreshChanged(true);
            }
            return Unit.INSTANCE;
        }
        ((CardViewInitializer) this.target).getFragment().loadData(true);
        return Unit.INSTANCE;
    }

    public SuperLikeAction(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }
}
