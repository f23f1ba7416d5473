/*
 * Two shared one-argument actions that ignore their boolean and return Unit, for places where a
 * Function1 is required but nothing should happen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanNoOpAction extends Lambda implements Function1 {
  public static final BooleanNoOpAction KIND_0 = new BooleanNoOpAction(0);
  public static final BooleanNoOpAction KIND_1 = new BooleanNoOpAction(1);
  // Selects which of the merged lambda bodies runs.
  public final int kind;

  public BooleanNoOpAction(int kind) {
    super(1);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
      case 1:
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
