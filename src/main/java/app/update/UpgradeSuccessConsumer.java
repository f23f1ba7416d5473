/*
 * Success handler for an update check. It hands the received Upgrade and the forced flag captured
 * at construction to UpdateChecker.handler.checkUpgrade.
 */
package app.update;

import app.update.controller.UpdateController;

import io.reactivex.functions.Consumer;

import io.belvinor.android.update.model.Upgrade;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeSuccessConsumer implements Consumer {
   public final boolean forced;

   public UpgradeSuccessConsumer(boolean forced) {
      this.forced = forced;
   }

   @Override
   public final void accept(Object value) {
      boolean forced = this.forced;
      Upgrade upgrade = (Upgrade) value;
      UpdateController handler = UpdateChecker.handler;
      // handler is a late-initialised property. If UpdateChecker has not set it before a result
      // arrives, this throws UninitializedPropertyAccessException, and checkUpgrade is never
      // reached.
      if (handler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("handler");
         throw null;
      }
      Intrinsics.checkNotNullExpressionValue(upgrade, "it");
      handler.checkUpgrade(upgrade, forced);
   }
}
