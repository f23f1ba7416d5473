package unnamed;

import app.text.span.SpanBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures a span style receiver: KIND_0 sets its text size to 36 and KIND_1 sets it to 12. Both are
 * shared instances.
 */
public final class ReceiverConfigureAction extends Lambda<Unit> implements Function1<SpanBuilder.Style, Unit> {
  public static final ReceiverConfigureAction KIND_0 = new ReceiverConfigureAction(0);
  public static final ReceiverConfigureAction KIND_1 = new ReceiverConfigureAction(1);
  public static final ReceiverConfigureAction balanceStyle = KIND_0;
  public static final ReceiverConfigureAction tipsStyle = KIND_1;
  // Selects which of the merged lambda bodies runs.
  public final int kind;

  public ReceiverConfigureAction(int kind) {
    super(1);
    this.kind = kind;
  }

  @Override
  public final Unit invoke(SpanBuilder.Style obj) {
    switch (this.kind) {
      case 0:
        SpanBuilder.Style config = obj;
        // A null receiver fails here, before size is written.
        Intrinsics.checkParameterIsNotNull(config, "$receiver");
        config.setTextSize(36);
        return Unit.INSTANCE;
      case 1:
        SpanBuilder.Style config2 = obj;
        Intrinsics.checkParameterIsNotNull(config2, "$receiver");
        config2.setTextSize(12);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
