/*
 * Styles a span of a first-charge text builder by giving it an orange accent colour.
 */
package unnamed;

import android.content.Context;

import app.commercial.recharge.FirstChargeSpanBuilder;
import app.guide.bubble.AppUtils;
import app.text.span.SpanBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.belvinor.match.R;

/**
 * Kinds 0 and 1 do the same thing: set the receiver's color to a colour looked up through the
 * fragment's context. Other kinds throw a NullPointerException.
 */
public final class ReceiverThemeConfigurer extends Lambda<Unit> implements Function1<SpanBuilder.Style, Unit> {
    public final int kind;
    /**
     * Must be a FirstChargeSpanBuilder; its view supplies the context for the colour lookup.
     */
    public final Object target;

    @Override // Function1
    public final Unit invoke(SpanBuilder.Style obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                SpanBuilder.Style receiver = obj;
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                // The context is fetched from the builder's view on every call, so that view must
                // be available whenever the style is applied.
                Context context = ((FirstChargeSpanBuilder) this.target).getView().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The colour resource is turned into a colour value through that context before
                // setColor receives it.
                receiver.setColor(AppUtils.getColor(context, R.color.accent_orange));
            } else {
                throw null;
            }
        } else {
            SpanBuilder.Style receiver = obj;
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Context context = ((FirstChargeSpanBuilder) this.target).getView().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            receiver.setColor(AppUtils.getColor(context, R.color.accent_orange));
        }
        return Unit.INSTANCE;
    }

    public ReceiverThemeConfigurer(int i, Object obj) {
        // Arity one matches the single Style receiver of invoke.
        super(1);
        this.kind = i;
        this.target = obj;
    }
}
