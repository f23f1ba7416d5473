/*
 * Two shared no-argument actions that only return Unit, usable wherever a Function0 is required
 * but nothing should happen. Kinds other than 0 or 1 throw a NullPointerException when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpUnitAction extends Lambda implements Function0 {
  public static final NoOpUnitAction KIND_0 = new NoOpUnitAction(0);
  public static final NoOpUnitAction KIND_1 = new NoOpUnitAction(1);
  // Selects which of the merged lambda bodies runs.
  public final int kind;

  public NoOpUnitAction(int kind) {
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
      default:
        throw null;
    }
  }
}
