/*
 * Action on a chat fragment reached through a ChatFragmentHolder: kind 0 reloads its data and kind
 * 1 scrolls it to the bottom. owner must be that holder with a non-null fragment when invoked; any
 * other kind throws a NullPointerException.
 */
package unnamed;

import app.ui.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HubDialogCloseAction extends Lambda implements Function0 {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object owner;

  public HubDialogCloseAction(int kind, Object owner) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        ((ChatFragmentHolder) this.owner).owner.loadData();
        return Unit.INSTANCE;
      case 1:
        ((ChatFragmentHolder) this.owner).owner.scrollToBottom();
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
