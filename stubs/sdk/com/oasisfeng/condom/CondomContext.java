// Stand-in for Condom's CondomContext: a ContextWrapper whose broadcasts and service starts aimed at a known
// package go out only when the process's outbound judge (CondomProcess) allows them.
package com.oasisfeng.condom;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

public class CondomContext extends ContextWrapper {
    private CondomContext(Context base) {
        super(base);
    }

    public static CondomContext wrap(Context base, String tag) {
        return new CondomContext(base);
    }

    @Override
    public void sendBroadcast(Intent intent) {
        if (CondomProcess.allows(OutboundType.BROADCAST, intent)) super.sendBroadcast(intent);
    }

    @Override
    public ComponentName startService(Intent service) {
        return CondomProcess.allows(OutboundType.START_SERVICE, service) ? super.startService(service) : null;
    }
}
