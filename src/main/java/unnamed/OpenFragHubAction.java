/*
 * Two actions on the container fragment of a RealLocationClickHandler. Index 0 builds an intent
 * for FragHubActivity carrying GeneralSettingsFragment under the fragment_hub extra, applies
 * AppUtils intent flags for the context and starts it. Index 1 cancels roaming through
 * RoamLocationFragment.cancelRoam.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import app.guide.bubble.AppUtils;
import app.location.roam.GeneralSettingsFragment;
import app.location.roam.RealLocationClickHandler;
import app.location.roam.RoamLocationFragment;

import io.belvinor.match.base.FragHubActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenFragHubAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged callbacks runs.
    public final int index;
    public final Object target;

    @Override
    public final Unit invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            RoamLocationFragment.cancelRoam(((RealLocationClickHandler) this.target).container);
            return Unit.INSTANCE;
        }
        Context context = ((RealLocationClickHandler) this.target).container.getContext2();
        Intent intent = new Intent(context, FragHubActivity.class);
        // The extra carries the GeneralSettingsFragment class object itself, not an instance.
        intent.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", GeneralSettingsFragment.class)));
        // Flags are set from the same context that then starts the activity.
        AppUtils.applyIntentFlags(intent, context);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenFragHubAction(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }
}
