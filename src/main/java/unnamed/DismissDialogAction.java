package unnamed;

import app.ui.sheet.SheetDialog;

public final class DismissDialogAction extends u3.w.c.k implements u3.w.b.a {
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

    @Override // u3.w.b.a
    public final Object invoke() {
        // Kind 2 casts afterAction without a null check, so it must be set for that kind. If it
        // throws, the dismiss below it is not reached.
        int i = this.kind;
        if (i == 0) {
            ((SheetDialog) this.dialogHolder).dialog.dismiss();
            return u3.o.a;
        } else if (i == 1) {
            // The optional callback runs before dismiss. A null callback just dismisses.
            u3.w.b.a callbackAction = (u3.w.b.a) this.callback;
            if (callbackAction != null) {
                u3.o result = (u3.o) callbackAction.invoke();
            }
            ((SheetDialog) this.dialogHolder).dialog.dismiss();
            return u3.o.a;
        } else if (i == 2) {
            ((u3.w.b.a) this.afterAction).invoke();
            ((SheetDialog) this.dialogHolder).dialog.dismiss();
            return u3.o.a;
        } else {
            throw null;
        }
    }
}
