package app.update.dialog;

import android.content.DialogInterface;

import u3.w.b.l;
import u3.w.c.j;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
   public final l posCallback;

   public PermissionClickListener(l posCallback) {
      this.posCallback = posCallback;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      l posCallback = this.posCallback;
      j.e(posCallback, "$posCallback");
      j.d(dialog, "dialog");
      // The callback runs before the dismissal, so it still sees the open dialog.
      posCallback.invoke(dialog);
      dialog.dismiss();
   }
}
