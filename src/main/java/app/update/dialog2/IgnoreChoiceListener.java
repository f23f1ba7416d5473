/*
 * Button listener that reports UserChoice.Ignore to onUserProcess. It ignores both the dialog and
 * the button index, so it behaves the same on any button it is attached to.
 */
package app.update.dialog2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreChoiceListener implements DialogInterface.OnClickListener {
   public final Function1 onUserProcess;

   public IgnoreChoiceListener(Function1 onUserProcess) {
      this.onUserProcess = onUserProcess;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Function1 onUserProcess = this.onUserProcess;
      Intrinsics.checkNotNullParameter(onUserProcess, "$onUserProcess");
      onUserProcess.invoke(UserChoice.Ignore);
   }
}
