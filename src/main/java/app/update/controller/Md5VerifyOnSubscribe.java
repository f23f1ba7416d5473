package app.update.controller;

import app.guide.bubble.AppUtils;
import app.update.error.UpdateMessageException;

import b.c.f;

import io.belvinor.android.update.model.Upgrade;

import java.io.File;

import u3.w.c.j;

/**
 * Completes when the file matches the upgrade's MD5 and otherwise fails with
 * UpdateMessageException, so a mismatched file ends the stream with an error.
 */
public final class Md5VerifyOnSubscribe implements f {
   public final Upgrade upgrade;
   public final File file;

   public Md5VerifyOnSubscribe(Upgrade upgrade, File file) {
      this.upgrade = upgrade;
      this.file = file;
   }

   @Override
   public final void a(b.c.d emitter) {
      Upgrade upgrade = this.upgrade;
      File file = this.file;
      j.e(upgrade, "$upgrade");
      j.e(emitter, "it");
      if (AppUtils.verifyMd5(upgrade, file)) {
         emitter.onComplete();
      } else {
         emitter.a(new UpdateMessageException("md5 verify fail!"));
      }

   }
}
