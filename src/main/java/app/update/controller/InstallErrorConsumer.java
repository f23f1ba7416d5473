/*
 * Error handler bound to one Upgrade and its forced flag. Each throwable it receives is passed
 * with them to UpdateController.notifyFailure, so the controller knows which upgrade attempt
 * failed and whether it was forced.
 */
package app.update.controller;

import io.reactivex.functions.Consumer;

import io.belvinor.android.update.model.Upgrade;

import kotlin.jvm.internal.Intrinsics;

public final class InstallErrorConsumer implements Consumer {
   public final UpdateController controller;
   public final Upgrade upgrade;
   public final boolean forced;

   public InstallErrorConsumer(UpdateController controller, Upgrade upgrade, boolean forced) {
      this.controller = controller;
      this.upgrade = upgrade;
      this.forced = forced;
   }

   @Override
   public final void accept(Object value) {
      UpdateController controller = this.controller;
      Upgrade upgrade = this.upgrade;
      boolean forced = this.forced;
      Throwable error = (Throwable) value;
      Intrinsics.checkNotNullParameter(controller, "this$0");
      Intrinsics.checkNotNullParameter(upgrade, "$upgrade");
      Intrinsics.checkNotNullExpressionValue(error, "it");
      controller.notifyFailure(upgrade, forced, error);
   }
}
