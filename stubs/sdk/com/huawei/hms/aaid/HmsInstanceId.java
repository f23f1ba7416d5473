// Stand-in for HMS Core's HmsInstanceId: getToken hands back a local push token (kept until deleteToken).
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class HmsInstanceId {
    private final SharedPreferences prefs;

    private HmsInstanceId(Context context) {
        prefs = context.getSharedPreferences("hms_push_stand_in", Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /**
     * Ignores appId and scope; HMS Core's getToken blocks on its server and may throw
     * ApiException.
     */
    public String getToken(String appId, String scope) {
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }

    public void deleteToken(String appId, String scope) {
        prefs.edit().remove("token").apply();
    }
}
