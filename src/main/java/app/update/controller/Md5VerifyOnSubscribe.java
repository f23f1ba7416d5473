/*
 * Completable source that checks the given file against the Upgrade using AppUtils.verifyMd5 at
 * subscription time. It completes when the check passes, and otherwise fails with
 * UpdateMessageException "md5 verify fail!".
 */
package app.update.controller;

import app.guide.bubble.AppUtils;
import app.update.error.UpdateMessageException;

import io.reactivex.CompletableOnSubscribe;

import io.belvinor.android.update.model.Upgrade;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;

public final class Md5VerifyOnSubscribe implements CompletableOnSubscribe {
   public final Upgrade upgrade;
   public final File file;

   public Md5VerifyOnSubscribe(Upgrade upgrade, File file) {
      this.upgrade = upgrade;
      this.file = file;
   }

   @Override
   public final void subscribe(CompletableEmitter emitter) {
      Upgrade upgrade = this.upgrade;
      File file = this.file;
      Intrinsics.checkNotNullParameter(upgrade, "$upgrade");
      Intrinsics.checkNotNullParameter(emitter, "it");
      // The check runs on the subscribing thread; if verifyMd5 throws, Completable.create routes
      // the exception to onError.
      if (AppUtils.verifyMd5(upgrade, file)) {
         emitter.onComplete();
      } else {
         emitter.onError(new UpdateMessageException("md5 verify fail!"));
      }

   }
}
