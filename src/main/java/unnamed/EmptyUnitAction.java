/*
 * Two shared no-argument actions that only return Unit, with ok and cancel being the same objects
 * as KIND_0 and KIND_1 rather than new instances. A new instance with a kind other than 0 or 1
 * throws a NullPointerException on invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitAction extends Lambda<Unit> implements Function0<Unit> {
  public static final EmptyUnitAction KIND_0 = new EmptyUnitAction(0);
  public static final EmptyUnitAction KIND_1 = new EmptyUnitAction(1);
  // The names MatchSuccessView gives the two kinds.
  public static final EmptyUnitAction ok = KIND_0;
  public static final EmptyUnitAction cancel = KIND_1;
  // Selects which of the merged lambda bodies runs.
  public final int kind;

  public EmptyUnitAction(int kind) {
    super(0);
    this.kind = kind;
  }

  @Override
  public final Unit invoke() {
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
