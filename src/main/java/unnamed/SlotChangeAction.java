/*
 * No-argument action that saves a height on an EditHeightFragment: kind 0 saves 0 with the
 * height-deleted toast callback, and kind 1 saves the selected height with the update result
 * handler.
 */
package unnamed;

import app.profile.edit2.EditHeightFragment;
import app.profile.edit2.HeightDeletedToastCallback;
import app.profile.edit2.HeightUpdateResultHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SlotChangeAction extends Lambda implements Function0 {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object owner;

  public SlotChangeAction(int kind, Object owner) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        EditHeightFragment fragment = (EditHeightFragment) this.owner;
        fragment.saveHeight(0, HeightDeletedToastCallback.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        EditHeightFragment fragment2 = (EditHeightFragment) this.owner;
        // getSelectedHeight() must return a string that parses as an int: "175" saves 175, while
        // an empty or non-numeric value throws NumberFormatException before anything is saved.
        fragment2.saveHeight(Integer.parseInt(fragment2.getSelectedHeight()), HeightUpdateResultHandler.INSTANCE);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
