/*
 * Dismisses the dialog inside a SheetDialog, optionally after running one of two stored actions.
 * Kind 0 only dismisses, kind 1 first runs callback if it is set, and kind 2 first runs
 * afterAction.
 */
package unnamed;

import app.ui.sheet.SheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final Object dialogHolder;
    public final Object callback;
    public final Object afterAction;
    public final int kind;

    public DismissDialogAction(int i, Object obj, Object obj2, Object obj3) {
        super(0);
        this.kind = i;
        this.dialogHolder = obj;
        this.callback = obj2;
        this.afterAction = obj3;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            ((SheetDialog) this.dialogHolder).dialog.dismiss();
            return Unit.INSTANCE;
        } else if (i == 1) {
            // The callback runs before dismiss, so it still sees the sheet open; null is skipped.
            Function0 callbackAction = (Function0) this.callback;
            if (callbackAction != null) {
                Unit result = (Unit) callbackAction.invoke();
            }
            ((SheetDialog) this.dialogHolder).dialog.dismiss();
            return Unit.INSTANCE;
        } else if (i == 2) {
            ((Function0) this.afterAction).invoke();
            ((SheetDialog) this.dialogHolder).dialog.dismiss();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
