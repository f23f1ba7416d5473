/*
 * Three shared no-argument actions, kinds 0 to 2, each of which only returns Unit. An instance
 * constructed with a kind outside 0 to 2 throws a NullPointerException when invoked, so the KIND_
 * constants are the instances to reuse.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyTripleAction extends Lambda implements Function0 {
  public static final EmptyTripleAction KIND_0 = new EmptyTripleAction(0);
  public static final EmptyTripleAction KIND_1 = new EmptyTripleAction(1);
  public static final EmptyTripleAction KIND_2 = new EmptyTripleAction(2);
  // Selects which of the merged lambda bodies runs.
  public final int kind;

  public EmptyTripleAction(int kind) {
    super(0);
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return Unit.INSTANCE;
      case 1:
        return Unit.INSTANCE;
      case 2:
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
