/*
 * Adapts a Kotlin no-argument function to Runnable, so it can be passed to APIs that take a
 * Runnable. run invokes the function each time it is called and ignores the function's result.
 */
package app.net;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionRunnable implements Runnable {
   public final Function0 block;

   public FunctionRunnable(Function0 block) {
      this.block = block;
   }

   @Override
   public final void run() {
      Function0 block = this.block;
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke();
   }
}
