// Stand-in for HeyTap (OPPO) push's CompatibleDataMessageCallbackService (the older message action).
package com.heytap.msp.push.service;

public class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
}
