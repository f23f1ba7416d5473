package unnamed;

import androidx.appcompat.app.AlertDialog;

public final class AlertDialogDismissAction extends u3.w.c.k implements u3.w.b.a {
    public final Object dialog;
    public final Object callback;
    public final int kind;

    /**
     * Field roles swap by kind. Kind 0 reads callback as the action and dialog as the AlertDialog,
     * while kind 1 reads them the other way round.
     */
    public AlertDialogDismissAction(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.callback = obj;
        this.dialog = obj2;
    }

    @Override // u3.w.b.a
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // Kind 0 runs the callback before dismissing, and kind 1 dismisses first, then runs
            // it. Null callbacks are skipped in both.
            u3.w.b.a callbackAction = (u3.w.b.a) this.callback;
            if (callbackAction != null) {
                u3.o result = (u3.o) callbackAction.invoke();
            }
            ((AlertDialog) this.dialog).dismiss();
            return u3.o.a;
        } else if (i == 1) {
            ((AlertDialog) this.callback).dismiss();
            u3.w.b.a callbackAction2 = (u3.w.b.a) this.dialog;
            if (callbackAction2 != null) {
                u3.o result2 = (u3.o) callbackAction2.invoke();
            }
            return u3.o.a;
        } else {
            throw null;
        }
    }
}
