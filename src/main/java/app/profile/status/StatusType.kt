package app.profile.status

/**
 * The kinds of profile tag a user picks from a list. Passed between screens by name (the
 * "tag_type" argument), so the constant names must stay. Event, Outlook and Lonely are the same
 * constants under the names the starters use.
 */
enum class StatusType {
    LONELY_TAG,
    OUTLOOK_ON_LOVE,
    SOCIAL_ACTIVITY;

    companion object {
        @JvmField val Event = SOCIAL_ACTIVITY
        @JvmField val Outlook = OUTLOOK_ON_LOVE
        @JvmField val Lonely = LONELY_TAG
    }
}
