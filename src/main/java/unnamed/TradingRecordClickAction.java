/*
 * Click handler on a store card, picked by mode. Mode 0 opens FragHubActivity showing
 * TradingRecordFragment, with a "type" extra derived from the card view's commercial type. Mode 1
 * shows the commercial dialog for that type and does nothing when the type is null. The holder
 * field is a StoreCardAttrsApplier that supplies both the context and the view.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.commercial.recharge.StoreCardAttrsApplier;
import app.commercial.recharge.TradingRecordFragment;
import app.commercial.recharge.VipFeatureType;
import app.guide.bubble.AppUtils;
import app.push.util.PushUtilsKt;

import io.belvinor.match.base.FragHubActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingRecordClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final Object holder;

    @Override
    public final Unit invoke(View obj) {
        int i = this.mode;
        // Stays null when the card has no commercial type, so mode 0 then sends a null "type".
        String pageType = null;
        if (i != 0) {
            if (i != 1) {
                // Modes other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            Intrinsics.checkNotNullParameter((View) obj, "it");
            VipFeatureType commercialType = ((StoreCardAttrsApplier) this.holder).getView().getCommercialType();
            if (commercialType != null) {
                // The dialog's tracking label comes from commercialTrackName of the same type, and
                // the completion lambda only returns Unit.
                AppUtils.showCommercialDialog(((StoreCardAttrsApplier) this.holder).getContext(), commercialType, false, PushUtilsKt.toDialogTrack(AppUtils.commercialTrackName(commercialType)), () -> Unit.INSTANCE, null);
            }
            return Unit.INSTANCE;
        }

        Intrinsics.checkNotNullParameter((View) obj, "it");
        StoreCardAttrsApplier storeCardAttrsApplier = (StoreCardAttrsApplier) this.holder;
        Context context = storeCardAttrsApplier.getContext();
        Pair[] typePair = new Pair[1];
        VipFeatureType commercialType2 = storeCardAttrsApplier.getView().getCommercialType();
        if (commercialType2 != null) {
            Intrinsics.checkNotNullParameter(commercialType2, "$this$tradingRecordPageType");
            int ordinal = commercialType2.ordinal();
            // Ordinal 0 maps to transaction_superlike, 1 to transaction_restart_conversation, 2 to
            // transaction_match_again, and any higher ordinal to recharge, so reordering
            // VipFeatureType changes which page is requested.
            pageType = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? "recharge" : "transaction_match_again" : "transaction_restart_conversation" : "transaction_superlike";
        }
        typePair[0] = new Pair<>("type", pageType);
        Bundle bundle = AppUtils.bundleOf(typePair);
        Intent intent = new Intent(context, FragHubActivity.class);
        Bundle hubBundle = AppUtils.bundleOf(new Pair<>("fragment_hub", TradingRecordFragment.class));
        // The type bundle is merged into the hub bundle so the activity gets "fragment_hub" and
        // "type" in one set of extras.
        hubBundle.putAll(bundle);
        intent.putExtras(hubBundle);
        AppUtils.prepareLaunchIntent(intent, context);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public TradingRecordClickAction(int i, Object obj) {
        super(1);
        this.mode = i;
        this.holder = obj;
    }
}
