/*
 * Wraps a Kotlin no-argument function as a Runnable. Each run call invokes the function once and
 * discards its return value.
 */
package app.push.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
   public final Function0 block;

   public ActionRunnable(Function0 block) {
      this.block = block;
   }

   @Override
   public final void run() {
      Function0 block = this.block;
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke();
   }
}
