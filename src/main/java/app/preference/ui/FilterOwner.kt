package app.preference.ui

import io.belvinor.match.databinding.FragmentPreferenceBinding
import io.belvinor.match.view.DoubleSeekBar
import android.widget.LinearLayout

/** The preference page, as its range, switch and hometown listeners hold it. */
class FilterOwner(val fragment: PreferenceFragment)

// The listeners' names for the height bar and the hometown tag row.
val FragmentPreferenceBinding.sbHeight: DoubleSeekBar get() = secondSeekBar
val FragmentPreferenceBinding.flowLayout: LinearLayout get() = fourthContainer
