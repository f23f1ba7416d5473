/*
 * Deferred actions on a FeaturedProfileFragment reached through a FeaturedFragmentHolder's this$0,
 * each gated by FeaturedProfileFragment.ensureLifeOrShowDialog. Kinds 0 and 1 call
 * updateDialogState with true and false; kind 2 fetches the wallet, passing a
 * WalletResponseHandler and a CloseDialogAction bound to the same fragment. When the gate returns
 * false, no action runs and Unit is still returned.
 */
package unnamed;

import java.util.Objects;

import app.match.featured.CloseDialogAction;
import app.match.featured.FeaturedProfileFragment;
import app.match.featured.WalletResponseHandler;
import wallet.WalletManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConditionalToggleLambda extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public ConditionalToggleLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            if (FeaturedProfileFragment.ensureLifeOrShowDialog(((FeaturedFragmentHolder) this.owner).this$0)) {
                FeaturedProfileFragment.updateDialogState(((FeaturedFragmentHolder) this.owner).this$0, true);
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            if (FeaturedProfileFragment.ensureLifeOrShowDialog(((FeaturedFragmentHolder) this.owner).this$0)) {
                FeaturedProfileFragment.updateDialogState(((FeaturedFragmentHolder) this.owner).this$0, false);
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            if (FeaturedProfileFragment.ensureLifeOrShowDialog(((FeaturedFragmentHolder) this.owner).this$0)) {
                FeaturedProfileFragment featuredProfileFragment = ((FeaturedFragmentHolder) this.owner).this$0;
                Objects.requireNonNull(featuredProfileFragment);
                // Both handler objects are built around the same fragment, so the wallet response
                // and the closing step act on the fragment that started the fetch.
                WalletManager.INSTANCE.fetchWallet(false, new WalletResponseHandler(featuredProfileFragment), new CloseDialogAction(featuredProfileFragment));
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
