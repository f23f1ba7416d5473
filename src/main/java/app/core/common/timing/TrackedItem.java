package app.core.common.timing;

/** An item whose time on screen ExpiryTimer tracks; items are compared by reference. */
public interface TrackedItem {
}
