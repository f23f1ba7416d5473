/*
 * Success response holding filter settings: age and height ranges, four on/off filters and the
 * chosen hometowns.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
class PreferenceResponse(
        val ageFilter: DoubleValueFilterData = DoubleValueFilterData(),
        val progressFilter: Boolean = false,
        val aboutmeFilter: Boolean = false,
        val activeFilter: Boolean = false,
        val popularFilter: Boolean = false,
        val heightFilter: DoubleValueFilterData = DoubleValueFilterData(140, 200),
        val hometownFilters: List<Hometown> = ArrayList()
) : SuccessResponse()
