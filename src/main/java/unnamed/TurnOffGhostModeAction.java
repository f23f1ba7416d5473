/*
 * Runs actions on a received-cards fragment taken from the holder in target. Kind 0 reloads with
 * loadData(true) and kind 2 with loadData(false). Kind 1 tracks an event and sends the toggle
 * request with status off. Kind 3 activates a card once after the first load when inactive cards
 * remain; other kinds throw a NullPointerException.
 */
package unnamed;

import app.commercial.recharge.VipFeatureType;
import app.guide.bubble.AppUtils;
import app.match.card.item.BoyReceiveFragment;
import app.match.card.item.ReceiveSuccessListener;
import app.net.NetworkHub;
import app.net.request.GetRequest;
import app.match.card.item.FragmentHolder;

import io.belvinor.android.core.data.DialogTrack;
import io.belvinor.android.core.data.base.SuccessResponse;

import java.util.Objects;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TurnOffGhostModeAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    @Override // Function0
    public final Unit invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        BoyReceiveFragment boyReceiveFragment = ((FragmentHolder) this.target).getFragment();
                        // Example: initialLoad true and inactivatedCount 3 activates a card; a
                        // count of 0, or initialLoad false, does nothing.
                        if (boyReceiveFragment.initialLoad && boyReceiveFragment.inactivatedCount != 0) {
                            DialogTrack track = new DialogTrack();
                            track.setType(AppUtils.featureName(VipFeatureType.ActivateMaleInboxCard));
                            boyReceiveFragment.activateCard(track);
                            // Cleared after activating, so later calls skip this branch until
                            // initialLoad is set again.
                            boyReceiveFragment.initialLoad = false;
                        }
                    } else {
                        throw null;
                    }
                } else {
                    ((FragmentHolder) this.target).getFragment().loadData(false);
                }
            } else {
                // The event is tracked before the request is sent, whatever the request's outcome.
                AppUtils.trackEvent(((FragmentHolder) this.target).getFragment(), "turn_off_ghost_mode");
                BoyReceiveFragment ghostModeFragment = ((FragmentHolder) this.target).getFragment();
                Objects.requireNonNull(ghostModeFragment);
                GetRequest<SuccessResponse> request = NetworkHub.INSTANCE.getClient().getRequest("/1.0/account/toggleGhostMode", SuccessResponse.class);
                request.addParam("status", "off");
                // The response goes to ReceiveSuccessListener, and the returned Disposable is
                // handed to the fragment below, so the fragment owns the request's subscription.
                Disposable disposable = request.asObservable().subscribe(ReceiveSuccessListener.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(disposable, "UserApi.toggleGhostMode(…ent(false))\n            }");
                ghostModeFragment.addToDisposables(disposable);
            }
        } else {
            ((FragmentHolder) this.target).getFragment().loadData(true);
        }
        return Unit.INSTANCE;
    }

    public TurnOffGhostModeAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
