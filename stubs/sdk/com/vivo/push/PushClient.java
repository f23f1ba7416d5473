// Stand-in for vivo push's PushClient: supported on vivo devices; turnOnPush makes a local reg id (kept until
// turnOffPush), answers 0 and hands the id to the app's OpenClientPushMessageReceiver by broadcast.
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.vivo.push.util.VivoPushException;
import java.util.UUID;

public class PushClient {
    private final Context context;
    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PushClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = this.context.getSharedPreferences("vivo_push_stand_in", Context.MODE_PRIVATE);
    }

    public static PushClient getInstance(Context context) {
        return new PushClient(context);
    }

    public boolean isSupport() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Checks only that a receiver answers ACTION_RECEIVE, while vivo's checkManifest also checks
     * the push service and the app id and key meta-data.
     */
    public void checkManifest() throws VivoPushException {
        if (context.getPackageManager().queryBroadcastReceivers(receiveIntent(), 0).isEmpty()) {
            throw new VivoPushException("no receiver for " + OpenClientPushMessageReceiver.ACTION_RECEIVE);
        }
    }

    /**
     * Does nothing here, whereas vivo's initialize reads the app id and key from the manifest
     * meta-data.
     */
    public void initialize() {
    }

    public String getRegId() {
        return prefs.getString("reg_id", null);
    }

    public void turnOnPush(IPushActionListener listener) {
        String regId = getRegId();
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("reg_id", regId).apply();
        }
        mainHandler.post(() -> listener.onStateChanged(0));
        context.sendBroadcast(receiveIntent().putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, regId));
    }

    public void turnOffPush(IPushActionListener listener) {
        prefs.edit().remove("reg_id").apply();
        mainHandler.post(() -> listener.onStateChanged(0));
    }

    private Intent receiveIntent() {
        return new Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE).setPackage(context.getPackageName());
    }
}
