/*
 * No-argument action that refreshes an InboxFragment through its companion object: kind 0 passes
 * true and kind 1 passes false as the flag, whose meaning Companion.refresh decides. owner must be
 * an InboxFragment; any other kind throws a NullPointerException.
 */
package unnamed;

import app.match.card.item.InboxFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileVisibilityAction extends Lambda<Unit> implements Function0<Unit> {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object owner;

  public ProfileVisibilityAction(int kind, Object owner) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Unit invoke() {
    switch (this.kind) {
      case 0:
        InboxFragment.Companion.refresh((InboxFragment) this.owner, true);
        return Unit.INSTANCE;
      case 1:
        InboxFragment.Companion.refresh((InboxFragment) this.owner, false);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
