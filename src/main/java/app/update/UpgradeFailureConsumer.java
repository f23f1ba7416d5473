/*
 * Error handler for an update check. It wraps the throwable in UpdateWrapperException and passes
 * it, with the showErrorDialog flag captured at construction, to
 * UpdateChecker.strategy.notifyCheckFail.
 */
package app.update;

import app.update.dialog2.ViewListener;
import app.update.error.UpdateWrapperException;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeFailureConsumer implements Consumer {
   public final boolean showErrorDialog;

   public UpgradeFailureConsumer(boolean showErrorDialog) {
      this.showErrorDialog = showErrorDialog;
   }

   @Override
   public final void accept(Object value) {
      boolean showErrorDialog = this.showErrorDialog;
      Throwable error = (Throwable) value;
      // The strategy is read when the error arrives, not when the consumer is created, so whatever
      // UpdateChecker holds at that moment is notified.
      ViewListener strategy = UpdateChecker.strategy;
      Intrinsics.checkNotNullExpressionValue(error, "it");
      strategy.notifyCheckFail(showErrorDialog, new UpdateWrapperException(error));
   }
}
