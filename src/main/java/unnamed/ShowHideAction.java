package unnamed;

import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowHideAction extends Lambda implements Function0 {
    // Both kinds reload the data, through the default-argument form or directly.
    public final int kind;
    public final Object owner;

    public ShowHideAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The mask 1 marks the first parameter as defaulted, so the false passed here is
                // replaced by the declared default.
                BaseFragment.loadDataDefault$default(((ReloadCallback) this.owner).this$0, false, 1, null);
                return Unit.INSTANCE;
            case 1:
                ((ReloadCallback) this.owner).this$0.loadData(false);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
