package app.core.common.timing;

/** Told of a tracked item's timeout (ExpiryTimer holds one). */
public interface TimeoutListener {
}
