package app.update.controller;

import b.c.d0.e;

import io.belvinor.android.update.model.Upgrade;

import u3.w.c.j;

/**
 * Routes an error from the stream to notifyFailure, together with the upgrade and forced flag
 * fixed at construction.
 */
public final class InstallErrorConsumer implements e {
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
      j.e(controller, "this$0");
      j.e(upgrade, "$upgrade");
      j.d(error, "it");
      controller.notifyFailure(upgrade, forced, error);
   }
}
