/*
 * Reload action for the conversation list's fragment: kind 0 calls loadData() with no argument and
 * kind 1 calls loadData(false). The owner must be a ConversationListSetup whose getFragment()
 * returns a fragment when invoked; any other kind throws a NullPointerException.
 */
package unnamed;

import app.chat.conversationlist.ConversationListSetup;
import app.ui.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelDismissAction extends Lambda<Unit> implements Function0<Unit> {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object owner;

  public CancelDismissAction(int kind, Object owner) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Unit invoke() {
    switch (this.kind) {
      case 0:
        ((ConversationListSetup) this.owner).getFragment().loadData();
        return Unit.INSTANCE;
      case 1:
        ((ConversationListSetup) this.owner).getFragment().loadData(false);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
