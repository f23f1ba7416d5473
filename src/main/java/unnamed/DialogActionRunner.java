package unnamed;

import app.match.card.ui.InsufficientBalanceDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * owner must be an InsufficientBalanceDialog. Kind 0 runs its $showConfirmDialog, kind 1 its
 * $showSubscriptionDialog, and any other kind throws a NullPointerException.
 */
public final class DialogActionRunner extends Lambda<Unit> implements Function0<Unit> {
    // Selects which dialog is shown.
    public final int kind;
    public final Object owner;

    public DialogActionRunner(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                ((InsufficientBalanceDialog) this.owner).$showConfirmDialog.invoke();
                return Unit.INSTANCE;
            case 1:
                ((InsufficientBalanceDialog) this.owner).$showSubscriptionDialog.invoke();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
