// Stand-in for TalkingData's ad-tracking TalkingDataAppCpa: the analytics calls are accepted and go nowhere.
package com.tendcloud.appcpa;

public class TalkingDataAppCpa {
    public static void onRegister(String accountId) {
    }

    public static void onLogin(String accountId) {
    }

    public static void onPay(String accountId, String orderId, int amount, String currencyType, String payType) {
    }
}
