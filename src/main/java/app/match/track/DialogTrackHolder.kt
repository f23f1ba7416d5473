package app.match.track

import io.belvinor.android.core.data.DialogTrack

/**
 * What a dialog event reports: the popup's title and its track (users, match, payment). The
 * Dialog*Builder classes read it; AppUtils.trackDialog makes one per event.
 */
class DialogTrackHolder(val dialogTrack: DialogTrack?, val title: String)
