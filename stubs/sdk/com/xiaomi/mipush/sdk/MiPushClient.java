// Stand-in for MiPush's MiPushClient: registerPush makes a local reg id (kept until unregisterPush) and hands
// it to the app's PushMessageReceiver as a successful "register" command; notifications are the app's own.
package com.xiaomi.mipush.sdk;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    /**
     * The reg id is a random 32-character hex string made on the device, not one issued by the
     * MiPush service, and the "register" result always carries code 0. unregisterPush only forgets
     * this local id.
     */
    public static void registerPush(Context context, String appID, String appToken) {
        SharedPreferences prefs = prefs(context);
        String regId = prefs.getString("reg_id", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("reg_id", regId).apply();
        }
        Logger.log("register push, reg id " + regId);
        MiPushCommandMessage command = new MiPushCommandMessage();
        command.setCommand(COMMAND_REGISTER);
        command.setCommandArguments(Collections.singletonList(regId));
        command.setResultCode(0L);
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.KEY_COMMAND, command));
    }

    public static String getRegId(Context context) {
        return prefs(context).getString("reg_id", null);
    }

    public static void unregisterPush(Context context) {
        prefs(context).edit().remove("reg_id").apply();
    }

    public static void clearNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public static void clearNotification(Context context, int notifyId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notifyId);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mipush_stand_in", Context.MODE_PRIVATE);
    }
}
