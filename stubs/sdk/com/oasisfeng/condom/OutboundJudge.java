// Stand-in for Condom's OutboundJudge.
package com.oasisfeng.condom;

import android.content.Intent;

public interface OutboundJudge {
    boolean shouldAllow(OutboundType type, Intent intent, String targetPackage);
}
