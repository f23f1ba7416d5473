// Stand-in for Meizu (Flyme) push's MzPushMessageReceiver: turns the push broadcasts into its callbacks.
// A message broadcast carries "method" (notification_arrived / notification_clicked / notification_deleted),
// "selfDefineContentString" and "notifyId".
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.meizu.flyme.push.intent.MESSAGE";
    public static final String ACTION_REGISTER_FEEDBACK = "com.meizu.flyme.push.intent.REGISTER.FEEDBACK";
    public static final String ACTION_UNREGISTER_FEEDBACK = "com.meizu.flyme.push.intent.UNREGISTER.FEEDBACK";
    static final String EXTRA_PUSH_ID = "pushId";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_REGISTER_FEEDBACK.equals(action)) {
            onRegisterStatus(context, new RegisterStatus(intent.getStringExtra(EXTRA_PUSH_ID)));
        } else if (ACTION_UNREGISTER_FEEDBACK.equals(action)) {
            onUnRegisterStatus(context, new UnRegisterStatus());
        } else if (ACTION_MESSAGE.equals(action)) {
            MzPushMessage message = new MzPushMessage(intent.getStringExtra("selfDefineContentString"),
                    intent.getIntExtra("notifyId", 0));
            String method = intent.getStringExtra("method");
            if ("notification_arrived".equals(method)) {
                onNotificationArrived(context, message);
            } else if ("notification_clicked".equals(method)) {
                onNotificationClicked(context, message);
            } else if ("notification_deleted".equals(method)) {
                onNotificationDeleted(context, message);
            }
        }
    }

    public abstract void onRegisterStatus(Context context, RegisterStatus registerStatus);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus);

    /**
     * This stub never calls this callback or the two below it; the Flyme SDK calls them with the
     * results of push switch, tag and alias requests.
     */
    public abstract void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus);

    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
    }

    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
    }

    public void onNotificationDeleted(Context context, MzPushMessage mzPushMessage) {
    }
}
