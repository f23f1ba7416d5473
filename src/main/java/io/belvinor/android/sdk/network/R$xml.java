/*
 * Holds the resource ID of one XML resource, under type prefix 0x7f14.
 */
package io.belvinor.android.sdk.network;

public final class R$xml {
  public static final int net_security_config = 0x7f140000;
}
