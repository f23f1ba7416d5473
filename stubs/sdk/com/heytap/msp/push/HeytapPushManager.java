// Stand-in for HeyTap (OPPO) push's HeytapPushManager: supported on OPPO/OnePlus/realme devices; register
// makes a local register id (kept until unRegister) and answers the callback with code 0 on the main thread.
package com.heytap.msp.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import com.heytap.msp.push.callback.ICallBackResultService;
import java.util.UUID;

public class HeytapPushManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context context;
    private static ICallBackResultService callback;

    public static void init(Context context, boolean needLog) {
        HeytapPushManager.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isSupportPush() {
        // Here only the brand name decides support, whereas the HeyTap SDK asks the phone's push
        // service.
        String brand = Build.BRAND.toLowerCase();
        return brand.equals("oppo") || brand.equals("oneplus") || brand.equals("realme");
    }

    public static void requestNotificationPermission() {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        init(context, false);
        HeytapPushManager.callback = callback;
        String regId = getRegisterID();
        if (regId == null) {
            // The id comes from a random UUID made locally, not from HeyTap's server, and it stays
            // in preferences until unRegister.
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs().edit().putString("register_id", regId).apply();
        }
        String id = regId;
        if (callback != null) MAIN.post(() -> callback.onRegister(0, id));
    }

    public static void unRegister() {
        if (context == null) return;
        prefs().edit().remove("register_id").apply();
        ICallBackResultService current = callback;
        if (current != null) MAIN.post(() -> current.onUnRegister(0));
    }

    public static String getRegisterID() {
        return context == null ? null : prefs().getString("register_id", null);
    }

    public static void clearNotifications() {
        if (context == null) return;
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences("heytap_push_stand_in", Context.MODE_PRIVATE);
    }
}
