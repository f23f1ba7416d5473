// Stand-in for Meizu (Flyme) push's SubAliasStatus.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
