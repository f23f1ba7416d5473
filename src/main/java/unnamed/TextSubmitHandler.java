package unnamed;

import app.chat.ui.ChatFragment;
import app.chat.ui.ChatFragmentHostKt;
import app.guide.bubble.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the submitted chat string. Kind 0 inserts it, and kind 1 replaces the current text.
 */
public final class TextSubmitHandler extends Lambda implements Function1 {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object owner;

  public TextSubmitHandler(int kind, Object owner) {
    super(1);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        String str = (String) obj;
        // A null string fails here, before the view model is touched.
        Intrinsics.checkParameterIsNotNull(str, "it");
        ChatFragmentHostKt.insertText((ChatFragment) this.owner, str);
        return Unit.INSTANCE;
      case 1:
        String str2 = (String) obj;
        Intrinsics.checkParameterIsNotNull(str2, "it");
        ChatFragmentHostKt.replaceText((ChatFragment) this.owner, str2);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
