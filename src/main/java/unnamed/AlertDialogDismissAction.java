/*
 * Runs an optional callback and dismisses an AlertDialog, with kind choosing the order. The two
 * kinds read the fields the other way round: kind 0 casts callback to Function0 and dialog to
 * AlertDialog, kind 1 the reverse.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertDialogDismissAction extends Lambda implements Function0 {
    public final Object dialog;
    public final Object callback;
    public final int kind;

    public AlertDialogDismissAction(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.callback = obj;
        this.dialog = obj2;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // Kind 0 invokes the callback first, so it runs while the dialog is still showing; a
            // null callback is skipped.
            Function0 callbackAction = (Function0) this.callback;
            if (callbackAction != null) {
                Unit result = (Unit) callbackAction.invoke();
            }
            ((AlertDialog) this.dialog).dismiss();
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((AlertDialog) this.callback).dismiss();
            // Kind 1 dismisses first and then invokes the callback, skipping it when null.
            Function0 callbackAction2 = (Function0) this.dialog;
            if (callbackAction2 != null) {
                Unit result2 = (Unit) callbackAction2.invoke();
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
