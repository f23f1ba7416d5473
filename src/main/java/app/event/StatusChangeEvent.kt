/*
 * Event whose only field is a single StatusChange value.
 */
package app.event

import io.belvinor.android.core.data.chat.StatusChange

class StatusChangeEvent(
    val statusChange: StatusChange
)
