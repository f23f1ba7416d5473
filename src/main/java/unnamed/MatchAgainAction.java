/*
 * No-argument action whose owner type depends on kind: for kind 0 it must be a
 * CancelAwareDialogAction, for kind 1 a Function0. Kind 0 consumes a MatchAgain voucher from the
 * wallet and then runs the scope's refresh callback; kind 1 only runs the owner.
 */
package unnamed;

import app.commercial.recharge.VipFeatureType;
import app.encore.CancelAwareDialogAction;
import wallet.WalletManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MatchAgainAction extends Lambda<Unit> implements Function0<Unit> {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object owner;

  public MatchAgainAction(int kind, Object owner) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Unit invoke() {
    switch (this.kind) {
      case 0:
        WalletManager.INSTANCE.consumeVoucher(VipFeatureType.MatchAgain);
        ((CancelAwareDialogAction) this.owner).getScope().getRefreshCallback().invoke();
        return Unit.INSTANCE;
      case 1:
        ((Function0) this.owner).invoke();
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
