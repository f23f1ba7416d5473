package app.update.dialog2;

import android.content.DialogInterface;

import u3.w.b.l;
import u3.w.c.j;

/**
 * Reports Update for whichever button it is attached to; the button index is not checked.
 */
public final class UpdateChoiceListener implements DialogInterface.OnClickListener {
   public final l onUserProcess;

   public UpdateChoiceListener(l onUserProcess) {
      this.onUserProcess = onUserProcess;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      l onUserProcess = this.onUserProcess;
      j.e(onUserProcess, "$onUserProcess");
      onUserProcess.invoke(UserChoice.Update);
   }
}
