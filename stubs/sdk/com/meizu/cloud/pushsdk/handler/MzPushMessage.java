// Stand-in for Meizu (Flyme) push's MzPushMessage.
package com.meizu.cloud.pushsdk.handler;

/**
 * Keeps two fields, where Flyme's class also carries title, content and task id.
 */
public class MzPushMessage {
    private final String selfDefineContentString;
    private final int notifyId;

    public MzPushMessage(String selfDefineContentString, int notifyId) {
        this.selfDefineContentString = selfDefineContentString;
        this.notifyId = notifyId;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }

    public int getNotifyId() {
        return notifyId;
    }

    @Override
    public String toString() {
        return "MzPushMessage{selfDefineContentString='" + selfDefineContentString + "', notifyId=" + notifyId + "}";
    }
}
