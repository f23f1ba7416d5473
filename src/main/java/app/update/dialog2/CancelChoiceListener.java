/*
 * Called when the update dialog is cancelled rather than closed through a button, and reports
 * UserChoice.Cancel to onUserProcess. IgnoreChoiceListener and UpdateChoiceListener report the
 * other two choices.
 */
package app.update.dialog2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CancelChoiceListener implements DialogInterface.OnCancelListener {
   public final Function1 onUserProcess;

   public CancelChoiceListener(Function1 onUserProcess) {
      this.onUserProcess = onUserProcess;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      Function1 onUserProcess = this.onUserProcess;
      Intrinsics.checkNotNullParameter(onUserProcess, "$onUserProcess");
      onUserProcess.invoke(UserChoice.Cancel);
   }
}
