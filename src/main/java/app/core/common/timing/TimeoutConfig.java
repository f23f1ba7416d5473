package app.core.common.timing;

/** The timeout limits that ExpiryTimer reads. */
public class TimeoutConfig {
    public static int[] limits = new int[0];
}
