package unnamed;

import app.notification.NotificationListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds reload the fragment's data, kind 0 with loadData(true) and kind 1 with
 * loadData(false). Other kinds throw a NullPointerException.
 */
public final class DisableGhostModeAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    @Override // Function0
    public final Unit invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((NotificationListFragment) this.target).loadData(false);
            } else {
                throw null;
            }
        } else {
            ((NotificationListFragment) this.target).loadData(true);
        }
        return Unit.INSTANCE;
    }

    public DisableGhostModeAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
