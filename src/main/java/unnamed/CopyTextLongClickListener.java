/*
 * Long-click handlers that copy an identifier to the clipboard and then show a short fixed toast:
 * kind 0 copies the current session's user id, kind 1 the stored push registration id. Two shared
 * instances, one per kind, are kept as constants so callers need not allocate their own.
 */
package unnamed;

import android.view.View;

import app.user.UserSession;
import app.push.receiver.PushTokenStore;
import com.blankj.utilcode.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import app.push.util.PushUtilsKt;

public final class CopyTextLongClickListener implements View.OnLongClickListener {
    public static final CopyTextLongClickListener secondary = new CopyTextLongClickListener(1);
    public static final CopyTextLongClickListener primary = new CopyTextLongClickListener(0);
    /** The same instances under the names the debug screen uses. */
    public static final CopyTextLongClickListener ZERO = primary;
    public static final CopyTextLongClickListener ONE = secondary;
    public final int kind;

    public CopyTextLongClickListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int type = this.kind;
        if (type == 0) {
            String userId = UserSession.holder.getInstance().getUserId();
            PushUtilsKt.copyToClipboard(userId);
            Intrinsics.checkNotNullParameter("已复制", "message");
            ToastUtils.showShort("已复制");
            // Returning true marks the long click as consumed, so the view does not also deliver a
            // normal click for it.
            return true;
        } else if (type == 1) {
            // regId is read on each long click, so the value copied is whatever the store holds at
            // that moment.
            String str = PushTokenStore.regId;
            PushUtilsKt.copyToClipboard(str);
            Intrinsics.checkNotNullParameter("已复制", "message");
            ToastUtils.showShort("已复制");
            return true;
        } else {
            throw null;
        }
    }
}
