package app.util

/** A short (duration 0) or long (1) toast; shown by utilcode's ToastUtils. */
object ToastUtils {
    @JvmStatic
    @JvmOverloads
    fun show(text: String, duration: Int = 0) {
        if (duration == 1) {
            com.blankj.utilcode.util.ToastUtils.showLong(text)
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(text)
        }
    }

    @JvmStatic
    fun showShort(text: String) = show(text)
}
