// Stand-in for Condom's CondomProcess: keeps the process-wide outbound judge that CondomContext asks.
package com.oasisfeng.condom;

import android.app.Application;
import android.content.Intent;

public class CondomProcess {
    private static volatile OutboundJudge judge;

    /**
     * Only CondomContext asks this judge, whereas Condom's installInCurrentProcess applies it
     * process-wide.
     */
    public static void installInCurrentProcess(Application app, String tag, CondomOptions options) {
        judge = options.outboundJudge;
    }

    static boolean allows(OutboundType type, Intent intent) {
        String target = intent.getPackage() != null ? intent.getPackage()
                : intent.getComponent() != null ? intent.getComponent().getPackageName() : null;
        OutboundJudge current = judge;
        return target == null || current == null || current.shouldAllow(type, intent, target);
    }
}
