/*
 * Two shared no-argument actions that do nothing but return Unit, placeholders where a Function0
 * is required. superLike and cancel are the same objects as KIND_0 and KIND_1, so they compare
 * equal by reference; an instance built with any other kind throws a NullPointerException on
 * invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptySecondUnitAction extends Lambda<Unit> implements Function0<Unit> {
  public static final EmptySecondUnitAction KIND_0 = new EmptySecondUnitAction(0);
  public static final EmptySecondUnitAction KIND_1 = new EmptySecondUnitAction(1);
  // The names FeaturedLikeDialogView gives the two kinds.
  public static final EmptySecondUnitAction superLike = KIND_0;
  public static final EmptySecondUnitAction cancel = KIND_1;
  // Selects which of the merged lambda bodies runs.
  public final int kind;

  public EmptySecondUnitAction(int kind) {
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
