// Stand-in for HMS Core's HmsMessaging (turning notifications on/off; nothing is received here either way).
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {
    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public void turnOnPush() {
    }

    public void turnOffPush() {
    }
}
