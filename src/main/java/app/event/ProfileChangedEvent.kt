/*
 * Event whose only field is one ProfileChanged value.
 */
package app.event

import io.belvinor.android.core.data.ProfileChanged

class ProfileChangedEvent(
    val profileChanged: ProfileChanged
)
