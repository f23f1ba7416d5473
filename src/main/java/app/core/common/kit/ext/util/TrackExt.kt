package app.core.common.kit.ext.util

import app.guide.bubble.AppUtils
import app.tracking.PageNameProvider
import io.belvinor.android.core.data.DialogTrack

/** A click on a dialog, reported under [event]. */
fun PageNameProvider.logClick(title: String, track: DialogTrack?, event: String) =
    AppUtils.trackDialogClick(this, title, track, event)
