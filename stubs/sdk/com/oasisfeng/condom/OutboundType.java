// Stand-in for Condom's OutboundType.
package com.oasisfeng.condom;

public enum OutboundType {
    START_SERVICE, BROADCAST
}
