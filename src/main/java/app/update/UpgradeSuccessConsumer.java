package app.update;

import app.update.controller.UpdateController;

import b.c.d0.e;

import io.belvinor.android.update.model.Upgrade;

import u3.w.c.j;

public final class UpgradeSuccessConsumer implements e {
   public final boolean forced;

   public UpgradeSuccessConsumer(boolean forced) {
      this.forced = forced;
   }

   @Override
   public final void accept(Object value) {
      boolean forced = this.forced;
      Upgrade upgrade = (Upgrade) value;
      UpdateController handler = UpdateManager.handler;
      // The handler must be set on UpdateManager before a check succeeds; otherwise this throws
      // instead of checking.
      if (handler == null) {
         j.m("handler");
         throw null;
      }
      j.d(upgrade, "it");
      handler.checkUpgrade(upgrade, forced);
   }
}
