package unnamed;

import java.util.Objects;

import app.match.featured.CloseDialogAction;
import app.match.featured.FeaturedProfileFragment;
import app.match.featured.WalletResponseHandler;
import wallet.WalletManager;

/**
 * Every kind first calls ensureLifeOrShowDialog. When it returns false, nothing else happens.
 */
public final class ConditionalToggleLambda extends u3.w.c.k implements u3.w.b.a {
    public final Object owner;
    public final int kind;

    public ConditionalToggleLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override // u3.w.b.a
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            if (FeaturedProfileFragment.ensureLifeOrShowDialog(((FeaturedFragmentHolder) this.owner).this$0)) {
                // Kinds 0 and 1 differ only in the flag passed to updateDialogState.
                FeaturedProfileFragment.updateDialogState(((FeaturedFragmentHolder) this.owner).this$0, true);
            }
            return u3.o.a;
        } else if (i == 1) {
            if (FeaturedProfileFragment.ensureLifeOrShowDialog(((FeaturedFragmentHolder) this.owner).this$0)) {
                FeaturedProfileFragment.updateDialogState(((FeaturedFragmentHolder) this.owner).this$0, false);
            }
            return u3.o.a;
        } else if (i == 2) {
            if (FeaturedProfileFragment.ensureLifeOrShowDialog(((FeaturedFragmentHolder) this.owner).this$0)) {
                FeaturedProfileFragment featuredProfileFragment = ((FeaturedFragmentHolder) this.owner).this$0;
                Objects.requireNonNull(featuredProfileFragment);
                // The mask 1 makes the first argument take its default, so the false passed here
                // is not used.
                WalletManager.fetchWalletDefaults$default(WalletManager.INSTANCE, false, new WalletResponseHandler(featuredProfileFragment), new CloseDialogAction(featuredProfileFragment), 1);
            }
            return u3.o.a;
        } else {
            throw null;
        }
    }
}
