/*
 * Times how long the same item keeps being passed to track and flags it expired after 15 seconds;
 * reset clears the item, start time and flag.
 */
package app.expiry;

import app.core.common.timing.TimeoutConfig;
import app.core.common.timing.TimeoutListener;
import app.core.common.timing.TrackedItem;

public class ExpiryTimer {
    public TimeoutListener handler;
    public TrackedItem current;
    public int primaryLimit = 10;
    public int secondaryLimit = 10;
    public long startTime = 0;
    public boolean expired = false;

    // Marks the tracked item as expired once it has been tracked for more than 15 seconds.
    public final void track(TrackedItem t) {
        // A different item restarts the clock and clears the flag, so items passed in turn never
        // expire.
        if(current == null || current != t) {
            current = t;
            startTime = System.currentTimeMillis();
            expired = false;
        }
        long now = System.currentTimeMillis();
        if(current == t) {
            long ms = now - startTime;
            int[] limits = TimeoutConfig.limits;
            // The check is strictly greater, so exactly 15000 ms elapsed does not expire the item.
            if(ms > 15000) {
                expired = true;
            }
        }
    }

    public void reset() {
        startTime = 0;
        expired = false;
        current = null;
    }
}
