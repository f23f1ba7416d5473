/*
 * Click handler that passes a fixed boolean to a stored one-argument callback: kind 0 passes true
 * and kind 1 passes false. The clicked view must be non-null, and callback must hold a Function1
 * or the cast fails at click time; any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackClick extends Lambda implements Function1 {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object callback;

  public BooleanCallbackClick(int kind, Object callback) {
    super(1);
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        ((Function1) this.callback).invoke(Boolean.TRUE);
        return Unit.INSTANCE;
      case 1:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        ((Function1) this.callback).invoke(Boolean.FALSE);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
