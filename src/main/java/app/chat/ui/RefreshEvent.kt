/*
 * Marker event with no data, posted on EventBus to signal a refresh.
 */
package app.chat.ui

class RefreshEvent()
