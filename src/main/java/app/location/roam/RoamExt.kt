package app.location.roam

import android.widget.TextView

/** Shows the drawable resource [start] before the text. */
internal fun TextView.setDrawable(start: Int) = setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, 0, 0)

/** Posts [event] on the default EventBus. */
internal fun post(event: Any) = org.greenrobot.eventbus.EventBus.getDefault().post(event)

/** The roam picker as the container its wheel and button handlers name. */
typealias RoamContainerFragment = RoamLocationFragment

val RoamLocationFragment.roamFragment: RoamLocationFragment get() = this
