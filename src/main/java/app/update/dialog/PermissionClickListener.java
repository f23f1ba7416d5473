/*
 * Dialog button listener that first passes the dialog to posCallback and then dismisses it. The
 * callback therefore still sees the dialog open, and the dialog closes even if the callback does
 * nothing.
 */
package app.update.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
   public final Function1 posCallback;

   public PermissionClickListener(Function1 posCallback) {
      this.posCallback = posCallback;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Function1 posCallback = this.posCallback;
      Intrinsics.checkNotNullParameter(posCallback, "$posCallback");
      Intrinsics.checkNotNullExpressionValue(dialog, "dialog");
      posCallback.invoke(dialog);
      // If posCallback throws, this line is not reached and the dialog stays open.
      dialog.dismiss();
   }
}
