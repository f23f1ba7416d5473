// Stand-in for MiPush's Logger settings: the SDK's log lines go to the app's logger, or nowhere when the
// file log is disabled.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    static volatile LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
    }

    public static void disablePushFileLog(Context context) {
    }

    static void log(String content) {
        LoggerInterface current = logger;
        if (current != null) current.log(content);
    }
}
