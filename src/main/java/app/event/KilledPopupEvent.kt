/*
 * Event pairing a killed flag with an optional KilledPopup that may be null.
 */
package app.event

import io.belvinor.android.core.data.match.KilledPopup

class KilledPopupEvent(
    val killed: Boolean,
    val popup: KilledPopup?
)
