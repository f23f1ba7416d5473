package app.update.dialog2;

import android.content.DialogInterface;

import u3.w.b.l;
import u3.w.c.j;

/**
 * Treats cancelling the dialog, for example with the back key, as the Cancel choice.
 */
public final class CancelChoiceListener implements DialogInterface.OnCancelListener {
   public final l onUserProcess;

   public CancelChoiceListener(l onUserProcess) {
      this.onUserProcess = onUserProcess;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      l onUserProcess = this.onUserProcess;
      j.e(onUserProcess, "$onUserProcess");
      onUserProcess.invoke(UserChoice.Cancel);
   }
}
