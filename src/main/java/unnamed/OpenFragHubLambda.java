/*
 * Click handlers that open FragHubActivity hosting a chosen fragment class, reaching the context
 * through a FragmentHolder2's this$0. Kind 0 opens ExpiredConversationFragment; kind 1 first
 * clears the notification unread value in the shared UnreadLiveData and then opens
 * NotificationListFragment. In both, the fragment class goes into the intent extras under the key
 * fragment_hub.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.guide.bubble.AppUtils;
import app.chat.ui.UnreadLiveData;
import app.chat.conversationlist.ExpiredConversationFragment;
import app.notification.NotificationListFragment;

import io.belvinor.android.core.data.base.Unread;
import io.belvinor.match.base.FragHubActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenFragHubLambda extends Lambda implements Function1 {
    public final Object fragment;
    public final int kind;

    public OpenFragHubLambda(int i, Object obj) {
        super(1);
        this.kind = i;
        this.fragment = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            Context context = ((FragmentHolder2) this.fragment).this$0.requireContext();
            Intent intent = new Intent(context, FragHubActivity.class);
            // The Class object itself is stored in the bundle; FragHubActivity is the one that
            // reads fragment_hub.
            intent.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", ExpiredConversationFragment.class)));
            // Flags are added for the given context after the extras and before startActivity, so
            // the launch uses them.
            AppUtils.addFragHubFlags(intent, context);
            context.startActivity(intent);
            return Unit.INSTANCE;
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            UnreadLiveData companion = UnreadLiveData.Companion.getInstance();
            // Sets notificationUnread to null on the current Unread object and passes that same
            // object back to setValue before navigating, so the unread state is updated before the
            // list opens.
            Unread unread = companion.unread;
            unread.setNotificationUnread(null);
            companion.setValue(unread);
            Context context2 = ((FragmentHolder2) this.fragment).this$0.requireContext();
            Intent intent2 = new Intent(context2, FragHubActivity.class);
            intent2.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", NotificationListFragment.class)));
            AppUtils.addFragHubFlags(intent2, context2);
            context2.startActivity(intent2);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
