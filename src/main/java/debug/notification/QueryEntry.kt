package debug.notification

/**
 * Entry for query
 */
interface QueryEntry {
    /**
     * Get notification content
     */
    fun notificationStr():String

    /**
     * Generate unique hash
     */
    fun notificationId(): Long

    /**
     * Can increase count
     */
    fun canCountPlus(): Boolean
}
