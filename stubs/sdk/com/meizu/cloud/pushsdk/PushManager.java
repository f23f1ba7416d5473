// Stand-in for Meizu (Flyme) push's PushManager: register makes a local push id (kept until unRegister) and
// hands it to the app's MzPushMessageReceiver with the register feedback broadcast.
package com.meizu.cloud.pushsdk;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.util.UUID;

public class PushManager {
    private static final String PREFS = "meizu_push_stand_in";

    /**
     * Ignores appId and appKey, which the Flyme SDK sends to its server to register.
     */
    public static void register(Context context, String appId, String appKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String pushId = prefs.getString("push_id", null);
        if (pushId == null) {
            pushId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("push_id", pushId).apply();
        }
        context.sendBroadcast(new Intent(MzPushMessageReceiver.ACTION_REGISTER_FEEDBACK)
                .setPackage(context.getPackageName())
                .putExtra(MzPushMessageReceiver.EXTRA_PUSH_ID, pushId));
    }

    public static void unRegister(Context context, String appId, String appKey) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("push_id").apply();
        context.sendBroadcast(new Intent(MzPushMessageReceiver.ACTION_UNREGISTER_FEEDBACK)
                .setPackage(context.getPackageName()));
    }

    public static String getPushId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("push_id", null);
    }

    public static void clearNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public static void clearNotification(Context context, int... notifyIds) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int id : notifyIds) manager.cancel(id);
    }
}
