package unnamed;

import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowHideAction extends Lambda<Unit> implements Function0<Unit> {
    // Both kinds reload the data, through the default-argument form or directly.
    public final int kind;
    public final Object owner;

    public ShowHideAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                // The first parameter takes its declared default.
                ((BaseFragment) this.owner).loadData(true);
                return Unit.INSTANCE;
            case 1:
                ((BaseFragment) this.owner).loadData(false);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
