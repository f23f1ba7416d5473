/*
 * Two deferred actions on a BaseMatchFragment chosen by kind; both return Unit and do their work
 * through the fragment or WalletManager rather than returning a result.
 */
package unnamed;

import java.util.Objects;

import app.match.recommend.BaseMatchFragment;
import app.match.recommend.NotifyListenerAction;
import app.match.recommend.SuperLikeClickHandler;
import wallet.WalletManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PresenterActionLambda extends Lambda implements Function0 {
    public final Object presenter;
    public final int kind;

    public PresenterActionLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.presenter = obj;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            BaseMatchFragment baseMatchFragment = (BaseMatchFragment) this.presenter;
            // A null fragment fails here, before the fetch starts and the handlers are built.
            Objects.requireNonNull(baseMatchFragment);
            // Kind 0 fetches wallet defaults with SuperLikeClickHandler and NotifyListenerAction
            // as handlers.
            WalletManager.INSTANCE.fetchWallet(false, new SuperLikeClickHandler(baseMatchFragment), new NotifyListenerAction(baseMatchFragment));
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((BaseMatchFragment) this.presenter).onRefreshChanged(true);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
