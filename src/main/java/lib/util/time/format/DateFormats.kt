package lib.util.time.format

import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat

/** A date format for [pattern], one per thread (utilcode's TimeUtils keeps them). */
object DateFormats {
    fun forPattern(pattern: String): SimpleDateFormat = TimeUtils.getSafeDateFormat(pattern)
}
