/*
 * Click handler for the profile headship and status entries, picked by mode. Mode 0 opens
 * FragHubActivity showing EditHeadshipFragment, mode 1 opens the status editor for
 * StatusType.Lonely, and mode 2 opens it for StatusType.Outlook. The stored object is cast to
 * Context on each click and serves as both the launch source and the editor's host.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.guide.bubble.AppUtils;
import app.profile.status.StatusType;

import io.belvinor.match.base.FragHubActivity;
import io.belvinor.match.me.edit.EditHeadshipFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeadshipClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final Object context;

    @Override
    public final Unit invoke(View obj) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Modes other than 0, 1 and 2 throw a NullPointerException.
                    throw null;
                }
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AppUtils.openStatusEditor((Context) this.context, StatusType.Outlook);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter((View) obj, "it");
            AppUtils.openStatusEditor((Context) this.context, StatusType.Lonely);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Context context2 = (Context) this.context;
        Intent intent = new Intent(context2, FragHubActivity.class);
        intent.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", EditHeadshipFragment.class)));
        // The extras are added before prepareLaunchIntent and startActivity, in the same order as
        // the other hub launches.
        AppUtils.prepareLaunchIntent(intent, context2);
        context2.startActivity(intent);
        return Unit.INSTANCE;
    }

    public HeadshipClickAction(int i, Object obj) {
        super(1);
        this.mode = i;
        this.context = obj;
    }
}
