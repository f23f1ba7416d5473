package unnamed;

import app.ui.sizing.SizeConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures a SizeConfig receiver: KIND_0 sets size to 36 and KIND_1 sets it to 12. Both are
 * shared instances.
 */
public final class ReceiverConfigureAction extends Lambda implements Function1 {
  public static final ReceiverConfigureAction KIND_0 = new ReceiverConfigureAction(0);
  public static final ReceiverConfigureAction KIND_1 = new ReceiverConfigureAction(1);
  // Selects which of the merged lambda bodies runs.
  public final int kind;

  public ReceiverConfigureAction(int kind) {
    super(1);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        SizeConfig config = (SizeConfig) obj;
        // A null receiver fails here, before size is written.
        Intrinsics.checkParameterIsNotNull(config, "$receiver");
        config.size = 36;
        return Unit.INSTANCE;
      case 1:
        SizeConfig config2 = (SizeConfig) obj;
        Intrinsics.checkParameterIsNotNull(config2, "$receiver");
        config2.size = 12;
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
