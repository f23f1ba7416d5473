package unnamed;

import app.match.recommend.BaseMatchFragment;
import app.match.recommend.SuperLikeClickHandler;
import wallet.WalletManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The two buttons of the featured-like dialog on a deck: index 0 super-likes the current card
 * (fresh wallet, then the super-like handler), 1 likes it as usual. Any other index throws.
 */
public final class FeaturedLikeCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int index;
    public final BaseMatchFragment fragment;

    public FeaturedLikeCallback(int index, BaseMatchFragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        if (index == 0) {
            WalletManager.INSTANCE.fetchWallet(true, new SuperLikeClickHandler(fragment), null);
        } else if (index == 1) {
            fragment.onRefreshChanged(true);
        } else {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
