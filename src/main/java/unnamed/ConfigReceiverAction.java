/*
 * Applies one fixed text-style change to the SpanBuilder.Style it receives, as a configuring block
 * for span building. Callers reuse the five static instances instead of building new ones, so the
 * instances hold no state beyond kind.
 */
package unnamed;

import app.text.span.SpanBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * These shared instances each set one field on the SpanBuilder.Style passed in. The constant names
 * follow the textSize written, not the kind: CONFIG_11 is kind 1 and CONFIG_16 is kind 0.
 */
public final class ConfigReceiverAction extends Lambda<Unit> implements Function1<SpanBuilder.Style, Unit> {
    public static final ConfigReceiverAction CONFIG_11 = new ConfigReceiverAction(1);
    public static final ConfigReceiverAction CONFIG_16 = new ConfigReceiverAction(0);
    public static final ConfigReceiverAction CONFIG_18 = new ConfigReceiverAction(4);
    public static final ConfigReceiverAction CONFIG_ENABLE_A = new ConfigReceiverAction(2);
    public static final ConfigReceiverAction CONFIG_ENABLE_B = new ConfigReceiverAction(3);
    public final int kind;

    public ConfigReceiverAction(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Unit invoke(SpanBuilder.Style obj) {
        SpanBuilder.Style style = obj;
        // Kinds 2 and 3 do the same thing, so CONFIG_ENABLE_A and CONFIG_ENABLE_B can be swapped
        // for each other. No kind turns strikethrough off or resets a size set earlier.
        switch (this.kind) {
            case 0:
                style.setTextSize(16);
                return Unit.INSTANCE;
            case 1:
                style.setTextSize(11);
                return Unit.INSTANCE;
            case 2:
                style.setStrikethrough(true);
                return Unit.INSTANCE;
            case 3:
                style.setStrikethrough(true);
                return Unit.INSTANCE;
            case 4:
                style.setTextSize(18);
                return Unit.INSTANCE;
            default:
                // A kind outside 0 to 4 throws a NullPointerException when invoked.
                throw null;
        }
    }
}
