package unnamed;

import app.ui.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reload callback on a BaseFragmentHolder's owner. Kind 0 uses loadData's default argument, and
 * kind 1 passes false explicitly.
 */
public final class DialogCancelAction extends Lambda implements Function0 {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object owner;

  public DialogCancelAction(int kind, Object owner) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        ((BaseFragmentHolder) this.owner).owner.loadData();
        return Unit.INSTANCE;
      case 1:
        ((BaseFragmentHolder) this.owner).owner.loadData(false);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
