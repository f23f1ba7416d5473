package app.net;

import u3.w.b.a;
import u3.w.c.j;

/**
 * Adapts the stored block to Runnable; each run calls it once.
 */
public final class FunctionRunnable implements Runnable {
   public final a block;

   public FunctionRunnable(a block) {
      this.block = block;
   }

   @Override
   public final void run() {
      a block = this.block;
      j.e(block, "$tmp0");
      block.invoke();
   }
}
