/*
 * Click handler for a ChatAppBar: kind 0 runs the bar's back listener with no argument, and kind 1
 * hands the clicked view to its more listener. The listeners are read from the bar on each click,
 * so replacing them after this handler is built still takes effect; other kinds throw a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import io.belvinor.match.chat.widget.ChatAppBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatAppBarClick extends Lambda implements Function1 {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object view;

  public ChatAppBarClick(int kind, Object view) {
    super(1);
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        ((ChatAppBar) this.view).getOnBackListener().invoke();
        return Unit.INSTANCE;
      case 1:
        View view2 = (View) obj;
        Intrinsics.checkParameterIsNotNull(view2, "it");
        ((ChatAppBar) this.view).getOnMoreListener().invoke(view2);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
