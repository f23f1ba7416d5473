package device.rom.util.check

/** The phone maker's ROM, by Build.BRAND (app.rom). */
object RomUtils {
    val isHuawei get() = app.rom.isHuawei
    val isXiaomi get() = app.rom.isXiaomi
    val isOppo get() = app.rom.isOppo
    /** OnePlus phones run OPPO's ColorOS. */
    val isColorOs get() = app.rom.isOnePlus
    val isFlyme get() = app.rom.isMeizu
    val isVivo get() = app.rom.isVivo
}
