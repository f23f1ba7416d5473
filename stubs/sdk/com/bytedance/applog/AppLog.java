// Stand-in for ByteDance's AppLog: never registered with its server here, so there is no device id yet ("").
package com.bytedance.applog;

public class AppLog {
    public static String getDid() {
        return "";
    }
}
