package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.event.UnreadCountEvent;
import app.guide.bubble.AppUtils;
import app.push.util.PushUtilsKt;
import app.tracking.PageNameProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

/**
 * Zero-argument action for the match-success dialog. Mode 0 handles cancel and mode 1 handles
 * confirm. Any other mode throws NullPointerException when invoked.
 */
public final class MatchSuccessDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;

    public final Object context;

    public final Object dialog;

    public final Object matchType;

    @Override
    public final Unit invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((AlertDialog) this.dialog).dismiss();
            // Only the confirm branch posts an UnreadCountEvent, and it does so before tracking.
            UnreadCountEvent e = new UnreadCountEvent(1);
            Intrinsics.checkNotNullParameter(e, "event");
            EventBus.getDefault().post(e);
            PageNameProvider pageNameProvider = AppUtils.findPageNameProvider((Context) this.context);
            // When no PageNameProvider is found for the context, tracking is skipped, but the
            // dialog has already been dismissed.
            if (pageNameProvider != null) {
                AppUtils.trackDialogConfirm(pageNameProvider, (String) this.matchType, PushUtilsKt.toDialogTrack("match_success"), null, 4);
            }
            return Unit.INSTANCE;
        }

        ((AlertDialog) this.dialog).dismiss();
        PageNameProvider pageNameProvider2 = AppUtils.findPageNameProvider((Context) this.context);
        if (pageNameProvider2 != null) {
            AppUtils.trackDialogCancel(pageNameProvider2, (String) this.matchType, PushUtilsKt.toDialogTrack("match_success"), null, 4);
        }
        return Unit.INSTANCE;
    }

    public MatchSuccessDialogAction(int i, Object obj, Object obj2, Object obj3) {
        super(0);
        this.mode = i;
        this.context = obj;
        this.dialog = obj2;
        this.matchType = obj3;
    }
}
