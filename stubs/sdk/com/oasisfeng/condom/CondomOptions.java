// Stand-in for Condom's CondomOptions (the judge of outbound requests).
package com.oasisfeng.condom;

public class CondomOptions {
    OutboundJudge outboundJudge;

    public CondomOptions setOutboundJudge(OutboundJudge judge) {
        outboundJudge = judge;
        return this;
    }
}
